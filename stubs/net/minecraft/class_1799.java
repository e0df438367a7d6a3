// Stand-in for Minecraft's ItemStack; the empty stack has an empty name.
package net.minecraft;

import java.util.Map;

public record class_1799(String name, Map<class_9331<?>, Object> components) {
    /**
     * Empty by name here; Minecraft checks for air or a count of zero.
     */
    public boolean method_7960() { return name.isEmpty(); }

    public class_2561 method_7964() { return () -> name; }

    @SuppressWarnings("unchecked")
    public <T> T method_58694(class_9331<T> type) { return (T) components.get(type); }
}
