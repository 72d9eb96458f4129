/* Stand-in for Minecraft 1.8.9's item stack: an item, a size and a meta. */
package net.minecraft.item;

public class ItemStack {
    private final Item item;
    private final int meta;
    public int field_77994_a;

    public ItemStack(Item item, int size, int meta) {
        this.item = item;
        this.field_77994_a = size;
        this.meta = meta;
    }

    public Item func_77973_b() {
        return item;
    }

    public int func_77960_j() {
        return meta;
    }
}
