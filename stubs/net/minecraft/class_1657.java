// Stand-in for Minecraft's class_1657 (PlayerEntity): its horizontal facing and whether it is in creative mode.
package net.minecraft;

public record class_1657(class_2350 method_5735, boolean method_68878) implements class_1309 {
}
