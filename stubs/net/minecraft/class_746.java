// Stand-in for Minecraft's ClientPlayerEntity: its inventory.
package net.minecraft;

public record class_746(class_1661 method_31548) {}
