/*
 * Clicks the settings screen's buttons, Done and Escape, and checks the button labels and what is
 * written to the settings file after each.
 */
package com.cyranix.itemcounter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Test;

public class SettingsScreenTest extends GameTest {
    @Test
    public void togglesFlipRelabelAndSaveAndHandEditedFillModeTurnsUp() throws Exception {
        // Sideways is not one of the screen's fill modes; after one click on the fill button, the
        // label and the file both say up.
        start("general {\n    Fill Mode=sideways\n}\n");
        play("chat /ic");
        // Each press at x 213 hits one of the 200x20 buttons centred on 213 and stacked 30 apart
        // from y -10: 0 is the enable toggle, 30 Show Wool, 60 position and 90 fill.
        List<String> shown = play("press 213 0", "press 213 30", "press 213 60", "press 213 90", "frame");
        assertTrue(shown.toString(), shown.contains("button \"Mod Disabled (click to enable)\" 113,-10 200x20")
                && shown.contains("button \"Show Wool: ON\" 113,20 200x20")
                && shown.contains("button \"Position: Amount first\" 113,50 200x20")
                && shown.contains("button \"Fill: Up\" 113,80 200x20"));
        // Each click is saved at once, so after four clicks the file holds all four new values.
        String written = settings();
        assertTrue(written, written.contains("Enabled=false") && written.contains("Show Wool=true")
                && written.contains("Icon First=false") && written.contains("Fill Mode=up"));

        // From up, one more click on the fill button writes down.
        play("press 213 90");
        assertTrue(settings().contains("Fill Mode=down"));
    }

    @Test
    public void doneSavesAndCloses() throws Exception {
        start(null);
        // y 160 falls on Done, below the four toggles.
        play("chat /ic", "press 213 160");
        assertEquals("none", screen());
        assertTrue(settingsFile().exists());
    }

    @Test
    public void escapeClosesAndSaves() throws Exception {
        start(null);
        // Key code 1 is Escape.
        play("chat /ic", "key 1");
        assertEquals("none", screen());
        assertTrue(settingsFile().exists());
    }
}
