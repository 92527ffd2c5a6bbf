// Stand-in for Minecraft's class_3965 (BlockHitResult).
package net.minecraft;

public class class_3965 {
}
