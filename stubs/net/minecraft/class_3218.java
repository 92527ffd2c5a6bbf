// Stand-in for Minecraft's class_3218 (ServerWorld).
package net.minecraft;

public class class_3218 extends class_1937 {
}
