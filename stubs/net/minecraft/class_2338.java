// Stand-in for Minecraft's class_2338 (BlockPos), printed as "x y z".
package net.minecraft;

/**
 * Positions print as three bare numbers, unlike the game's BlockPos, which labels each coordinate.
 */
public record class_2338(int x, int y, int z) {
    public class_2338 method_10079(class_2350 direction, int distance) {
        return new class_2338(x + direction.x * distance, y + direction.y * distance, z + direction.z * distance);
    }

    public class_2338 method_10093(class_2350 direction) {
        return method_10079(direction, 1);
    }

    public class_2338 method_10095() {
        return method_10093(class_2350.field_11043);
    }

    public class_2338 method_10072() {
        return method_10093(class_2350.field_11035);
    }

    public class_2338 method_10067() {
        return method_10093(class_2350.field_11039);
    }

    public class_2338 method_10078() {
        return method_10093(class_2350.field_11034);
    }

    @Override
    public String toString() {
        return x + " " + y + " " + z;
    }
}
