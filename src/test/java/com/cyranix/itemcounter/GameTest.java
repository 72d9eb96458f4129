package com.cyranix.itemcounter;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.main.Main;

import org.junit.Rule;
import org.junit.rules.TemporaryFolder;

/**
 * Starts the game stand-in with the mod in a fresh game folder, as the launcher does, and plays
 * the player's input lines through it.
 */
public abstract class GameTest {
    @Rule
    public TemporaryFolder game = new TemporaryFolder();

    protected Minecraft mc;

    /** Writes a hand-edited settings file first, unless settings is null. */
    protected void start(String settings) throws Exception {
        if (settings != null) {
            settingsFile().getParentFile().mkdirs();
            Files.write(settingsFile().toPath(), settings.getBytes(StandardCharsets.UTF_8));
        }
        mc = Main.start(game.getRoot(), ItemCounter.class.getName());
    }

    protected File settingsFile() {
        return new File(game.getRoot(), "config/itemcounter.cfg");
    }

    protected String settings() throws IOException {
        return new String(Files.readAllBytes(settingsFile().toPath()), StandardCharsets.UTF_8);
    }

    /** Everything the player saw and heard while the lines ran. */
    protected List<String> play(String... lines) throws Exception {
        List<String> shown = new ArrayList<>();
        for (String line : lines) shown.addAll(Main.run(line));
        return shown;
    }

    protected String screen() {
        return mc.currentScreen == null ? "none" : mc.currentScreen.getClass().getSimpleName();
    }
}
