/* Stand-in for Minecraft 1.8.9's item renderer: an item's icon and its stack size. */
package net.minecraft.client.renderer.entity;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.item.ItemStack;

public class RenderItem {
    /** Draws the stack's 16 x 16 icon, named by its item and, where it isn't 0, its meta. */
    public void func_180450_b(ItemStack stack, int x, int y) {
        GlStateManager.draw("item " + stack.func_77973_b() + (stack.func_77960_j() == 0 ? "" : "/" + stack.func_77960_j())
                + " " + GlStateManager.point(x, y) + GlStateManager.scale());
    }

    public void func_175030_a(FontRenderer font, ItemStack stack, int x, int y) {
        if (stack.field_77994_a == 1) return;
        String size = String.valueOf(stack.field_77994_a);
        font.func_175063_a(size, x + 17 - font.func_78256_a(size), y + 9, 0xFFFFFF);
    }
}
