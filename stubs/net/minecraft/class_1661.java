// Stand-in for Minecraft's PlayerInventory.
package net.minecraft;

import java.util.List;
import java.util.Map;

public record class_1661(List<class_1799> slots) {
    /**
     * Out-of-range slots give a new nameless stack, not Minecraft's shared empty one.
     */
    public class_1799 method_5438(int i) { return i < slots.size() ? slots.get(i) : new class_1799("", Map.of()); }
}
