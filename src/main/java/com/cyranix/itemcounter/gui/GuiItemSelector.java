/*
 * Shows the settings screen: one column of buttons that toggle values in ModConfig, open the HUD
 * editor or close the screen. Each toggle flips the static field, rewrites its button label from
 * the new value and saves at once. Done and the HUD button also save before switching screens, and
 * so does closing the screen. Item ids cannot be changed here; the screen points the player to the
 * config file.
 */
package com.cyranix.itemcounter.gui;

import com.cyranix.itemcounter.ModConfig;

import java.io.IOException;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;

import org.lwjgl.input.Keyboard;

public class GuiItemSelector extends GuiScreen {
    private GuiButton btnToggleEnable;
    private GuiButton btnToggleWool;
    private GuiButton btnPosition;
    private GuiButton btnFillMode;
    private GuiButton btnMoveHud;
    private GuiButton btnDone;

    @Override
    public void func_73866_w_() {
        // Turned on here and off in func_146281_b, so key repeat stays enabled only while this
        // screen is open.
        Keyboard.enableRepeatEvents(true);
        // Cleared first so that running this method again does not add a duplicate set of buttons.
        field_146292_n.clear();

        int midX = this.field_146294_l / 2;
        // With field_146295_m at 480, baseY is 110; the rows sit 30 apart from 110 to 230, and
        // Done sits at 270.
        int baseY = this.field_146295_m / 2 - 130;

        // Each button is 200 wide and starts at midX - 100, so the column is centred on midX.
        btnToggleEnable = new GuiButton(100, midX - 100, baseY,
                200, 20, ModConfig.modEnabled ? "Mod Enabled (click to disable)" : "Mod Disabled (click to enable)");
        this.field_146292_n.add(btnToggleEnable);

        btnToggleWool = new GuiButton(101, midX - 100, baseY + 30,
                200, 20, ModConfig.showWool ? "Show Wool: ON" : "Show Wool: OFF");
        this.field_146292_n.add(btnToggleWool);

        btnPosition = new GuiButton(104, midX - 100, baseY + 60,
                200, 20, "Position: " + (ModConfig.iconFirst ? "Icon first" : "Amount first"));
        this.field_146292_n.add(btnPosition);

        btnFillMode = new GuiButton(105, midX - 100, baseY + 90,
                200, 20, "Fill: " + capitalize(ModConfig.fillMode));
        this.field_146292_n.add(btnFillMode);

        btnMoveHud = new GuiButton(102, midX - 100, baseY + 120,
                200, 20, "Move & Resize HUD");
        this.field_146292_n.add(btnMoveHud);

        // Done sits 40 below the previous row instead of 30, leaving a gap before it.
        btnDone = new GuiButton(0, midX - 100, baseY + 160,
                200, 20, "Done");
        this.field_146292_n.add(btnDone);
    }

    /**
     * Returns null or empty input unchanged; "down" becomes "Down".
     */
    private String capitalize(String s) {
        if (s == null || s.isEmpty()) return s;
        return s.substring(0, 1).toUpperCase() + s.substring(1);
    }

    @Override
    protected void func_146284_a(GuiButton button) throws IOException {
        // Done and the HUD button save on their own, so only the toggle branches set this flag.
        boolean changed = false;
        if (button.field_146127_k == 0) {
            ModConfig.save();
            this.field_146297_k.func_147108_a(null);
        } else if (button.field_146127_k == 100) {
            ModConfig.modEnabled = !ModConfig.modEnabled;
            btnToggleEnable.field_146126_j = ModConfig.modEnabled ? "Mod Enabled (click to disable)" : "Mod Disabled (click to enable)";
            changed = true;
        } else if (button.field_146127_k == 101) {
            ModConfig.showWool = !ModConfig.showWool;
            btnToggleWool.field_146126_j = ModConfig.showWool ? "Show Wool: ON" : "Show Wool: OFF";
            changed = true;
        } else if (button.field_146127_k == 104) {
            ModConfig.iconFirst = !ModConfig.iconFirst;
            btnPosition.field_146126_j = "Position: " + (ModConfig.iconFirst ? "Icon first" : "Amount first");
            changed = true;
        } else if (button.field_146127_k == 105) {
            // Any value other than "up", including one hand-edited in the file, becomes "up" on
            // the first click.
            ModConfig.fillMode = "up".equals(ModConfig.fillMode) ? "down" : "up";
            btnFillMode.field_146126_j = "Fill: " + capitalize(ModConfig.fillMode);
            changed = true;
        } else if (button.field_146127_k == 102) {
            ModConfig.save();
            // Saves first, then passes this screen to GuiMoveHud.
            this.field_146297_k.func_147108_a(new GuiMoveHud(this));
        }
        if (changed) ModConfig.save();
    }

    @Override
    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
        this.func_146276_q_();
        this.func_73732_a(this.field_146289_q, "Item Counter Settings",
                this.field_146294_l / 2, 30, 0xFFFFFF);
        this.func_73732_a(this.field_146289_q, "Note: Item IDs are edited in config/itemcounter.cfg",
                this.field_146294_l / 2, 55, 0xAAAAAA);
        super.func_73863_a(mouseX, mouseY, partialTicks);
    }

    @Override
    public void func_146281_b() {
        Keyboard.enableRepeatEvents(false);
        // Saves again on close; because save writes only when a value changed, this costs little
        // after Done has already saved.
        ModConfig.save();
    }
}
