// Stand-in for Minecraft's class_3612 (Fluids); the stand-in's fluids are instances of this class.
package net.minecraft;

public class class_3612 {
    public static final class_3612 field_15910 = new class_3612();
}
