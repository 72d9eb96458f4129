/*
 * Stand-in for Forge's settings file. The file is plain text a player edits by hand: "name {"
 * opens a category, "}" closes it, one "key=value" a line inside, "#" starts a comment line.
 */
package net.minecraftforge.common.config;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Configuration {
    private final File file;
    private final Map<String, ConfigCategory> categories = new LinkedHashMap<>();

    public Configuration(File file) {
        this.file = file;
    }

    public void load() {
        if (!file.exists()) return;
        try {
            ConfigCategory category = null;
            for (String line : Files.readAllLines(file.toPath(), StandardCharsets.UTF_8)) {
                line = line.trim();
                if (line.isEmpty() || line.startsWith("#")) continue;
                if (line.endsWith("{")) {
                    category = getCategory(line.substring(0, line.length() - 1).trim());
                } else if (line.equals("}")) {
                    category = null;
                } else if (category != null && line.contains("=")) {
                    int eq = line.indexOf('=');
                    // Text before the first '=' becomes the key as it stands, so a line written by
                    // Forge such as "I:size=4" gives the key "I:size" here, because this stub
                    // strips no type letter.
                    category.entries.put(line.substring(0, eq).trim(), new Property(line.substring(eq + 1).trim()));
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void save() {
        List<String> lines = new ArrayList<>();
        for (Map.Entry<String, ConfigCategory> category : categories.entrySet()) {
            lines.add(category.getKey() + " {");
            for (Map.Entry<String, Property> entry : category.getValue().entries.entrySet()) {
                Property property = entry.getValue();
                if (!property.comment.isEmpty()) lines.add("    # " + property.comment);
                // Each entry is written as plain key=value with no type letter, unlike Forge,
                // which writes a prefix such as I: or B: before the key.
                lines.add("    " + entry.getKey() + "=" + property.value);
                property.changed = false;
            }
            lines.add("}");
            lines.add("");
        }
        try {
            file.getAbsoluteFile().getParentFile().mkdirs();
            Files.write(file.toPath(), lines, StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public boolean hasChanged() {
        for (ConfigCategory category : categories.values()) {
            for (Property property : category.entries.values()) {
                if (property.changed) return true;
            }
        }
        return false;
    }

    public boolean hasCategory(String name) {
        return categories.containsKey(name);
    }

    public ConfigCategory getCategory(String name) {
        return categories.computeIfAbsent(name, key -> new ConfigCategory());
    }

    /** The entry, created with the default when it is missing. */
    public Property get(String category, String key, String defaultValue) {
        Property property = getCategory(category).entries.get(key);
        if (property == null) {
            property = new Property(defaultValue);
            property.changed = true;
            getCategory(category).entries.put(key, property);
        }
        return property;
    }

    public Property get(String category, String key, boolean defaultValue) {
        return get(category, key, String.valueOf(defaultValue));
    }

    public Property get(String category, String key, int defaultValue) {
        return get(category, key, String.valueOf(defaultValue));
    }

    public Property get(String category, String key, double defaultValue) {
        return get(category, key, String.valueOf(defaultValue));
    }

    private Property entry(String name, String category, String defaultValue, String comment) {
        Property property = get(category, name, defaultValue);
        property.comment = comment;
        return property;
    }

    public String getString(String name, String category, String defaultValue, String comment) {
        return entry(name, category, defaultValue, comment).value;
    }

    public boolean getBoolean(String name, String category, boolean defaultValue, String comment) {
        String value = getString(name, category, String.valueOf(defaultValue), comment);
        if (value.equalsIgnoreCase("true") || value.equalsIgnoreCase("false")) return Boolean.parseBoolean(value);
        return defaultValue;
    }

    public int getInt(String name, String category, int defaultValue, int min, int max, String comment) {
        String value = getString(name, category, String.valueOf(defaultValue), comment);
        try {
            return Math.max(min, Math.min(max, Integer.parseInt(value)));
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    public float getFloat(String name, String category, float defaultValue, float min, float max, String comment) {
        String value = getString(name, category, String.valueOf(defaultValue), comment);
        try {
            return Math.max(min, Math.min(max, Float.parseFloat(value)));
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }
}
