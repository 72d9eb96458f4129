/* Stand-in for Minecraft 1.8.9's button: an id, a label and the box it takes. */
package net.minecraft.client.gui;

import net.minecraft.client.renderer.GlStateManager;

public class GuiButton {
    public int field_146127_k;
    public String field_146126_j;
    /**
     * Private here; Minecraft's button has public positions plus enabled and visible flags, which
     * this stub lacks.
     */
    private final int x;
    private final int y;
    private final int width;
    private final int height;

    public GuiButton(int id, int x, int y, int width, int height, String text) {
        this.field_146127_k = id;
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.field_146126_j = text;
    }

    boolean isUnder(int mouseX, int mouseY) {
        return Gui.isInside(mouseX, mouseY, x, y, width, height);
    }

    void draw() {
        GlStateManager.draw("button \"" + field_146126_j + "\" " + GlStateManager.point(x, y) + " " + width + "x" + height);
    }
}
