// Stand-in for Minecraft's class_3726 (ShapeContext).
package net.minecraft;

public interface class_3726 {
}
