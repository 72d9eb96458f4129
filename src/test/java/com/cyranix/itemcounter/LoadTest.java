/*
 * Checks that load reads the game folder's settings file, registers the overlay and makes /ic open
 * the selector.
 */
package com.cyranix.itemcounter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Test;

public class LoadTest extends GameTest {
    @Test
    public void loadsSettingsFromGameFolderAndRegistersHudCommandsAndTickHandler() throws Exception {
        start("hud {\n    X=40\n}\n");

        List<String> shown = play("give diamond 3", "frame");
        // X=40 puts the icon at 42, two past the HUD's edge.
        assertTrue(shown.toString(), shown.contains("item minecraft:diamond 42,7"));

        play("chat /ic");
        assertEquals("GuiItemSelector", screen());
    }
}
