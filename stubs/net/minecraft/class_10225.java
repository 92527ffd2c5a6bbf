// Stand-in for Minecraft's class_10225 (ScheduledTickView).
package net.minecraft;

public interface class_10225 {
}
