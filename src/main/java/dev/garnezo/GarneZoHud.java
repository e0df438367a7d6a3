/*
 * Draws a green efficiency level above each hotbar slot holding a Promising Shovel, as a HUD
 * element rendered after the vanilla hotbar. Each frame, onHudRender walks slots 0 to 8 and asks
 * getEfficiencyLevel for a level, drawing only positive ones. getEfficiencyLevel first confirms
 * the item by display name or by the ExtraAttributes id in custom data. It then tries lore lines,
 * then ExtraAttributes.enchantments, then the vanilla enchantments component, stopping at the
 * first positive value. The helpers are static and keep no state between calls.
 */
package dev.garnezo;

import it.unimi.dsi.fastutil.objects.Object2IntMap;

import java.util.Optional;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.rendering.v1.hud.HudElementRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.hud.VanillaHudElements;
import net.minecraft.class_1661;
import net.minecraft.class_1799;
import net.minecraft.class_1887;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_327;
import net.minecraft.class_332;
import net.minecraft.class_5321;
import net.minecraft.class_6880;
import net.minecraft.class_9279;
import net.minecraft.class_9290;
import net.minecraft.class_9304;
import net.minecraft.class_9334;
import net.minecraft.class_9779;

public class GarneZoHud implements ClientModInitializer {

    private static final class_2960 ELEMENT_ID = class_2960.method_60655("garnezo", "efficiency");

    // ARGB green text colour
    private static final int GREEN = 0xFF55FF55;

    // SkyBlock item ids that count as a Promising Shovel.
    private static final String[] PROMISING_IDS = new String[]{ "PROMISING_SPADE", "PROMISING_SHOVEL" };

    @Override
    public void onInitializeClient() {
        // Registered once at client start; from then on the element is called every frame with the
        // draw context and tick counter.
        HudElementRegistry.attachElementAfter(VanillaHudElements.HOTBAR, ELEMENT_ID, this::onHudRender);
    }

    private void onHudRender(class_332 ctx, class_9779 tickCounter) {
        class_310 mc = class_310.method_1551();
        // Without a player there is no inventory to read, so nothing is drawn.
        if (mc.field_1724 == null) return;
        if (mc.field_1690.field_1842) return;

        class_327 font = mc.field_1772;

        int screenWidth = mc.method_22683().method_4486();
        int screenHeight = mc.method_22683().method_4502();

        // Hotbar is centered at width/2
        int hotbarLeft = (screenWidth / 2) - 91; // 9 slots * 20 = 180, centered => left = center - 91
        // Icons sit 19 pixels above the bottom edge, and the number is drawn one pixel higher at
        // iconY - 1.
        int iconY = screenHeight - 19;

        class_1661 inv = mc.field_1724.method_31548();

        for (int i = 0; i < 9; i++) {
            class_1799 st = inv.method_5438(i);

            int lvl = getEfficiencyLevel(st);

            if (lvl > 0) {
                String txt = String.valueOf(lvl);

                // Center number above item icon (icons are 16px, each slot is 20px)
                int iconX = hotbarLeft + 3 + (i * 20);
                // For slot 2 on a 400-pixel-wide screen, hotbarLeft is 109 and iconX = 109 + 3 +
                // 40 = 152; a 6-pixel-wide "5" gives txtX = 152 + 8 - 3 = 157, centred on the
                // 16-pixel icon.
                int txtX = iconX + 8 - (font.method_1727(txt) / 2);
                int txtY = iconY - 1;

                ctx.method_25303(font, txt, txtX, txtY, GREEN);
            }
        }
    }

    private static int getEfficiencyLevel(class_1799 stack) {
        // Empty stacks and non-shovels give -1, which the renderer skips like any non-positive
        // level.
        if (stack.method_7960()) return -1;

        boolean promising = isPromisingByName(stack) || isPromisingById(stack);
        if (!promising) return -1;

        // 1) Prefer the level shown in the lore
        int loreLvl = loreEfficiency(stack);
        // Lore wins, so a level shown in the lore is used even if custom data holds a different
        // one.
        if (loreLvl > 0) return loreLvl;

        // 2) Then try the enchantments stored in custom data
        class_9279 cd = stack.method_58694(class_9334.field_49628);
        if (cd != null) {
            class_2487 root = cd.method_57461();

            // ExtraAttributes.enchantments.efficiency
            class_2487 extra = root.method_68568("ExtraAttributes");
            class_2487 ench = extra.method_68568("enchantments");
            // A missing efficiency entry yields the default 0 and falls through to the vanilla
            // check.
            int lvl = ench.method_68083("efficiency", 0);
            if (lvl > 0) return lvl;
        }

        // 3) Finally fallback to the vanilla enchantments component
        int vanilla = vanillaEfficiency(stack);
        if (vanilla > 0) return vanilla;

        return -1;
    }

    private static boolean isPromisingByName(class_1799 stack) {
        // Case-insensitive substring match, so any name containing the phrase counts.
        String s = stack.method_7964().getString().toLowerCase();
        return s.contains("promising shovel");
    }

    private static boolean isPromisingById(class_1799 stack) {
        class_9279 cd = stack.method_58694(class_9334.field_49628);
        if (cd == null) return false;
        class_2487 root = cd.method_57461();

        class_2487 extra = root.method_68568("ExtraAttributes");
        String id = extra.method_68564("id", "");
        for (String known : PROMISING_IDS) {
            if (known.equals(id)) return true;
        }
        return false;
    }

    private static int loreEfficiency(class_1799 stack) {
        class_9290 lore = stack.method_58694(class_9334.field_49632);
        if (lore == null) return 0;

        for (class_2561 line : lore.comp_2400()) {
            String s = line.getString().trim();
            String sl = s.toLowerCase();

            // Only trimmed lines starting with efficiency in any case are parsed; the first one
            // giving a positive level wins.
            if (sl.startsWith("efficiency")) {
                int lvl = parseLevelAfter(s);
                if (lvl > 0) return lvl;
            }
        }
        return 0;
    }

    private static int parseLevelAfter(String efficiencyLine) {
        int idx = efficiencyLine.toLowerCase().indexOf("efficiency");

        // idx is always 0 here because the caller already checked startsWith on the lower-cased
        // line.
        String tail = efficiencyLine.substring(idx + "efficiency".length()).trim();
        if (tail.isEmpty()) return 0;

        String[] parts = tail.split("\\s+");
        // Keeps only the first word with non-alphanumerics removed: "Efficiency X," gives "X", and
        // "Efficiency 5 (max)" gives "5".
        String tok = parts[0].replaceAll("[^A-Za-z0-9]", "");
        if (tok.isEmpty()) return 0;

        // numeric?
        if (tok.matches("\\d+")) {
            try {
                return Integer.parseInt(tok);
            } catch (NumberFormatException e) {
                // A digit run too long for an int is treated as no level.
                return 0;
            }
        }

        // roman?
        return romanToInt(tok.toUpperCase());
    }

    private static int romanToInt(String r) {
        int total = 0;
        int prev = 0;
        for (int i = r.length() - 1; i >= 0; i--) {
            int v = switch (r.charAt(i)) {
                case 'I' -> 1;
                case 'V' -> 5;
                case 'X' -> 10;
                case 'L' -> 50;
                case 'C' -> 100;
                case 'D' -> 500;
                case 'M' -> 1000;
                default -> 0;
            };
            if (v == 0) return 0;
            if (v < prev) total -= v;
            else total += v;
            prev = v;
        }
        return total;
    }

    private static int vanillaEfficiency(class_1799 stack) {
        class_9304 enchants = stack.method_58694(class_9334.field_49633);
        if (enchants == null) return 0;

        for (Object2IntMap.Entry<class_6880<class_1887>> e : enchants.method_57539()) {
            class_6880<class_1887> h = e.getKey();

            Optional<class_5321<class_1887>> keyOpt = h.method_40230();
            // Entries without a registry key are skipped; the first entry whose key yields
            // efficiency returns its level.
            if (keyOpt.isPresent() && keyOpt.get().method_29177().method_12832().equals("efficiency")) {
                return e.getIntValue();
            }
        }
        return 0;
    }
}
