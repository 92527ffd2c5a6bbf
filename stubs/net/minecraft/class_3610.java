// Stand-in for Minecraft's class_3610 (FluidState): the fluid a block holds, or null.
package net.minecraft;

public record class_3610(class_3612 fluid) {
    public boolean method_39360(class_3612 other) {
        return fluid == other;
    }
}
