/*
 * Stand-in for Minecraft 1.8.9's screen. The launcher hands the player's input in through the
 * plain-named public methods, which call the protected handlers as the game does.
 */
package net.minecraft.client.gui;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.GlStateManager;

public class GuiScreen extends Gui {
    public Minecraft field_146297_k;
    public FontRenderer field_146289_q;
    public int field_146294_l;
    public int field_146295_m;
    protected List<GuiButton> field_146292_n = new ArrayList<>();

    /** Sets the client, font and size, clears the buttons and inits the screen. */
    public void show(Minecraft mc) {
        field_146297_k = mc;
        field_146289_q = mc.field_71466_p;
        field_146294_l = mc.width;
        field_146295_m = mc.height;
        field_146292_n.clear();
        func_73866_w_();
    }

    public void press(int mouseX, int mouseY) throws IOException {
        func_73864_a(mouseX, mouseY, 0);
    }

    public void drag(int mouseX, int mouseY, long msSincePress) {
        func_146273_a(mouseX, mouseY, 0, msSincePress);
    }

    public void release(int mouseX, int mouseY) {
        func_146286_b(mouseX, mouseY, 0);
    }

    public void key(char typedChar, int keyCode) throws IOException {
        func_73869_a(typedChar, keyCode);
    }

    public void func_73866_w_() {
    }

    public void func_73876_c() {
    }

    public void func_146281_b() {
    }

    public boolean func_73868_f() {
        return true;
    }

    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
        for (GuiButton button : field_146292_n) button.draw();
    }

    public void func_146276_q_() {
        GlStateManager.draw("background");
    }

    protected void func_73864_a(int mouseX, int mouseY, int mouseButton) throws IOException {
        if (mouseButton != 0) return;
        for (GuiButton button : field_146292_n) {
            // Minecraft's screen also requires the button to be enabled and visible and plays its
            // press sound first; this stub does neither.
            if (button.isUnder(mouseX, mouseY)) {
                func_146284_a(button);
                return;
            }
        }
    }

    protected void func_146284_a(GuiButton button) throws IOException {
    }

    protected void func_146286_b(int mouseX, int mouseY, int state) {
    }

    protected void func_146273_a(int mouseX, int mouseY, int clickedMouseButton, long timeSinceLastClick) {
    }

    protected void func_73869_a(char typedChar, int keyCode) throws IOException {
        if (keyCode == 1) field_146297_k.func_147108_a(null);
    }
}
