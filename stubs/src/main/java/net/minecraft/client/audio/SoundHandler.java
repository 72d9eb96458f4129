/* Stand-in for Minecraft 1.8.9's sound handler: a played sound is reported to the player. */
package net.minecraft.client.audio;

import net.minecraft.client.Minecraft;

public class SoundHandler {
    public void func_147682_a(PositionedSoundRecord sound) {
        Minecraft.func_71410_x().shown.add("sound " + sound.sound + " pitch " + sound.pitch);
    }
}
