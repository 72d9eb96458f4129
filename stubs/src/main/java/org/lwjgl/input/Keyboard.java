/* Stand-in for LWJGL 2's keyboard: only whether held keys repeat. */
package org.lwjgl.input;

public class Keyboard {
    private static boolean repeatEvents;

    public static void enableRepeatEvents(boolean enable) {
        repeatEvents = enable;
    }
}
