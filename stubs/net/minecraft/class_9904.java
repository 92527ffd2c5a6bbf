// Stand-in for Minecraft's class_9904 (WireOrientation).
package net.minecraft;

public class class_9904 {
}
