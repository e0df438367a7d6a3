// Stand-in for Minecraft's NbtCompound.
package net.minecraft;

import java.util.HashMap;

/**
 * Holds plain Java values, not NBT elements as Minecraft does.
 */
public class class_2487 extends HashMap<String, Object> {
    public class_2487 method_68568(String key) { return get(key) instanceof class_2487 c ? c : new class_2487(); }

    public int method_68083(String key, int fallback) { return get(key) instanceof Integer i ? i : fallback; }

    public String method_68564(String key, String fallback) { return get(key) instanceof String s ? s : fallback; }
}
