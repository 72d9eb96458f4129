/* Stand-in for LWJGL 2's OpenGL 1.1: no GL context here, so the calls have no visible effect. */
package org.lwjgl.opengl;

public class GL11 {
    public static final int GL_TEXTURE_2D = 3553;
    public static final int GL_BLEND = 3042;

    public static void glEnable(int cap) {
    }

    public static void glDisable(int cap) {
    }

    public static void glColor4f(float red, float green, float blue, float alpha) {
    }
}
