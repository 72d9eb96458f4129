/*
 * Starts the game on a hand-written file with old key names and an out-of-range X, and checks the
 * loaded values. It then checks what a changed save writes and that a save with no change writes
 * nothing.
 */
package com.cyranix.itemcounter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class SettingsFileTest extends GameTest {
    @Test
    public void readsClampsPrunesLegacyKeysAndWritesOnlyChanges() throws Exception {
        start("general {\n    Wool Mode=true\n    Icon First=false\n}\n\n"
                + "hud {\n    X=5000\n    Y=12\n}\n\n"
                + "items {\n    slot1=minecraft:coal\n    Slot 2=minecraft:redstone\n}\n");
        // X=5000 is held to 2000 on load.
        assertEquals(2000, ModConfig.hudX);
        assertEquals(12, ModConfig.hudY);
        assertFalse(ModConfig.iconFirst);
        assertEquals("minecraft:redstone", ModConfig.slot2);

        // Show Wool, on the settings screen, is a change: the next write drops the legacy keys.
        play("chat /ic", "press 213 30");
        String written = settings();
        assertTrue(written, written.contains("Show Wool=true") && written.contains("X=2000"));
        assertFalse(written, written.contains("slot1") || written.contains("Wool Mode"));

        // start(null) writes nothing, so the restart reads the file saved above, including Show
        // Wool.
        start(null);
        assertTrue(ModConfig.showWool);
        // Deleting the file first makes any write visible: its reappearing would mean the
        // unchanged save wrote it.
        assertTrue(settingsFile().delete());
        play("chat /ic", "key 1");
        assertFalse("a save with nothing changed wrote the file", settingsFile().exists());
    }
}
