/*
 * Drives the mod through the Main harness: it loads the mod once, fills the player's slots from
 * pipe-separated item strings, renders one HUD frame and compares the recorded draw lines. Each
 * item string is a name followed by lore lines, id, custom-data efficiency or namespaced
 * enchantment parts.
 */
package dev.garnezo;

import static org.junit.Assert.assertEquals;

import java.util.List;
import java.util.Map;
import net.fabricmc.fabric.api.client.rendering.v1.hud.*;
import net.minecraft.*;
import net.minecraft.client.main.Main;
import org.junit.*;

public class GarneZoHudTest {
    /**
     * Runs once for all tests, because a second load would attach another element to the shared
     * static ORDER list.
     */
    @BeforeClass
    public static void load() throws Exception {
        Main.load();
    }

    /**
     * Each item becomes a slot in order, and an empty string gives an empty slot.
     */
    static List<String> frame(String... items) {
        Main.enter(items);
        return Main.frame();
    }

    @Test
    public void registersAfterHotbar() {
        assertEquals(List.of(VanillaHudElements.HOTBAR, class_2960.method_60655("garnezo", "efficiency")),
                HudElementRegistry.ORDER.stream().map(Map.Entry::getKey).toList());
    }

    @Test
    public void drawsLevelsOverHotbar() {
        // x steps by 20 per slot from 130, and the empty fourth slot and the Diamond Pickaxe draw
        // nothing.
        assertEquals(List.of("5 x=130 y=220 colour=FF55FF55", "4 x=150 y=220 colour=FF55FF55", "3 x=170 y=220 colour=FF55FF55"),
                frame("Promising Shovel|Efficiency V", "Stone|id=PROMISING_SPADE|efficiency=4", "Promising Shovel|minecraft:efficiency=3", "", "Diamond Pickaxe|Efficiency IV"));
    }

    @Test
    public void takesLoreThenCustomDataThenVanilla() {
        // Only the drawn level is compared. Lore wins over custom data and vanilla, an unreadable
        // lore level falls back to custom data or vanilla, and the fortune-only item draws
        // nothing, so five items give four lines.
        assertEquals(List.of("12", "9", "4", "3"), frame("Promising Shovel|Efficiency 12|efficiency=4|minecraft:efficiency=3",
                "Promising Shovel|Efficiency IX", "Stone|id=PROMISING_SHOVEL|Efficiency|efficiency=4|minecraft:efficiency=3",
                "Promising Shovel|Efficiency ?|minecraft:efficiency=3", "Promising Shovel|minecraft:fortune=3").stream().map(s -> s.split(" ")[0]).toList());
    }

    @Test
    public void drawsNothingWhileHiddenOrOutOfWorld() {
        class_310 mc = class_310.method_1551();
        mc.field_1690.field_1842 = true;
        assertEquals(List.of(), frame("Promising Shovel|Efficiency V"));
        mc.field_1690.field_1842 = false;
        // Calls Main.frame directly, since enter would create a new player.
        mc.field_1724 = null;
        assertEquals(List.of(), Main.frame());
    }
}
