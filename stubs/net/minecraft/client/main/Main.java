// Stand-in for the game's start: loads the mod as Fabric would and draws a HUD frame from the named items.
package net.minecraft.client.main;

import it.unimi.dsi.fastutil.objects.*;
import java.util.*;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.rendering.v1.hud.HudElementRegistry;
import net.minecraft.*;

public class Main {
    /**
     * Unlike the game's real main, this opens no window and prints one frame's draw lines.
     */
    public static void main(String[] args) throws Exception {
        load();
        enter(args);
        frame().forEach(System.out::println);
    }

    public static void load() throws Exception {
        String json = new String(Main.class.getResourceAsStream("/fabric.mod.json").readAllBytes());
        // Takes only the first client entrypoint, found by splitting text, where Fabric Loader
        // parses the JSON and runs each listed one.
        String entrypoint = json.split("\"client\"\\s*:\\s*\\[\\s*\"")[1].split("\"")[0];
        ((ClientModInitializer) Class.forName(entrypoint).getDeclaredConstructor().newInstance()).onInitializeClient();
    }

    public static void enter(String... items) {
        List<class_1799> slots = new ArrayList<>();
        for (String item : items) {
            String[] parts = item.split("\\|");
            class_2487 root = new class_2487(), extra = new class_2487(), ench = new class_2487();
            List<class_2561> lore = new ArrayList<>();
            Object2IntMap<class_6880<class_1887>> enchants = new Object2IntOpenHashMap<>();
            for (String part : Arrays.copyOfRange(parts, 1, parts.length)) {
                String[] kv = part.split("[=:]");
                if (kv[0].equals("id")) extra.put("id", kv[1]);
                else if (kv[0].equals("efficiency")) {
                    ench.put("efficiency", Integer.valueOf(kv[1]));
                    extra.put("enchantments", ench);
                } else if (kv.length == 3) enchants.put(() -> Optional.of(new class_5321<>(class_2960.method_60655(kv[0], kv[1]))), Integer.parseInt(kv[2]));
                else lore.add(() -> part);
            }
            Map<class_9331<?>, Object> components = new HashMap<>(Map.of(class_9334.field_49632, new class_9290(lore), class_9334.field_49633, new class_9304(enchants)));
            root.put("ExtraAttributes", extra);
            if (!extra.isEmpty()) components.put(class_9334.field_49628, new class_9279(root));
            slots.add(new class_1799(parts[0], components));
        }
        class_310.method_1551().field_1724 = new class_746(new class_1661(slots));
    }

    public static List<String> frame() {
        class_332 context = new class_332();
        HudElementRegistry.render(context, new class_9779() {});
        return context.drawn;
    }
}
