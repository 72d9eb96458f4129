/* Stand-in for Forge's settings category: its entries by key, in file order. */
package net.minecraftforge.common.config;

import java.util.LinkedHashMap;
import java.util.Map;

public class ConfigCategory {
    final Map<String, Property> entries = new LinkedHashMap<>();

    public boolean containsKey(String key) {
        return entries.containsKey(key);
    }

    /** Removal alone is no change. */
    public void remove(String key) {
        entries.remove(key);
    }
}
