/*
 * Stand-in for the game's launcher, playing the game's part: it makes the client in a world with
 * an empty inventory, loads each mod class named on the command line as Forge does, then turns
 * each line on standard input into the player's input, runs one client tick and prints what the
 * player sees and hears.
 */
package net.minecraft.client.main;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraftforge.client.ClientCommandHandler;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.eventhandler.EventBus;

public class Main {
    private static Minecraft mc;
    private static int mouseX;
    private static int mouseY;
    private static long pressTime;

    /**
     * Minecraft's Main reads launch options such as --gameDir and starts the game loop; here the
     * arguments are mod class names, the working folder is the game folder and input comes line by
     * line from standard input.
     */
    public static void main(String[] args) throws Exception {
        start(new File("."), args);
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null; ) {
            try {
                for (String shown : run(line)) System.out.println(shown);
            } catch (RuntimeException e) {
                System.out.println("Error on \"" + line + "\": " + e);
            }
        }
    }

    /** Makes the client with the game folder, then loads the mods: one instance each, pre-init, then init. */
    public static Minecraft start(File gameDir, String... modClasses) throws Exception {
        MinecraftForge.EVENT_BUS = new EventBus();
        ClientCommandHandler.instance = new ClientCommandHandler();
        mc = new Minecraft();
        List<Object> mods = new ArrayList<>();
        for (String name : modClasses) mods.add(Class.forName(name).getConstructor().newInstance());
        for (Class<?> phase : new Class<?>[]{FMLPreInitializationEvent.class, FMLInitializationEvent.class}) {
            for (Object mod : mods) {
                Object event = phase == FMLInitializationEvent.class ? new FMLInitializationEvent()
                        : new FMLPreInitializationEvent(gameDir, mod.getClass().getAnnotation(Mod.class).modid());
                for (Method method : mod.getClass().getMethods()) {
                    if (method.isAnnotationPresent(Mod.EventHandler.class) && method.getParameterTypes()[0] == phase) {
                        method.invoke(mod, event);
                    }
                }
            }
        }
        return mc;
    }

    /** Does what one input line says, runs one client tick and gives back what the player saw and heard. */
    public static List<String> run(String line) throws Exception {
        String[] words = line.trim().split(" +");
        String rest = line.trim().substring(words[0].length()).trim();
        GuiScreen screen = mc.currentScreen;
        switch (words[0]) {
            case "give":
                Item item = Item.func_111206_d(words[1]);
                if (item == null) {
                    mc.shown.add("Unknown item " + words[1]);
                } else if (!mc.field_71439_g.field_71071_by.add(new ItemStack(item,
                        words.length > 2 ? Integer.parseInt(words[2]) : 1, words.length > 3 ? Integer.parseInt(words[3]) : 0))) {
                    mc.shown.add("Inventory full");
                }
                break;
            case "chat":
                if (rest.startsWith("/")) {
                    ClientCommandHandler.instance.executeCommand(mc.field_71439_g, rest);
                } else {
                    mc.shown.add("<Player> " + rest);
                }
                mc.func_147108_a(null);
                break;
            case "press":
            case "drag":
            case "release":
                mouseX = Integer.parseInt(words[1]);
                mouseY = Integer.parseInt(words[2]);
                if (screen == null) break;
                if (words[0].equals("press")) {
                    pressTime = System.currentTimeMillis();
                    screen.press(mouseX, mouseY);
                } else if (words[0].equals("drag")) {
                    screen.drag(mouseX, mouseY, System.currentTimeMillis() - pressTime);
                } else {
                    screen.release(mouseX, mouseY);
                }
                break;
            case "type":
                for (char c : rest.toCharArray()) {
                    if (mc.currentScreen != null) mc.currentScreen.key(c, 0);
                }
                break;
            case "key":
                if (screen != null) screen.key((char) 0, Integer.parseInt(words[1]));
                break;
            case "f3":
                mc.field_71474_y.field_74330_P = !mc.field_71474_y.field_74330_P;
                break;
            case "size":
                mc.resize(Integer.parseInt(words[1]), Integer.parseInt(words[2]));
                break;
            case "frame":
                // Frames are drawn only on request here, unlike the game, which draws them
                // continuously.
                mc.drawFrame(mouseX, mouseY);
                break;
            default:
                mc.shown.add("Unknown input: " + line);
        }
        // Minecraft ticks the client 20 times a second whatever the input; here exactly one tick
        // follows each input line, after its action and before the output is collected.
        mc.runTick();
        List<String> shown = new ArrayList<>(mc.shown);
        mc.shown.clear();
        return shown;
    }
}
