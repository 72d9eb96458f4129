/* Stand-in for Forge's pre-init event: it suggests the mod's settings file. */
package net.minecraftforge.fml.common.event;

import java.io.File;

public class FMLPreInitializationEvent {
    private final File configFile;

    public FMLPreInitializationEvent(File gameDir, String modid) {
        this.configFile = new File(gameDir, "config/" + modid + ".cfg");
    }

    public File getSuggestedConfigurationFile() {
        return configFile;
    }
}
