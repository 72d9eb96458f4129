/*
 * Registers two client-side chat commands, "itemcounter" and "ic", that open the settings screen.
 * Running either one sets a shared static flag. A client tick handler opens the screen at the end
 * of the next tick and clears the flag, so the screen change happens there and not inside the
 * command call itself.
 */
package com.cyranix.itemcounter.command;

import com.cyranix.itemcounter.gui.GuiItemSelector;

import net.minecraft.client.Minecraft;
import net.minecraft.command.CommandBase;
import net.minecraft.command.ICommandSender;
import net.minecraftforge.client.ClientCommandHandler;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;

public class CommandItemCounter extends CommandBase {

    /**
     * Shared by this command, the anonymous "ic" command and TickHandler; a second run before the
     * tick only sets it again, so one screen opens.
     */
    private static boolean pendingGuiOpen = false;

    @Override
    public String func_71517_b() {
        return "itemcounter";
    }

    @Override
    public String func_71518_a(ICommandSender sender) {
        return "/itemcounter";
    }

    @Override
    public void func_71515_b(ICommandSender sender, String[] args) {
        // Arguments are ignored; every run just requests the screen.
        pendingGuiOpen = true;
    }

    @Override
    public int func_82362_a() {
        return 0;
    }

    public static class TickHandler {
        @SubscribeEvent
        public void onClientTick(TickEvent.ClientTickEvent event) {
            // Acting only in the END phase handles the request once per tick rather than twice.
            if (event.phase != TickEvent.Phase.END) return;
            if (pendingGuiOpen) {
                // Cleared before the screen is created, so each request opens exactly one screen.
                pendingGuiOpen = false;
                Minecraft.func_71410_x().func_147108_a(new GuiItemSelector());
            }
        }
    }

    public static void register() {
        ClientCommandHandler.instance.func_71560_a(new CommandItemCounter());
        // Alias registered as a separate command whose handler sets the same flag.
        ClientCommandHandler.instance.func_71560_a(new CommandBase() {
            @Override public String func_71517_b() { return "ic"; }
            @Override public String func_71518_a(ICommandSender sender) { return "/ic"; }
            @Override public void func_71515_b(ICommandSender sender, String[] args) {
                CommandItemCounter.pendingGuiOpen = true;
            }
            @Override public int func_82362_a() { return 0; }
        });
        // Without this handler on the event bus, the flag would be set but no screen would ever
        // open.
        MinecraftForge.EVENT_BUS.register(new TickHandler());
    }
}
