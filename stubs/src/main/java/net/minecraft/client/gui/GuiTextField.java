/* Stand-in for Minecraft 1.8.9's one-line text box. */
package net.minecraft.client.gui;

import net.minecraft.client.renderer.GlStateManager;

public class GuiTextField {
    private final int x;
    private final int y;
    private final int width;
    private final int height;
    private String text = "";
    private int maxLength = 32;
    private boolean focused;
    private boolean canLoseFocus = true;

    public GuiTextField(int id, FontRenderer font, int x, int y, int width, int height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    public void func_146203_f(int maxLength) {
        this.maxLength = maxLength;
        func_146180_a(text);
    }

    public void func_146180_a(String text) {
        this.text = text.length() > maxLength ? text.substring(0, maxLength) : text;
    }

    public String func_146179_b() {
        return text;
    }

    public void func_146195_b(boolean focused) {
        this.focused = focused;
    }

    public boolean func_146206_l() {
        return focused;
    }

    public void func_146205_d(boolean canLoseFocus) {
        this.canLoseFocus = canLoseFocus;
    }

    public void func_146192_a(int mouseX, int mouseY, int button) {
        if (canLoseFocus) {
            focused = Gui.isInside(mouseX, mouseY, x, y, width, height);
        }
    }

    /** Backspace (14) and printable characters edit the text while focused; false for a key not used. */
    public boolean func_146201_a(char typedChar, int keyCode) {
        if (!focused) return false;
        if (keyCode == 14) {
            if (!text.isEmpty()) text = text.substring(0, text.length() - 1);
            return true;
        }
        // Text is only added or cut at its end here, with no cursor, copy or paste; Minecraft's
        // box edits at its cursor and also refuses the section sign.
        if (typedChar >= ' ' && typedChar != 127 && text.length() < maxLength) {
            text += typedChar;
            return true;
        }
        return false;
    }

    public void func_146178_a() {
    }

    public void func_146194_f() {
        GlStateManager.draw("textbox \"" + text + "\" " + GlStateManager.point(x, y) + " " + width + "x" + height
                + (focused ? " focused" : ""));
    }
}
