/* Stand-in for Minecraft 1.8.9's command base: a name, a usage, a run and a permission level. */
package net.minecraft.command;

public abstract class CommandBase {
    public abstract String func_71517_b();

    public abstract String func_71518_a(ICommandSender sender);

    public abstract void func_71515_b(ICommandSender sender, String[] args);

    public abstract int func_82362_a();
}
