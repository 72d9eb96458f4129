/*
 * Checks that /itemcounter opens the item selector, while an unknown command only reports itself
 * and opens nothing.
 */
package com.cyranix.itemcounter;

import static org.junit.Assert.assertEquals;

import java.util.Collections;

import org.junit.Test;

public class CommandTest extends GameTest {
    @Test
    public void itemcounterOpensSettingsAfterChatClosesAndUnknownCommandDoesNot() throws Exception {
        start(null);

        // Main clears the screen after each chat command, so the selector must open in the tick
        // that follows.
        play("chat /itemcounter");
        assertEquals("GuiItemSelector", screen());

        play("key 1");
        assertEquals(Collections.singletonList("Unknown command"), play("chat /icx"));
        assertEquals("none", screen());
    }
}
