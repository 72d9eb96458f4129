/* Stand-in for Minecraft 1.8.9's Gui: filled rectangles and centred text. */
package net.minecraft.client.gui;

import net.minecraft.client.renderer.GlStateManager;

public class Gui {
    /** Whether the mouse is on the box: its left and top edges count, its right and bottom don't. */
    static boolean isInside(int mouseX, int mouseY, int x, int y, int width, int height) {
        return x <= mouseX && mouseX < x + width && y <= mouseY && mouseY < y + height;
    }

    public static void func_73734_a(int left, int top, int right, int bottom, int color) {
        GlStateManager.draw("rect " + GlStateManager.point(left, top) + " " + GlStateManager.point(right, bottom)
                + String.format(" #%08X", color));
    }

    public void func_73732_a(FontRenderer font, String text, int centreX, int y, int color) {
        font.func_175063_a(text, centreX - font.func_78256_a(text) / 2, y, color);
    }
}
