/* Stand-in for Minecraft 1.8.9's block: only its name, which is also its item's. */
package net.minecraft.block;

public class Block {
    public final String name;

    public Block(String name) {
        this.name = name;
    }
}
