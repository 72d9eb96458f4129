/* Stand-in for Minecraft 1.8.9's block list: wool, whose 16 colours are metadata 0-15. */
package net.minecraft.init;

import net.minecraft.block.Block;

public class Blocks {
    public static final Block field_150325_L = new Block("minecraft:wool");
}
