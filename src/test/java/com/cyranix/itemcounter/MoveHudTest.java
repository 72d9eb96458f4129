/*
 * Opens the HUD move screen from the settings screen, then drives it with presses, drags, keys and
 * typed text. Each case checks position, centre snapping, scale, the scale box and what is saved.
 */
package com.cyranix.itemcounter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.List;
import java.util.Locale;

import org.junit.Test;

public class MoveHudTest extends GameTest {
    /** The HUD at 5,5 is 70 x 92 at scale 1; its corner handle covers 67..74, 89..96. */
    private void openMoveScreen() throws Exception {
        start(null);
        // The press at 213,120 on the settings screen opens the move screen.
        play("chat /ic", "press 213 120");
        assertEquals("GuiMoveHud", screen());
    }

    @Test
    public void dragMovesAndSnapsToCentreUntilReleaseAndDoneSavesAndReturns() throws Exception {
        openMoveScreen();
        // Pressing inside the HUD and dragging by 100,30 moves it from 5,5 to 105,35.
        play("press 40 50", "drag 140 80");
        assertEquals(105, ModConfig.hudX);
        assertEquals(35, ModConfig.hudY);

        // x 183 puts the HUD centre 5 from the screen centre, 213: it snaps to x 178.
        List<String> shown = play("drag 218 80", "frame");
        assertEquals(178, ModConfig.hudX);
        // The label is 17 characters, 102 units wide, so centring it on 213 starts it at 162; the
        // guide is a 2-unit line down the full 240-unit height.
        assertTrue(shown.toString(), shown.contains("text \"Snapped: Center-H\" 162,210 #00FFFF")
                && shown.contains("rect 212,0 214,240 #FF00FFFF"));
        shown = play("release 218 80", "frame");
        assertFalse(shown.toString(), shown.stream().anyMatch(s -> s.contains("Snapped")));

        // After this press plays the button sound, a 5-unit drag from 178 ends at 183 and stays
        // there, though that same spot snapped before.
        assertTrue(play("press 213 170").contains("sound minecraft:gui.button.press pitch 1.0"));
        play("press 200 50", "drag 205 50");
        assertEquals(183, ModConfig.hudX);

        // The press at 213,210 is Done, which returns to the selector and writes the new X.
        play("release 205 50", "press 213 210");
        assertEquals("GuiItemSelector", screen());
        assertTrue(settings().contains("X=183"));
    }

    @Test
    public void cornerDragScalesByHalfPercentAPixelClampedAndTextBoxFollows() throws Exception {
        openMoveScreen();
        // Dragging the corner handle 40 units right adds 40 * 0.005 = 0.2 to the scale; the box,
        // 120 wide and centred on 213, starts at 153.
        assertTrue(play("press 70 92", "drag 110 92", "frame").contains("textbox \"1.20\" 153,130 120x20 focused"));
        assertEquals(1.2, ModConfig.hudScale, 1e-6);

        // A 530-unit drag would give 1 + 2.65 = 3.65, so the scale stops at the cap 3.0.
        play("drag 600 92");
        assertEquals(3.0, ModConfig.hudScale, 1e-6);
    }

    @Test
    public void typedScaleAppliesClampedOnDoneOrFocusLossAndRefusedCharactersAreTakenBack() throws Exception {
        openMoveScreen();
        // Four backspaces empty the box; since the box ends as 2.5, the x and the first 5 of 2x5.5
        // must both have been refused and taken back.
        play("key 14", "key 14", "key 14", "key 14", "type 2x5.5");
        assertTrue(play("frame").contains("textbox \"2.5\" 153,130 120x20 focused"));
        play("press 213 210");
        assertEquals(2.5, ModConfig.hudScale, 1e-6);
        assertTrue(settings().contains("Scale=2.5"));

        // The press at 300,100 is outside the box, which covers 153..272 and 130..149, so the box
        // loses focus and the typed 9 applies as the cap 3.0.
        play("press 213 120", "key 14", "key 14", "key 14", "key 14", "type 9", "press 300 100");
        assertEquals(3.0, ModConfig.hudScale, 1e-6);
    }

    @Test
    public void typedScaleEditWorksUnderACommaDecimalLocale() throws Exception {
        Locale before = Locale.getDefault();
        // The default locale is JVM-wide, so the finally block restores it for the tests that run
        // later.
        Locale.setDefault(Locale.GERMANY);
        try {
            openMoveScreen();
            // One backspace and a typed 5 replace the last digit of the two-decimal scale, and
            // Done must read the result as 1.05 under a comma-decimal locale.
            play("key 14", "type 5", "press 213 210");
            assertEquals(1.05, ModConfig.hudScale, 1e-6);
        } finally {
            Locale.setDefault(before);
        }
    }

    @Test
    public void loneDecimalPointGivesBackCurrentScale() throws Exception {
        openMoveScreen();
        // The press at 10,200 is outside the box, so it loses focus; the box is expected to show
        // the current scale 1.00 again and the scale to stay 1.0.
        play("key 14", "key 14", "key 14", "type .", "press 10 200");
        assertTrue(play("frame").contains("textbox \"1.00\" 153,130 120x20"));
        assertEquals(1.0, ModConfig.hudScale, 1e-6);
    }
}
