/* Stand-in for Minecraft 1.8.9's item, with a registry of a handful of vanilla items. */
package net.minecraft.item;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.util.ResourceLocation;

public class Item {
    private static final Map<String, Item> REGISTRY = new HashMap<>();

    static {
        for (String name : new String[]{"iron_ingot", "gold_ingot", "diamond", "emerald", "coal", "redstone", "wool"}) {
            REGISTRY.put("minecraft:" + name, new Item("minecraft:" + name));
        }
    }

    private final String name;

    private Item(String name) {
        this.name = name;
    }

    /** The item registered under "minecraft:diamond" or "diamond", null when none. */
    public static Item func_111206_d(String name) {
        return REGISTRY.get(new ResourceLocation(name).toString());
    }

    public static Item func_150898_a(Block block) {
        return REGISTRY.get(block.name);
    }

    @Override
    public String toString() {
        return name;
    }
}
