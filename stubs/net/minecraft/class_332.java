// Stand-in for Minecraft's DrawContext: keeps what it draws.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_332 {
    public final List<String> drawn = new ArrayList<>();

    public void method_25303(class_327 font, String text, int x, int y, int argb) {
        drawn.add(String.format("%s x=%d y=%d colour=%08X", text, x, y, argb));
    }
}
