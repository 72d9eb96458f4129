/*
 * Starts the game on different settings files, gives items, draws one frame and compares the
 * overlay's item icons and count texts, in drawing order, with what those settings should produce.
 */
package com.cyranix.itemcounter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;

public class HudTest extends GameTest {
    /** The items and texts that one frame of the in-game overlay draws. */
    private List<String> hud(String... lines) throws Exception {
        // Keeps only icon and text draws, dropping the frame header that each frame adds and any
        // sound or message lines.
        return play(lines).stream().filter(s -> s.startsWith("item") || s.startsWith("text"))
                .collect(Collectors.toList());
    }

    @Test
    public void showsEachConfiguredSlotItemWithItsCount() throws Exception {
        start(null);
        // Rows follow the configured slot order, not the order the items were given: 64 and 6 iron
        // make 70, and coal gets no row. Each row is 18 below the last, with its count 20 right of
        // and 6 below the icon.
        assertEquals(Arrays.asList(
                "item minecraft:iron_ingot 7,7", "text \"70\" 27,13 #FFFFFF",
                "item minecraft:diamond 7,25", "text \"12\" 27,31 #FFFFFF"),
                hud("give diamond 12", "give iron_ingot 64", "give iron_ingot 6", "give coal 5", "frame"));
    }

    @Test
    public void countsMetaZeroStacksOnlyCapsAtGroupedLimitAndSkipsBlankUnknownOrAbsentSlots() throws Exception {
        start("items {\n    Slot 1= \n    Slot 2=minecraft:nothing\n    Slot 3=diamond\n}\n");
        // The diamond row comes first, at 7,7, so the blank and unknown slots leave no gap. The
        // 12000 meta-zero diamonds show as the grouped cap 9,999, and the five with meta 3 are not
        // counted.
        assertEquals(Arrays.asList("item minecraft:diamond 7,7", "text \"9,999\" 27,13 #FFFFFF"),
                hud("give diamond 12000", "give diamond 5 3", "give nothing 4", "frame"));
    }

    @Test
    public void woolRowTotalsAllColoursWithIconOfMostCommon() throws Exception {
        start("general {\n    Show Wool=true\n}\n");
        // Meta 14 wool totals 3 + 4 = 7 against 5 of meta 2, so its icon is used; the count adds
        // all 12.
        assertEquals(Arrays.asList(
                "item minecraft:diamond 7,7", "text \"1\" 27,13 #FFFFFF",
                "item minecraft:wool/14 7,25", "text \"12\" 27,31 #FFFFFF"),
                hud("give diamond", "give wool 5 2", "give wool 3 14", "give wool 4 14", "frame"));
    }

    @Test
    public void placesRowsAtPositionAndScaleFillingDownWithAmountBeforeIcon() throws Exception {
        // Points come out as X or Y plus twice the HUD's own position: the icon's own 40,74 gives
        // 120,168, where 74 = 2 + 4 * 18 for the fifth row.
        start("general {\n    Icon First=false\n    Fill Mode=down\n}\n\nhud {\n    X=40\n    Y=20\n    Scale=2.0\n}\n");
        // One entry fills the fifth row (index 4); the count ends at 38, before the icon at 40.
        assertEquals(Arrays.asList("item minecraft:diamond 120,168 scale 2", "text \"12\" 92,180 scale 2 #FFFFFF"),
                hud("give diamond 12", "frame"));
    }

    @Test
    public void drawsNothingWhenDisabledOrWhileDebugScreenShows() throws Exception {
        start("general {\n    Enabled=false\n}\n");
        assertTrue(hud("give diamond 12", "frame").isEmpty());

        // The press at 213,0 lands on the first settings button, the toggle at 113,-10 sized
        // 200x20, turning the mod back on before Escape closes the screen.
        play("chat /ic", "press 213 0", "key 1");
        // Two lines: the diamond's icon and its count.
        assertEquals(2, hud("frame").size());
        // f3 flips the debug-screen flag in the game settings before the frame is drawn.
        assertTrue(hud("f3", "frame").isEmpty());
    }
}
