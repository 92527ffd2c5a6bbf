// Stand-in for Minecraft's class_1802 (Items): the items the mod's gates go after in the building-blocks tab.
package net.minecraft;

public class class_1802 {
    public static final class_1792 field_8114 = of("acacia_fence_gate");
    public static final class_1792 field_40227 = of("bamboo_fence_gate");
    public static final class_1792 field_8289 = of("birch_fence_gate");
    public static final class_1792 field_42703 = of("cherry_fence_gate");
    public static final class_1792 field_21997 = of("crimson_fence_gate");
    public static final class_1792 field_8293 = of("dark_oak_fence_gate");
    public static final class_1792 field_8097 = of("jungle_fence_gate");
    public static final class_1792 field_37532 = of("mangrove_fence_gate");
    public static final class_1792 field_8874 = of("oak_fence_gate");
    public static final class_1792 field_54618 = of("pale_oak_fence_gate");
    public static final class_1792 field_8653 = of("spruce_fence_gate");
    public static final class_1792 field_21998 = of("warped_fence_gate");

    /**
     * These are plain items linked to no block, unlike Minecraft, where each fence gate item is
     * its block's item.
     */
    private static class_1792 of(String path) {
        class_5321<class_1792> key = class_5321.method_29179(class_7924.field_41197, class_2960.method_60655("minecraft", path));
        return class_2378.method_39197(class_7923.field_41178, key, new class_1792(new class_1792.class_1793().method_63686(key)));
    }
}
