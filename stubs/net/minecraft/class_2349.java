// Stand-in for Minecraft's class_2349 (FenceGateBlock): its state properties.
package net.minecraft;

import java.util.List;

/**
 * The wood type passed in is dropped here, while the game's fence gate keeps it for its sounds.
 */
public class class_2349 extends class_2248 {
    public static final class_2754<class_2350> field_11177 = new class_2754<>("facing",
            List.of(class_2350.field_11043, class_2350.field_11035, class_2350.field_11039, class_2350.field_11034));
    public static final class_2769<Boolean> field_11026 = new class_2769<>("open", List.of(true, false));
    public static final class_2769<Boolean> field_11021 = new class_2769<>("powered", List.of(true, false));
    public static final class_2769<Boolean> field_11024 = new class_2769<>("in_wall", List.of(true, false));

    public class_2349(class_4719 woodType, class_4970.class_2251 settings) {
        super(settings);
    }
}
