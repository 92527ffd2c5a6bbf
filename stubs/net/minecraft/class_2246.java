// Stand-in for Minecraft's class_2246 (Blocks): air, water, and the blocks the mod's gates copy their settings from.
package net.minecraft;

public class class_2246 {
    public static final class_2248 field_10124 = of("air");
    public static final class_2248 field_10382 = of("water");
    public static final class_2248 field_10457 = of("acacia_fence_gate");
    public static final class_2248 field_40289 = of("bamboo_fence_gate");
    public static final class_2248 field_10513 = of("birch_fence_gate");
    public static final class_2248 field_42745 = of("cherry_fence_gate");
    public static final class_2248 field_22096 = of("crimson_fence_gate");
    public static final class_2248 field_10196 = of("dark_oak_fence_gate");
    public static final class_2248 field_10041 = of("jungle_fence_gate");
    public static final class_2248 field_37563 = of("mangrove_fence_gate");
    public static final class_2248 field_10188 = of("oak_fence_gate");
    public static final class_2248 field_54730 = of("pale_oak_fence_gate");
    public static final class_2248 field_10291 = of("spruce_fence_gate");
    public static final class_2248 field_22097 = of("warped_fence_gate");

    static class_2248 of(String path) {
        class_5321<class_2248> key = class_5321.method_29179(class_7924.field_41254, class_2960.method_60655("minecraft", path));
        // Plain blocks with only an id set, unlike Minecraft's fence gates, which carry their own
        // block class, wood type and settings.
        return class_2378.method_39197(class_7923.field_41175, key, new class_2248(new class_4970.class_2251().method_63500(key)));
    }
}
