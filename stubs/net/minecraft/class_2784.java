// Stand-in for Minecraft's class_2784 (WorldBorder): a square of the given size around 0,0.
package net.minecraft;

public class class_2784 {
    public double size = 6.0E7;

    public boolean method_11952(class_2338 pos) {
        double half = size / 2;
        return pos.x() + 1 > -half && pos.x() < half && pos.z() + 1 > -half && pos.z() < half;
    }
}
