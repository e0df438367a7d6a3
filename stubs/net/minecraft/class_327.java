// Stand-in for Minecraft's TextRenderer: a character is 6 px wide.
package net.minecraft;

public class class_327 {
    /**
     * Six px per character here; Minecraft's widths vary by glyph.
     */
    public int method_1727(String text) { return text.length() * 6; }
}
