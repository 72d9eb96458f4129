/* Stand-in for Minecraft 1.8.9's resource name, "domain:path", domain "minecraft" when none is given. */
package net.minecraft.util;

public class ResourceLocation {
    private final String name;

    public ResourceLocation(String name) {
        this.name = name.contains(":") ? name : "minecraft:" + name;
    }

    @Override
    public String toString() {
        return name;
    }
}
