// Stand-in for Minecraft's class_1927 (Explosion): whether it can trigger blocks, as a wind charge can.
package net.minecraft;

public interface class_1927 {
    boolean method_60274();
}
