// Stand-in for Minecraft's class_7706 (ItemGroups).
package net.minecraft;

public class class_7706 {
    public static final class_5321<class_1761> field_40195 =
            new class_5321<>(class_2960.method_60655("minecraft", "item_group"), class_2960.method_60655("minecraft", "building_blocks"));
}
