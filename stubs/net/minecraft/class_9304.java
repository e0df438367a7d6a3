// Stand-in for Minecraft's ItemEnchantmentsComponent.
package net.minecraft;

import it.unimi.dsi.fastutil.objects.Object2IntMap;
import java.util.Set;

public record class_9304(Object2IntMap<class_6880<class_1887>> levels) {
    public Set<Object2IntMap.Entry<class_6880<class_1887>>> method_57539() { return levels.object2IntEntrySet(); }
}
