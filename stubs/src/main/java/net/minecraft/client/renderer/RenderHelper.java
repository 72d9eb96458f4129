/* Stand-in for Minecraft 1.8.9's lighting helper: lighting has no visible effect here. */
package net.minecraft.client.renderer;

public class RenderHelper {
    public static void func_74520_c() {
    }

    public static void func_74518_a() {
    }
}
