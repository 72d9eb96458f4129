/* Stand-in for Minecraft 1.8.9's font: every character is 6 units wide. */
package net.minecraft.client.gui;

import net.minecraft.client.renderer.GlStateManager;

public class FontRenderer {
    public int func_78256_a(String text) {
        return 6 * text.length();
    }

    /** Draws the text with a shadow and returns its right end. */
    public int func_175063_a(String text, float x, float y, int color) {
        GlStateManager.draw("text \"" + text + "\" " + GlStateManager.point(x, y) + GlStateManager.scale()
                + String.format(" #%06X", color & 0xFFFFFF));
        return (int) x + func_78256_a(text);
    }
}
