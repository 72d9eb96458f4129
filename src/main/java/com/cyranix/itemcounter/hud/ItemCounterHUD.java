/*
 * Draws a small on-screen list of how many of certain items the player carries, during text
 * overlay rendering. onRender reads up to four item names and a wool switch from ModConfig. It
 * counts matching stacks with getTotalCount and keeps each nonzero result as an Entry row.
 * renderEntry then draws each row, 18 pixels below the last, inside a scaled and shifted
 * transform. Wool becomes one row: its count is the total over all 16 metadata values, and its
 * icon is the most common of them.
 */
package com.cyranix.itemcounter.hud;

import com.cyranix.itemcounter.ModConfig;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.RenderHelper;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public class ItemCounterHUD extends Gui {

    private final Minecraft mc = Minecraft.func_71410_x();

    @SubscribeEvent
    public void onRender(RenderGameOverlayEvent.Text event) {
        if (event.type != RenderGameOverlayEvent.ElementType.TEXT) return;

        if (!ModConfig.modEnabled) return;

        // Stay hidden while the debug screen is open
        if (mc.field_71474_y.field_74330_P) return;

        GlStateManager.func_179094_E();
        GlStateManager.func_179091_B();
        GlStateManager.func_179139_a(ModConfig.hudScale, ModConfig.hudScale, 1.0);
        // The shift comes after the scale, so it is multiplied by hudScale; dividing first puts
        // the origin at hudX, hudY screen pixels, e.g. hudX 100 at scale 2 shifts 50 scaled units.
        GlStateManager.func_179137_b(ModConfig.hudX / ModConfig.hudScale, ModConfig.hudY / ModConfig.hudScale, 0.0);

        // Build a list of lines to render
        List<Entry> visible = new ArrayList<>();

        String[] slots = {ModConfig.slot1, ModConfig.slot2, ModConfig.slot3, ModConfig.slot4};
        for (String name : slots) {
            // Blank or null slot names are skipped; names that resolve to no item are skipped on
            // the next check.
            if (name == null || name.trim().isEmpty()) continue;
            Item item = Item.func_111206_d(name);
            if (item == null) continue;
            // Passing meta 0 counts only stacks whose damage value is 0, so the same item with
            // other damage values is left out.
            int count = getTotalCount(item, 0);
            if (count > 0) visible.add(new Entry(item, 0, count));
        }

        if (ModConfig.showWool) {
            WoolInfo wool = getWoolInfo();
            if (wool.total > 0) {
                visible.add(new Entry(Item.func_150898_a(Blocks.field_150325_L), wool.mostCommonMeta, wool.total));
            }
        }

        int startIndex = 0;
        if ("down".equals(ModConfig.fillMode)) {
            // With "down", rows end at index 4, e.g. three entries start at 2 and fill rows 2 to
            // 4. There are at most five entries, so this is never negative.
            startIndex = 5 - visible.size();
        }

        int index = startIndex;
        for (Entry e : visible) {
            renderEntry(e.item, e.meta, e.count, index);
            index++;
        }

        GlStateManager.func_179101_C();
        GlStateManager.func_179121_F();
    }

    private void renderEntry(Item item, int meta, int count, int index) {
        ItemStack stack = new ItemStack(item, 1, meta);

        GlStateManager.func_179123_a();
        GlStateManager.func_179094_E();
        RenderHelper.func_74520_c();
        GlStateManager.func_179091_B();
        GlStateManager.func_179147_l();
        GlStateManager.func_179120_a(770, 771, 1, 0);

        int iconX;
        int textX;

        if (ModConfig.iconFirst) {
            // [ICON][count] layout - icon on left, text on right
            iconX = 2;
            textX = 22;
        } else {
            // [count][ICON] layout - text on left, icon on right
            iconX = 40;
            // Text is right-aligned to end at x 38, just left of the icon. The count is capped, so
            // 12000 shows as "9,999".
            String s = String.format("%,d", Math.min(count, 9999));
            int textWidth = mc.field_71466_p.func_78256_a(s);
            textX = 38 - textWidth;
        }

        // Rows sit 18 pixels apart; the text below is drawn 6 pixels lower than the icon's top.
        mc.func_175599_af().func_180450_b(stack, iconX, 2 + (index * 18));
        mc.func_175599_af().func_175030_a(mc.field_71466_p, stack, iconX, 2 + (index * 18));

        String s = String.format("%,d", Math.min(count, 9999));
        mc.field_71466_p.func_175063_a(s, textX, 8 + (index * 18), 0xFFFFFF);

        GlStateManager.func_179101_C();
        GlStateManager.func_179084_k();
        RenderHelper.func_74518_a();
        GlStateManager.func_179121_F();
        GlStateManager.func_179099_b();
    }

    private int getTotalCount(Item item, int meta) {
        int total = 0;
        for (ItemStack stack : mc.field_71439_g.field_71071_by.field_70462_a) {
            if (stack != null && stack.func_77973_b() == item) {
                // A negative meta matches any damage value; every call in this class passes 0 or
                // more.
                if (meta >= 0 && stack.func_77960_j() != meta) continue;
                total += stack.field_77994_a;
            }
        }
        return total;
    }

    private static class WoolInfo {
        int total = 0;
        int mostCommonMeta = 0;
        /**
         * Starting at -1 lets meta 0 win even when every count is 0. The strict comparison keeps
         * the lowest meta on ties.
         */
        int maxCount = -1;
    }

    private WoolInfo getWoolInfo() {
        WoolInfo info = new WoolInfo();
        Item woolItem = Item.func_150898_a(Blocks.field_150325_L);

        for (int meta = 0; meta < 16; meta++) {
            int count = getTotalCount(woolItem, meta);
            info.total += count;
            if (count > info.maxCount) {
                info.maxCount = count;
                info.mostCommonMeta = meta;
            }
        }

        return info;
    }

    /**
     * One counted row waiting to be drawn: the item, the metadata used for its icon, and the
     * total.
     */
    private static class Entry {
        Item item;
        int meta;
        int count;

        Entry(Item item, int meta, int count) {
            this.item = item;
            this.meta = meta;
            this.count = count;
        }
    }
}
