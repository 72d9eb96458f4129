/*
 * Lets the player move and resize the item counter HUD by dragging a preview of it, typing a
 * scale, or dragging its corner handle, with optional snapping to the screen edges and centre
 * lines. Position and scale live in the static ModConfig fields, which this screen edits in place
 * and saves when Done is pressed or the screen closes. A mouse press picks one mode (scale handle,
 * HUD body, or text field), and both the drag callback and the render pass call handleDragging,
 * which works from the values recorded at press time. Releasing the mouse clears both modes and
 * the snap mask. Every frame recomputes the scaled size from the config, so slot, wool or scale
 * changes show up at once.
 */
package com.cyranix.itemcounter.gui;

import com.cyranix.itemcounter.ModConfig;

import java.awt.Rectangle;
import java.io.IOException;
import java.util.Locale;

import net.minecraft.client.audio.PositionedSoundRecord;
import net.minecraft.client.audio.SoundHandler;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.GuiTextField;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

public class GuiMoveHud extends GuiScreen {
    private final GuiScreen parent;
    /**
     * At most one of this and isDraggingScale is set at a time, because the press handler returns
     * after starting either mode; both are cleared only on mouse release.
     */
    private boolean isDraggingHUD = false;
    private boolean isDraggingScale = false;
    /**
     * Mouse position at press time, shared by both drag modes; drags are measured as offsets from
     * it rather than step by step, so handleDragging can run more than once per frame with the
     * same result.
     */
    private int dragStartX = 0;
    private int dragStartY = 0;
    private float dragStartScale = 1.0f;
    private int dragHUDStartX = 0;
    private int dragHUDStartY = 0;

    private static final int SCALE_HANDLE_SIZE = 8;
    /**
     * Hit area for the resize corner, kept in screen coordinates; its location is refreshed from
     * the HUD position and scaled size before every hit test and every draw.
     */
    private Rectangle scaleHandleRect;

    private int renderedHandleX = 0;
    private int renderedHandleY = 0;

    private boolean alignmentEnabled = true;

    // Snap distance in pixels and guideline opacity (0-255)
    private static final int SNAP_DISTANCE = 10;
    private static final int GUIDELINE_ALPHA = 150; // Semi-transparent

    // Alignment system variables
    private static final int ALIGN_LEFT = 1;
    private static final int ALIGN_RIGHT = 2;
    private static final int ALIGN_TOP = 4;
    private static final int ALIGN_BOTTOM = 8;
    private static final int ALIGN_CENTER_H = 16;
    private static final int ALIGN_CENTER_V = 32;

    /**
     * Mask of the alignments actually applied by the last snap during a drag; reset to 0 on
     * release, which removes the guidelines and the "Snapped" text.
     */
    private int currentAlignment = 0;
    /**
     * Mask of every alignment the HUD is currently within range of, rebuilt each frame whether or
     * not snapping moved the HUD.
     */
    private int potentialAlignment = 0;
    private boolean isNearAlignment = false;

    private GuiButton btnAlignmentToggle;
    private GuiButton btnDone;
    private GuiTextField scaleTextField;

    public GuiMoveHud(GuiScreen parent) {
        this.parent = parent;
        this.scaleHandleRect = new Rectangle(0, 0, SCALE_HANDLE_SIZE, SCALE_HANDLE_SIZE);
    }

    @Override
    public void func_73866_w_() {
        // The list is cleared before adding so that calling this again on a resize does not stack
        // duplicate buttons.
        this.field_146292_n.clear();

        int centerX = this.field_146294_l / 2;
        int baseY = this.field_146295_m / 2 - 80;

        // Both buttons and the text field are placed relative to the vertical middle minus 80, so
        // the field sits at +90 and the buttons at +120 and +160 below that base line.
        this.btnAlignmentToggle = new GuiButton(101, centerX - 100, baseY + 120, 200, 20, "Snap Alignment: " + (alignmentEnabled ? "ON" : "OFF"));
        this.field_146292_n.add(this.btnAlignmentToggle);

        this.btnDone = new GuiButton(0, centerX - 100, baseY + 160, 200, 20, "Done");
        this.field_146292_n.add(this.btnDone);

        // Create text field for scale input
        this.scaleTextField = new GuiTextField(1, this.field_146289_q, centerX - 60, baseY + 90, 120, 20);
        // Six characters is enough for every text the validator accepts, such as "3.00" or ".25".
        this.scaleTextField.func_146203_f(6); // Max length
        this.scaleTextField.func_146180_a(String.format(Locale.ROOT, "%.2f", ModConfig.hudScale));
        this.scaleTextField.func_146195_b(true);
        this.scaleTextField.func_146205_d(true);
    }

    @Override
    protected void func_146284_a(GuiButton button) throws IOException {
        if (button.field_146127_k == 0) {
            // Done button
            applyScaleFromText();
            ModConfig.save();
            field_146297_k.func_147108_a(parent);
        } else if (button.field_146127_k == 101) {
            // Alignment toggle button
            alignmentEnabled = !alignmentEnabled;
            this.btnAlignmentToggle.field_146126_j = "Snap Alignment: " + (alignmentEnabled ? "ON" : "OFF");
            playSound(this.field_146297_k.func_147118_V());
        }
    }

    @Override
    public void func_73876_c() {
        super.func_73876_c();
        this.scaleTextField.func_146178_a();

        // Apply scale value if text field loses focus
        if (!this.scaleTextField.func_146206_l()) {
            applyScaleFromText();
        }
    }

    @Override
    protected void func_73869_a(char typedChar, int keyCode) throws IOException {
        // Handle text field input
        String textBefore = this.scaleTextField.func_146179_b();
        if (this.scaleTextField.func_146201_a(typedChar, keyCode)) {
            String text = this.scaleTextField.func_146179_b();
            // Validate input - only allow numbers and one decimal point
            if (!isValidScaleInput(text)) {
                // If invalid, undo the key wherever the cursor was
                this.scaleTextField.func_146180_a(textBefore);
            }
            return;
        }

        super.func_73869_a(typedChar, keyCode);
    }

    @Override
    protected void func_73864_a(int mouseX, int mouseY, int mouseButton) throws IOException {
        int unscaledW = getPreviewWidthUnscaled();
        int unscaledH = getPreviewHeightUnscaled();
        int scaledW = (int)(unscaledW * ModConfig.hudScale);
        int scaledH = (int)(unscaledH * ModConfig.hudScale);

        // The handle rectangle is moved before the hit test because position or scale may have
        // changed since it was last drawn.
        updateScaleHandlePosition(scaledW, scaledH);

        // scale handle
        if (scaleHandleRect.contains(mouseX, mouseY)) {
            isDraggingScale = true;
            dragStartX = mouseX;
            dragStartY = mouseY;
            dragStartScale = (float)ModConfig.hudScale;
            return;
        }

        // HUD
        if (isMouseOverShadowBox(mouseX, mouseY, scaledW, scaledH)) {
            isDraggingHUD = true;
            this.dragStartX = mouseX;
            this.dragStartY = mouseY;
            this.dragHUDStartX = ModConfig.hudX;
            this.dragHUDStartY = ModConfig.hudY;
            return;
        }

        // Text field interaction
        this.scaleTextField.func_146192_a(mouseX, mouseY, mouseButton);

        super.func_73864_a(mouseX, mouseY, mouseButton);
    }

    @Override
    protected void func_146286_b(int mouseX, int mouseY, int state) {
        this.isDraggingHUD = false;
        this.isDraggingScale = false;
        // Clearing the masks here ends both the guideline display and the "Snapped" message as
        // soon as the mouse is let go.
        this.currentAlignment = 0;
        this.potentialAlignment = 0;
        this.isNearAlignment = false;
        super.func_146286_b(mouseX, mouseY, state);
    }

    @Override
    protected void func_146273_a(int mouseX, int mouseY, int clickedMouseButton, long timeSinceLastClick) {
        int unscaledW = getPreviewWidthUnscaled();
        int unscaledH = getPreviewHeightUnscaled();
        int scaledW = (int)(unscaledW * ModConfig.hudScale);
        int scaledH = (int)(unscaledH * ModConfig.hudScale);

        handleDragging(mouseX, mouseY, scaledW, scaledH);
        super.func_146273_a(mouseX, mouseY, clickedMouseButton, timeSinceLastClick);
    }

    @Override
    public void func_146281_b() {
        // Closing the screen by any route commits pending scale text and saves, as the Done button
        // does.
        applyScaleFromText();
        ModConfig.save();
    }

    @Override
    public boolean func_73868_f() {
        return false;
    }

    @Override
    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
        this.func_146276_q_();
        // Darkens the whole screen with a half-transparent black overlay on top of the default
        // background.
        this.func_73734_a(0, 0, this.field_146294_l, this.field_146295_m, 0x80000000);

        int centerX = this.field_146294_l / 2;
        this.func_73732_a(this.field_146289_q, "Drag HUD to move | Drag corner to resize", centerX, 20, 0xFFFFFF);
        this.func_73732_a(this.field_146289_q, "Type scale (0.5 - 3.0)", centerX, this.field_146295_m - 95, 0xAAAAAA);

        String scaleInfo = String.format("Current Scale: %.2fx", ModConfig.hudScale);
        this.func_73732_a(this.field_146289_q, scaleInfo, centerX, this.field_146295_m - 115, 0xFFFF00);

        String layoutInfo = ModConfig.iconFirst ? "Layout: Icon First" : "Layout: Amount First";
        this.func_73732_a(this.field_146289_q, layoutInfo, centerX, this.field_146295_m - 135, 0x88FF88);

        int unscaledW = getPreviewWidthUnscaled();
        int unscaledH = getPreviewHeightUnscaled();

        int scaledW = (int)(unscaledW * ModConfig.hudScale);
        int scaledH = (int)(unscaledH * ModConfig.hudScale);

        // Check for potential alignment while dragging HUD
        isNearAlignment = false;
        potentialAlignment = 0;

        // The proximity check runs while dragging or while hovering over the HUD, and uses the HUD
        // position as stored, not the mouse position.
        if (alignmentEnabled && (isDraggingHUD || isMouseOverShadowBox(mouseX, mouseY, scaledW, scaledH))) {
            potentialAlignment = checkPotentialAlignment(ModConfig.hudX, ModConfig.hudY, scaledW, scaledH);
            isNearAlignment = potentialAlignment != 0;
        }

        // Draw guidelines - always draw when snapped, or when near alignment while dragging
        if (alignmentEnabled) {
            if (currentAlignment != 0) {
                // HUD is snapped - draw the guidelines it's snapped to
                drawSnappedGuidelines(currentAlignment);
            } else if (isNearAlignment && isDraggingHUD) {
                // Show preview guidelines while dragging but not yet snapped
                drawSnappedGuidelines(potentialAlignment);
            }
        }

        // Guidelines are drawn before the preview so the HUD is painted over them.
        drawHUDPreview(unscaledW, unscaledH);

        updateScaleHandlePosition(scaledW, scaledH);

        boolean mouseOverHandle = scaleHandleRect.contains(mouseX, mouseY);
        drawScaleHandle(mouseOverHandle);

        if (this.currentAlignment != 0) {
            drawAlignmentFeedback();
        }

        this.scaleTextField.func_146194_f();
        // Called here as well as in the drag callback so the HUD tracks the mouse every frame;
        // because offsets come from the press-time values, the second call changes nothing.
        this.handleDragging(mouseX, mouseY, scaledW, scaledH);
        // The parent pass draws the buttons last, on top of the preview.
        super.func_73863_a(mouseX, mouseY, partialTicks);
    }

    private int getPreviewWidthUnscaled() {
        if (ModConfig.iconFirst) {
            return 70;
        } else {
            return 70;
        }
    }

    private int getPreviewHeightUnscaled() {
        // 20 pixels of padding plus one 18-pixel row per line; for example four filled slots and
        // wool give 20 + 5 * 18 = 110.
        return 20 + (getItemLineCount() * 18);
    }

    /**
     * Counts the same rows drawHUDPreview draws: slots that are non-null and not blank after
     * trimming, plus one for wool, so the box and the drawing agree.
     */
    private int getItemLineCount() {
        int count = 0;
        String[] slots = {ModConfig.slot1, ModConfig.slot2, ModConfig.slot3, ModConfig.slot4};
        for (String slot : slots) {
            if (slot != null && !slot.trim().isEmpty()) count++;
        }
        if (ModConfig.showWool) count++;
        return count;
    }

    private void drawHUDPreview(int unscaledW, int unscaledH) {
        // Pushes a matrix, moves to the HUD position and scales, so the entry methods draw in
        // unscaled local coordinates; the matching pop at the end restores the state for the rest
        // of the frame.
        GlStateManager.func_179094_E();
        GlStateManager.func_179109_b(ModConfig.hudX, ModConfig.hudY, 0.0F);
        GlStateManager.func_179152_a((float)ModConfig.hudScale, (float)ModConfig.hudScale, 1.0F);

        // The row index counts only filled slots, so an empty slot between two filled ones leaves
        // no gap.
        int drawn = 0;

        String[] slots = {ModConfig.slot1, ModConfig.slot2, ModConfig.slot3, ModConfig.slot4};
        for (String name : slots) {
            if (name != null && !name.trim().isEmpty()) {
                if (ModConfig.iconFirst) {
                    drawIconFirstEntry(drawn);
                } else {
                    drawAmountFirstEntry(drawn);
                }
                drawn++;
            }
        }

        // The wool row always comes after the slot rows, at the next free index.
        if (ModConfig.showWool) {
            if (ModConfig.iconFirst) {
                drawIconFirstWoolEntry(drawn);
            } else {
                drawAmountFirstWoolEntry(drawn);
            }
        }

        GlStateManager.func_179121_F();
    }

    private void drawIconFirstEntry(int index) {
        // Rows are 18 pixels apart starting at 2, e.g. index 2 draws at y = 38; the amount-first
        // and wool variants use the same spacing.
        int yOffset = 2 + index * 18;

        // Three nested rectangles draw a bordered placeholder box in place of an item icon,
        // followed by a sample count to its right.
        func_73734_a(2, yOffset, 18, yOffset + 18, 0xFF888888);
        func_73734_a(4, yOffset + 2, 16, yOffset + 16, 0xFF666666);
        func_73734_a(5, yOffset + 3, 15, yOffset + 15, 0xFFAAAAAA);

        field_146289_q.func_175063_a("64", 22.0F, yOffset + 5, 0xFFFFFF);
    }

    private void drawAmountFirstEntry(int index) {
        int yOffset = 2 + index * 18;

        // In this layout the sample count sits over the left box and the placeholder icon is drawn
        // further right, between x 36 and 48.
        func_73734_a(2, yOffset, 18, yOffset + 18, 0xFF888888);
        field_146289_q.func_175063_a("64", 4.0F, yOffset + 5, 0xFFFFFF);

        func_73734_a(36, yOffset + 2, 48, yOffset + 16, 0xFF666666);
        func_73734_a(37, yOffset + 3, 47, yOffset + 15, 0xFFAAAAAA);
    }

    private void drawIconFirstWoolEntry(int index) {
        int yOffset = 2 + index * 18;

        func_73734_a(2, yOffset, 18, yOffset + 18, 0xFF888888);
        // A green-tinted placeholder separates the wool row from the item rows.
        func_73734_a(4, yOffset + 2, 16, yOffset + 16, 0xFF88FF88);
        func_73734_a(5, yOffset + 3, 15, yOffset + 15, 0xFFAAFFAA);

        field_146289_q.func_175063_a("Wool", 22.0F, yOffset + 5, 0xFFFFFF);
    }

    private void drawAmountFirstWoolEntry(int index) {
        int yOffset = 2 + index * 18;

        func_73734_a(2, yOffset, 18, yOffset + 18, 0xFF888888);
        field_146289_q.func_175063_a("Wool", 4.0F, yOffset + 5, 0xFFFFFF);

        func_73734_a(36, yOffset + 2, 48, yOffset + 16, 0xFF88FF88);
        func_73734_a(37, yOffset + 3, 47, yOffset + 15, 0xFFAAFFAA);
    }

    private void updateScaleHandlePosition(int scaledW, int scaledH) {
        // Puts the handle's bottom-right corner on the HUD's scaled bottom-right corner, e.g. hudX
        // 100 with scaledW 105 gives x = 197 for the 8-pixel handle.
        renderedHandleX = ModConfig.hudX + scaledW - SCALE_HANDLE_SIZE;
        renderedHandleY = ModConfig.hudY + scaledH - SCALE_HANDLE_SIZE;
        scaleHandleRect.setLocation(renderedHandleX, renderedHandleY);
    }

    private void drawScaleHandle(boolean hovered) {
        int color = hovered ? 0xFFFFFF00 : 0xFFFFFFFF;

        // Texturing is disabled only while filling the handle and turned back on afterwards, so
        // the text drawn later is unaffected.
        GL11.glDisable(GL11.GL_TEXTURE_2D);
        Gui.func_73734_a(scaleHandleRect.x, scaleHandleRect.y,
                scaleHandleRect.x + SCALE_HANDLE_SIZE,
                scaleHandleRect.y + SCALE_HANDLE_SIZE,
                color);
        // The black fill one pixel inside leaves a one-pixel outline in the hover or normal
        // colour.
        Gui.func_73734_a(scaleHandleRect.x + 1, scaleHandleRect.y + 1,
                scaleHandleRect.x + SCALE_HANDLE_SIZE - 1,
                scaleHandleRect.y + SCALE_HANDLE_SIZE - 1,
                0xFF000000);
        GL11.glEnable(GL11.GL_TEXTURE_2D);
    }

    private boolean isMouseOverShadowBox(int mouseX, int mouseY, int scaledW, int scaledH) {
        // Both edges are inclusive, so the box counts one pixel beyond the scaled width and
        // height.
        return mouseX >= ModConfig.hudX && mouseX <= ModConfig.hudX + scaledW &&
                mouseY >= ModConfig.hudY && mouseY <= ModConfig.hudY + scaledH;
    }

    private void handleDragging(int mouseX, int mouseY, int scaledW, int scaledH) {
        if (this.isDraggingHUD) {
            int deltaX = mouseX - this.dragStartX;
            int deltaY = mouseY - this.dragStartY;

            // The new position is the press-time position plus the mouse offset; snapping then
            // adjusts this raw value, so moving more than the snap distance away breaks the snap
            // again.
            int newX = this.dragHUDStartX + deltaX;
            int newY = this.dragHUDStartY + deltaY;

            // Apply alignment snapping if enabled
            if (alignmentEnabled) {
                int[] snapped = applyAlignmentSnapping(newX, newY, scaledW, scaledH);
                newX = snapped[0];
                newY = snapped[1];
            }

            ModConfig.hudX = newX;
            ModConfig.hudY = newY;

            // Boundary checks
            if (ModConfig.hudX < -scaledW + 1) ModConfig.hudX = -scaledW + 1;
            if (ModConfig.hudX > this.field_146294_l - 1) ModConfig.hudX = this.field_146294_l - 1;
            if (ModConfig.hudY < -scaledH + 1) ModConfig.hudY = -scaledH + 1;
            if (ModConfig.hudY > this.field_146295_m - 1) ModConfig.hudY = this.field_146295_m - 1;
        }

        if (this.isDraggingScale) {
            int deltaX = mouseX - this.dragStartX;
            int deltaY = mouseY - this.dragStartY;

            // Only the larger axis counts, keeping its sign, so dragging right or down grows the
            // HUD and left or up shrinks it.
            float movementAmount = Math.abs(deltaX) > Math.abs(deltaY) ? deltaX : deltaY;
            float scaleFactor = 0.005f;

            // Each pixel changes the scale by 0.005; e.g. starting at 1.0 and dragging 40 pixels
            // right gives 1.2, and 400 pixels would be needed to go from 1.0 to 3.0.
            float newScale = dragStartScale + (movementAmount * scaleFactor);

            // Same 0.5 to 3.0 range as applyScaleFromText, so drag and typed input agree.
            if (newScale > 3.0f) newScale = 3.0f;
            if (newScale < 0.5f) newScale = 0.5f;

            ModConfig.hudScale = newScale;
            // Keeps the text field in step with the dragged scale, so a later focus loss applies
            // this same value again.
            this.scaleTextField.func_146180_a(String.format(Locale.ROOT, "%.2f", ModConfig.hudScale));
        }
    }

    private int[] applyAlignmentSnapping(int x, int y, int width, int height) {
        // Rebuilt on every call, so the mask always describes the snap of the latest drag position
        // only.
        currentAlignment = 0;
        int snappedX = x;
        int snappedY = y;

        int screenLeft = 0;
        int screenRight = this.field_146294_l;
        int screenTop = 0;
        int screenBottom = this.field_146295_m;
        int screenCenterX = this.field_146294_l / 2;
        int screenCenterY = this.field_146295_m / 2;

        int hudLeft = x;
        int hudRight = x + width;
        int hudTop = y;
        int hudBottom = y + height;
        int hudCenterX = x + width / 2;
        int hudCenterY = y + height / 2;

        // Horizontal snapping
        if (Math.abs(hudLeft - screenLeft) <= SNAP_DISTANCE) {
            snappedX = screenLeft;
            currentAlignment |= ALIGN_LEFT;
        } else if (Math.abs(hudRight - screenRight) <= SNAP_DISTANCE) {
            snappedX = screenRight - width;
            currentAlignment |= ALIGN_RIGHT;
        }

        // The centre test runs after the edge tests and overrides their position; e.g. on a
        // 400-pixel screen with width 70 and x 160, the HUD centre 195 is within 10 of 200, so x
        // becomes 200 - 35 = 165.
        if (Math.abs(hudCenterX - screenCenterX) <= SNAP_DISTANCE) {
            snappedX = screenCenterX - width / 2;
            currentAlignment |= ALIGN_CENTER_H;
        }

        // Vertical snapping
        if (Math.abs(hudTop - screenTop) <= SNAP_DISTANCE) {
            snappedY = screenTop;
            currentAlignment |= ALIGN_TOP;
        } else if (Math.abs(hudBottom - screenBottom) <= SNAP_DISTANCE) {
            snappedY = screenBottom - height;
            currentAlignment |= ALIGN_BOTTOM;
        }

        // As for the horizontal axis, a vertical centre match overrides a top or bottom snap while
        // both flags stay set.
        if (Math.abs(hudCenterY - screenCenterY) <= SNAP_DISTANCE) {
            snappedY = screenCenterY - height / 2;
            currentAlignment |= ALIGN_CENTER_V;
        }

        return new int[]{snappedX, snappedY};
    }

    private int checkPotentialAlignment(int x, int y, int scaledWidth, int scaledHeight) {
        // Unlike the snap, every check here is independent, so left, right and centre can all be
        // set at once.
        int potential = 0;

        int screenLeft = 0;
        int screenRight = this.field_146294_l;
        int screenTop = 0;
        int screenBottom = this.field_146295_m;
        int screenCenterX = this.field_146294_l / 2;
        int screenCenterY = this.field_146295_m / 2;

        int hudLeft = x;
        int hudRight = x + scaledWidth;
        int hudTop = y;
        int hudBottom = y + scaledHeight;
        int hudCenterX = x + scaledWidth / 2;
        int hudCenterY = y + scaledHeight / 2;

        // Check all possible alignments
        if (Math.abs(hudLeft - screenLeft) <= SNAP_DISTANCE) potential |= ALIGN_LEFT;
        if (Math.abs(hudRight - screenRight) <= SNAP_DISTANCE) potential |= ALIGN_RIGHT;
        if (Math.abs(hudCenterX - screenCenterX) <= SNAP_DISTANCE) potential |= ALIGN_CENTER_H;
        if (Math.abs(hudTop - screenTop) <= SNAP_DISTANCE) potential |= ALIGN_TOP;
        if (Math.abs(hudBottom - screenBottom) <= SNAP_DISTANCE) potential |= ALIGN_BOTTOM;
        if (Math.abs(hudCenterY - screenCenterY) <= SNAP_DISTANCE) potential |= ALIGN_CENTER_V;

        return potential;
    }

    private void drawSnappedGuidelines(int alignmentMask) {
        // Blending is switched on and texturing off for the guideline pass; both are restored at
        // the end, along with a white colour, so later drawing is not tinted.
        GL11.glEnable(GL11.GL_BLEND);
        GL11.glDisable(GL11.GL_TEXTURE_2D);

        float alpha = GUIDELINE_ALPHA / 255.0f;

        // Semi-transparent cyan
        GL11.glColor4f(0.0f, 1.0f, 1.0f, alpha);

        int screenCenterX = this.field_146294_l / 2;
        int screenCenterY = this.field_146295_m / 2;

        // Draw snapped guidelines
        if ((alignmentMask & ALIGN_LEFT) != 0) {
            // Edge guidelines are dashed one-pixel lines along the matching screen border; the
            // right and bottom ones sit one pixel inside so they stay visible.
            drawDashedLine(0, 0, 0, this.field_146295_m, 4, 4);
        }
        if ((alignmentMask & ALIGN_RIGHT) != 0) {
            drawDashedLine(this.field_146294_l - 1, 0, this.field_146294_l - 1, this.field_146295_m, 4, 4);
        }
        if ((alignmentMask & ALIGN_TOP) != 0) {
            drawDashedLine(0, 0, this.field_146294_l, 0, 4, 4);
        }
        if ((alignmentMask & ALIGN_BOTTOM) != 0) {
            drawDashedLine(0, this.field_146295_m - 1, this.field_146294_l, this.field_146295_m - 1, 4, 4);
        }
        if ((alignmentMask & ALIGN_CENTER_H) != 0) {
            // Centre guidelines are solid two-pixel bars instead of dashes, across the full
            // screen.
            Gui.func_73734_a(screenCenterX - 1, 0, screenCenterX + 1, this.field_146295_m, 0xFF00FFFF);
        }
        if ((alignmentMask & ALIGN_CENTER_V) != 0) {
            Gui.func_73734_a(0, screenCenterY - 1, this.field_146294_l, screenCenterY + 1, 0xFF00FFFF);
        }

        GL11.glEnable(GL11.GL_TEXTURE_2D);
        GL11.glDisable(GL11.GL_BLEND);
        GL11.glColor4f(1.0f, 1.0f, 1.0f, 1.0f);
    }

    private void drawDashedLine(int x1, int y1, int x2, int y2, int dashLength, int gapLength) {
        // Only vertical or horizontal lines are drawn; if neither coordinate pair matches, nothing
        // is drawn.
        if (x1 == x2) {
            // Steps by dash plus gap and clips the last dash at the end point; e.g. a 10-pixel
            // line with 4 and 4 draws pixels 0 to 4 and 8 to 10.
            for (int y = Math.min(y1, y2); y < Math.max(y1, y2); y += dashLength + gapLength) {
                int endY = Math.min(y + dashLength, Math.max(y1, y2));
                Gui.func_73734_a(x1, y, x1 + 1, endY, 0xFF00FFFF); // Cyan color
            }
        } else if (y1 == y2) {
            for (int x = Math.min(x1, x2); x < Math.max(x1, x2); x += dashLength + gapLength) {
                int endX = Math.min(x + dashLength, Math.max(x1, x2));
                Gui.func_73734_a(x, y1, endX, y1 + 1, 0xFF00FFFF); // Cyan color
            }
        }
    }

    private void drawAlignmentFeedback() {
        // Builds the label in a fixed order from the applied mask, e.g. "Left Center-V"; the
        // trailing space is trimmed before drawing.
        String alignmentText = "";
        if ((currentAlignment & ALIGN_LEFT) != 0) alignmentText += "Left ";
        if ((currentAlignment & ALIGN_RIGHT) != 0) alignmentText += "Right ";
        if ((currentAlignment & ALIGN_TOP) != 0) alignmentText += "Top ";
        if ((currentAlignment & ALIGN_BOTTOM) != 0) alignmentText += "Bottom ";
        if ((currentAlignment & ALIGN_CENTER_H) != 0) alignmentText += "Center-H ";
        if ((currentAlignment & ALIGN_CENTER_V) != 0) alignmentText += "Center-V ";

        if (!alignmentText.isEmpty()) {
            this.func_73732_a(this.field_146289_q, "Snapped: " + alignmentText.trim(), this.field_146294_l / 2, this.field_146295_m - 30, 0xFF00FFFF); // Cyan color
        }
    }

    private boolean isValidScaleInput(String text) {
        // Allow empty string, at most one digit, and one decimal point with up to two decimals
        return text.matches("^\\d?(\\.\\d{0,2})?$");
    }

    private void applyScaleFromText() {
        String text = this.scaleTextField.func_146179_b();
        // A lone "." matches the input pattern but cannot be parsed, so it is treated like empty
        // text and the field is reset to the current scale.
        if (text != null && !text.isEmpty() && !text.equals(".")) {
            try {
                float value = Float.parseFloat(text);
                // Values are clamped rather than rejected, e.g. "0.1" becomes 0.50 and is written
                // back to the field.
                if (value > 3.0f) value = 3.0f;
                if (value < 0.5f) value = 0.5f;
                ModConfig.hudScale = value;
                this.scaleTextField.func_146180_a(String.format(Locale.ROOT, "%.2f", value));
            } catch (NumberFormatException e) {
                // If parsing fails, revert to current scale
                this.scaleTextField.func_146180_a(String.format(Locale.ROOT, "%.2f", ModConfig.hudScale));
            }
        } else {
            // If text is empty or invalid, revert to current scale
            this.scaleTextField.func_146180_a(String.format(Locale.ROOT, "%.2f", ModConfig.hudScale));
        }
    }

    private void playSound(SoundHandler soundHandler) {
        // Plays the standard button click at pitch 1.0, since the alignment toggle handles its own
        // press here.
        soundHandler.func_147682_a(PositionedSoundRecord.func_147674_a(new ResourceLocation("gui.button.press"), 1.0F));
    }
}
