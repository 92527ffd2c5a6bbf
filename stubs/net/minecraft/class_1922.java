// Stand-in for Minecraft's class_1922 (BlockView).
package net.minecraft;

public interface class_1922 {
}
