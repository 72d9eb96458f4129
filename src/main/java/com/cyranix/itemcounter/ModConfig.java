/*
 * Keeps the mod's settings in public static fields that the settings screen and other code read
 * and write directly, backed by a Forge Configuration file. init creates the Configuration, loads
 * the file into the fields, then removes keys under older names. save copies the current field
 * values back into the same keys and writes the file only when a value differs. Settings sit in
 * three categories: general, hud and items.
 */
package com.cyranix.itemcounter;

import java.io.File;

import net.minecraftforge.common.config.Configuration;

public class ModConfig {
    /**
     * Stays null until init runs, so calling save before init throws a NullPointerException.
     */
    public static Configuration config;

    /**
     * These starting values match the defaults passed to the getters in syncFromFile, so the
     * fields hold usable values even before the file is read.
     */
    public static int hudX = 5;
    public static int hudY = 5;
    public static double hudScale = 1.0;
    public static boolean modEnabled = true;
    public static boolean showWool = false;
    public static boolean iconFirst = true;
    /**
     * Expected to be "up" or "down"; the settings screen switches between the two, but a
     * hand-edited file can hold any string.
     */
    public static String fillMode = "up";

    /**
     * Item ids as "namespace:name" strings; they are set only through the file and nothing here
     * checks that they name a real item.
     */
    public static String slot1 = "minecraft:iron_ingot";
    public static String slot2 = "minecraft:gold_ingot";
    public static String slot3 = "minecraft:diamond";
    public static String slot4 = "minecraft:emerald";

    public static void init(File configFile) {
        config = new Configuration(configFile);
        // Reading comes before cleanup, so the current keys are already loaded when the legacy
        // ones are removed; cleanup does not call config.save itself.
        syncFromFile();
        cleanupLegacyKeys();
    }

    private static void syncFromFile() {
        config.load();

        // The getter argument order is key then category, the reverse of config.get in save; the
        // same key strings must be used in both places or save would create a second key.
        modEnabled = config.getBoolean("Enabled", "general", true, "");
        showWool = config.getBoolean("Show Wool", "general", false, "");
        iconFirst = config.getBoolean("Icon First", "general", true, "");
        fillMode = config.getString("Fill Mode", "general", "up", "up = fill gaps upward, down = fill gaps downward");

        // Forge limits the result to the given range, so X and Y stay within 0 to 2000 and Scale
        // within 0.25 to 4.0.
        hudX = config.getInt("X", "hud", 5, 0, 2000, "");
        hudY = config.getInt("Y", "hud", 5, 0, 2000, "");
        hudScale = config.getFloat("Scale", "hud", 1.0f, 0.25f, 4.0f, "");

        slot1 = config.getString("Slot 1", "items", "minecraft:iron_ingot", "");
        slot2 = config.getString("Slot 2", "items", "minecraft:gold_ingot", "");
        slot3 = config.getString("Slot 3", "items", "minecraft:diamond", "");
        slot4 = config.getString("Slot 4", "items", "minecraft:emerald", "");
    }

    public static void save() {
        // Each get returns the existing property, creating it with the field's value if it is
        // missing, and set then stores the current value.
        config.get("general", "Enabled", modEnabled).set(modEnabled);
        config.get("general", "Show Wool", showWool).set(showWool);
        config.get("general", "Icon First", iconFirst).set(iconFirst);
        config.get("general", "Fill Mode", fillMode).set(fillMode);

        config.get("hud", "X", hudX).set(hudX);
        config.get("hud", "Y", hudY).set(hudY);
        config.get("hud", "Scale", hudScale).set(hudScale);

        config.get("items", "Slot 1", slot1).set(slot1);
        config.get("items", "Slot 2", slot2).set(slot2);
        config.get("items", "Slot 3", slot3).set(slot3);
        config.get("items", "Slot 4", slot4).set(slot4);

        // Writing only on change makes repeated calls cheap when nothing was toggled in between.
        if (config.hasChanged()) {
            config.save();
        }
    }

    private static void cleanupLegacyKeys() {
        if (config.hasCategory("items")) {
            // Both the lowercase and capitalised forms without a space are removed, leaving only
            // the "Slot N" keys that syncFromFile reads.
            if (config.getCategory("items").containsKey("slot1")) config.getCategory("items").remove("slot1");
            if (config.getCategory("items").containsKey("slot2")) config.getCategory("items").remove("slot2");
            if (config.getCategory("items").containsKey("slot3")) config.getCategory("items").remove("slot3");
            if (config.getCategory("items").containsKey("slot4")) config.getCategory("items").remove("slot4");
            if (config.getCategory("items").containsKey("Slot1")) config.getCategory("items").remove("Slot1");
            if (config.getCategory("items").containsKey("Slot2")) config.getCategory("items").remove("Slot2");
            if (config.getCategory("items").containsKey("Slot3")) config.getCategory("items").remove("Slot3");
            if (config.getCategory("items").containsKey("Slot4")) config.getCategory("items").remove("Slot4");
        }

        if (config.hasCategory("general")) {
            // These general keys are no longer read by syncFromFile and are removed from the
            // loaded configuration.
            if (config.getCategory("general").containsKey("Wool Mode")) config.getCategory("general").remove("Wool Mode");
            if (config.getCategory("general").containsKey("Show Blocks")) config.getCategory("general").remove("Show Blocks");
            if (config.getCategory("general").containsKey("Active Slots")) config.getCategory("general").remove("Active Slots");
            if (config.getCategory("general").containsKey("modEnabled")) config.getCategory("general").remove("modEnabled");
        }
    }
}
