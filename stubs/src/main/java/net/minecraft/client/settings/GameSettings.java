/* Stand-in for Minecraft 1.8.9's game settings: only whether the debug screen (F3) shows. */
package net.minecraft.client.settings;

public class GameSettings {
    public boolean field_74330_P;
}
