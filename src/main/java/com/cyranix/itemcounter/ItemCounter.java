package com.cyranix.itemcounter;

import com.cyranix.itemcounter.command.CommandItemCounter;
import com.cyranix.itemcounter.hud.ItemCounterHUD;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

/**
 * The mod's start: Forge suggests config/itemcounter.cfg for this modid, which the settings screen
 * names to the player.
 */
@Mod(modid = "itemcounter", name = "Item Counter", version = "1.0")
public class ItemCounter {

    @Mod.EventHandler
    public void preInit(FMLPreInitializationEvent event) {
        ModConfig.init(event.getSuggestedConfigurationFile());
    }

    @Mod.EventHandler
    public void init(FMLInitializationEvent event) {
        MinecraftForge.EVENT_BUS.register(new ItemCounterHUD());
        CommandItemCounter.register();
    }
}
