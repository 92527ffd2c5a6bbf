// Stand-in for Minecraft's class_1309 (LivingEntity).
package net.minecraft;

public interface class_1309 {
}
