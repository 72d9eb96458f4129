/* Stand-in for Forge's client command handler: runs the client's own commands from chat. */
package net.minecraftforge.client;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.command.CommandBase;
import net.minecraft.command.ICommandSender;

public class ClientCommandHandler {
    public static ClientCommandHandler instance = new ClientCommandHandler();

    private final Map<String, CommandBase> commands = new HashMap<>();

    public void func_71560_a(CommandBase command) {
        commands.put(command.func_71517_b(), command);
    }

    /** Runs "/name args…" when the player's level (0) allows it, else tells the player it is unknown. */
    public void executeCommand(ICommandSender sender, String line) {
        String[] words = line.substring(1).trim().split(" +");
        CommandBase command = commands.get(words[0]);
        if (command == null || command.func_82362_a() > 0) {
            Minecraft.func_71410_x().shown.add("Unknown command");
            return;
        }
        command.func_71515_b(sender, Arrays.copyOfRange(words, 1, words.length));
    }
}
