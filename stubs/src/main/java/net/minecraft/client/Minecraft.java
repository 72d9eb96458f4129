/*
 * Stand-in for Minecraft 1.8.9's game client, with the members the mod calls under their run-time
 * names. It keeps what the player sees and hears in "shown" for the launcher to print.
 */
package net.minecraft.client;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.audio.SoundHandler;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.entity.RenderItem;
import net.minecraft.client.settings.GameSettings;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.gameevent.TickEvent;

public class Minecraft {
    private static Minecraft instance;

    public final GameSettings field_71474_y = new GameSettings();
    public final FontRenderer field_71466_p = new FontRenderer();
    public final EntityPlayerSP field_71439_g = new EntityPlayerSP();
    private final RenderItem renderItem = new RenderItem();
    private final SoundHandler soundHandler = new SoundHandler();

    public GuiScreen currentScreen;
    /** Screen size in scaled GUI units: an 854 x 480 window at GUI scale 2. */
    public int width = 427;
    public int height = 240;
    /** What the player saw and heard since the launcher last read it, one readable line each. */
    public final List<String> shown = new ArrayList<>();

    public Minecraft() {
        instance = this;
    }

    public static Minecraft func_71410_x() {
        return instance;
    }

    public RenderItem func_175599_af() {
        return renderItem;
    }

    public SoundHandler func_147118_V() {
        return soundHandler;
    }

    /** Shows a screen, or none for null; the screen it replaces is told that it closed. */
    public void func_147108_a(GuiScreen screen) {
        if (currentScreen != null) currentScreen.func_146281_b();
        currentScreen = screen;
        if (screen != null) screen.show(this);
    }

    public void resize(int width, int height) {
        this.width = width;
        this.height = height;
        if (currentScreen != null) currentScreen.show(this);
    }

    public void runTick() {
        MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
        if (currentScreen != null) currentScreen.func_73876_c();
        MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
    }

    /** Draws one frame: the in-game overlay, then the open screen at the mouse. */
    public void drawFrame(int mouseX, int mouseY) {
        GlStateManager.reset();
        shown.add("frame " + width + "x" + height
                + (currentScreen == null ? "" : " screen " + currentScreen.getClass().getSimpleName()));
        MinecraftForge.EVENT_BUS.post(new RenderGameOverlayEvent.Text());
        if (currentScreen != null) currentScreen.func_73863_a(mouseX, mouseY, 0.0F);
    }
}
