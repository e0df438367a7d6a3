// Stand-in for Fabric API's HUD registry, which the game's start draws a frame through.
package net.fabricmc.fabric.api.client.rendering.v1.hud;

import java.util.*;
import net.minecraft.*;

public interface HudElementRegistry {
    List<Map.Entry<class_2960, HudElement>> ORDER = new ArrayList<>(List.of(Map.entry(VanillaHudElements.HOTBAR, (c, t) -> {})));

    static void attachElementAfter(class_2960 after, class_2960 id, HudElement element) {
        ORDER.add(ORDER.stream().map(Map.Entry::getKey).toList().indexOf(after) + 1, Map.entry(id, element));
    }

    static void render(class_332 context, class_9779 tickCounter) {
        ORDER.forEach(e -> e.getValue().render(context, tickCounter));
    }
}
