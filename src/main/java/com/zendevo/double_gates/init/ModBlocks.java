/*
 * Creates and registers the mod's wooden double gate blocks, each with a matching block item, and
 * places those items into one creative tab. Every public constant is built by
 * registerBlockWithBlockItem while the class loads, which derives block and item registry keys
 * from one name in the double_gates namespace and registers the item before the block. initialize
 * must be called once at startup. Calling it loads the class, so every block exists before its tab
 * listener is registered, and that listener then inserts each pair of gates after a vanilla entry.
 */
package com.zendevo.double_gates.init;

import com.zendevo.double_gates.block.DoubleFenceGateBlock;

import java.util.function.Function;

import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.class_1747;
import net.minecraft.class_1792;
import net.minecraft.class_1802;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_4719;
import net.minecraft.class_4970;
import net.minecraft.class_5321;
import net.minecraft.class_7706;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

/**
 * Holds twenty-four registered gate blocks as static constants, a farm gate and a fence gate for
 * each of twelve woods; they are set once, in declaration order, when the class initializes.
 */
public class ModBlocks {

    /**
     * Registers a listener for the class_7706.field_40195 tab instead of adding entries now; the
     * listener runs whenever that tab's entries are built. By then every constant below is
     * assigned, because calling this static method first runs the class's static initializers.
     */
    public static void initialize() {
        // Add Items to Creative Tabs
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_40195)
                .register(
                        (itemGroup) -> {
                            // Each wood gets two insertions: first the fence gate after a vanilla
                            // entry, then the farm gate after the fence gate. For acacia the tab
                            // then reads class_1802.field_8114, then the acacia fence gate, then
                            // the acacia farm gate.
                            itemGroup.addAfter(class_1802.field_8114, ACACIA_DOUBLE_FENCE_GATE.method_8389());
                            // The fence gate is the anchor here, so this call must come after the
                            // line above has placed it. Anchoring both gates on the vanilla entry
                            // would put the gate added later directly after that entry, so the
                            // farm gate would come before the fence gate.
                            itemGroup.addAfter(ACACIA_DOUBLE_FENCE_GATE.method_8389(), ACACIA_DOUBLE_FARM_GATE.method_8389());
                            itemGroup.addAfter(class_1802.field_40227, BAMBOO_DOUBLE_FENCE_GATE.method_8389());
                            itemGroup.addAfter(BAMBOO_DOUBLE_FENCE_GATE.method_8389(), BAMBOO_DOUBLE_FARM_GATE.method_8389());
                            itemGroup.addAfter(class_1802.field_8289, BIRCH_DOUBLE_FENCE_GATE.method_8389());
                            itemGroup.addAfter(BIRCH_DOUBLE_FENCE_GATE.method_8389(), BIRCH_DOUBLE_FARM_GATE.method_8389());
                            // Same pattern for every later wood. Each vanilla anchor differs per
                            // wood, and each one stays independent of the other woods' entries.
                            itemGroup.addAfter(class_1802.field_42703, CHERRY_DOUBLE_FENCE_GATE.method_8389());
                            itemGroup.addAfter(CHERRY_DOUBLE_FENCE_GATE.method_8389(), CHERRY_DOUBLE_FARM_GATE.method_8389());
                            itemGroup.addAfter(class_1802.field_21997, CRIMSON_DOUBLE_FENCE_GATE.method_8389());
                            itemGroup.addAfter(CRIMSON_DOUBLE_FENCE_GATE.method_8389(), CRIMSON_DOUBLE_FARM_GATE.method_8389());
                            itemGroup.addAfter(class_1802.field_8293, DARK_OAK_DOUBLE_FENCE_GATE.method_8389());
                            itemGroup.addAfter(DARK_OAK_DOUBLE_FENCE_GATE.method_8389(), DARK_OAK_DOUBLE_FARM_GATE.method_8389());
                            itemGroup.addAfter(class_1802.field_8097, JUNGLE_DOUBLE_FENCE_GATE.method_8389());
                            itemGroup.addAfter(JUNGLE_DOUBLE_FENCE_GATE.method_8389(), JUNGLE_DOUBLE_FARM_GATE.method_8389());
                            itemGroup.addAfter(class_1802.field_37532, MANGROVE_DOUBLE_FENCE_GATE.method_8389());
                            itemGroup.addAfter(MANGROVE_DOUBLE_FENCE_GATE.method_8389(), MANGROVE_DOUBLE_FARM_GATE.method_8389());
                            itemGroup.addAfter(class_1802.field_8874, OAK_DOUBLE_FENCE_GATE.method_8389());
                            itemGroup.addAfter(OAK_DOUBLE_FENCE_GATE.method_8389(), OAK_DOUBLE_FARM_GATE.method_8389());
                            itemGroup.addAfter(class_1802.field_54618, PALE_OAK_DOUBLE_FENCE_GATE.method_8389());
                            itemGroup.addAfter(PALE_OAK_DOUBLE_FENCE_GATE.method_8389(), PALE_OAK_DOUBLE_FARM_GATE.method_8389());
                            itemGroup.addAfter(class_1802.field_8653, SPRUCE_DOUBLE_FENCE_GATE.method_8389());
                            itemGroup.addAfter(SPRUCE_DOUBLE_FENCE_GATE.method_8389(), SPRUCE_DOUBLE_FARM_GATE.method_8389());
                            itemGroup.addAfter(class_1802.field_21998, WARPED_DOUBLE_FENCE_GATE.method_8389());
                            // Last pair in the listener. A new wood needs both insertions here,
                            // plus its two constants below, to appear in the tab.
                            itemGroup.addAfter(WARPED_DOUBLE_FENCE_GATE.method_8389(), WARPED_DOUBLE_FARM_GATE.method_8389());
                        }
                );
    }

    /**
     * Builds one block through the factory and registers both the block and an item for it under
     * the given name, returning the block as registered. The block key is attached to the settings
     * before the factory constructs the block, so the block gets its key at construction. Names
     * must be distinct across calls, since a repeated name would register the same block and item
     * keys twice.
     */
    private static class_2248 registerBlockWithBlockItem(
            String name,
            Function<class_4970.class_2251, class_2248> blockFactory,
            class_4970.class_2251 settings) {
        // Generate RegistryKey
        class_5321<class_2248> blockKey = keyOfBlock(name);

        // Create Block
        class_2248 block = blockFactory.apply(settings.method_63500(blockKey));

        // Generate RegistryKey
        class_5321<class_1792> itemKey = keyOfItem(name);

        // Register BlockItem
        class_1747 blockItem = new class_1747(block, new class_1792.class_1793().method_63686(itemKey).method_63685());
        // The item settings also receive their key before the item is built, as with the block.
        // The item is registered first, and it holds the block object itself, which is not yet in
        // its registry at that point.
        class_2378.method_39197(class_7923.field_41178, itemKey, blockItem);

        // return Registered Block
        return class_2378.method_39197(class_7923.field_41175, blockKey, block);
    }

    /**
     * Gives the block registry key for a name in the double_gates namespace. For example,
     * "oak_double_fence_gate" becomes double_gates:oak_double_fence_gate under
     * class_7924.field_41254.
     */
    private static class_5321<class_2248> keyOfBlock(String name) {
        return class_5321.method_29179(class_7924.field_41254, class_2960.method_60655("double_gates", name));
    }

    /**
     * Uses the same identifier as keyOfBlock but under class_7924.field_41197, so a block and its
     * item always share one name.
     */
    private static class_5321<class_1792> keyOfItem(String name) {
        return class_5321.method_29179(class_7924.field_41197, class_2960.method_60655("double_gates", name));
    }

    // Acacia
    public static final class_2248 ACACIA_DOUBLE_FARM_GATE = registerBlockWithBlockItem(
            "acacia_double_farm_gate",
            (settings) -> new DoubleFenceGateBlock(class_4719.field_21679, settings),
            class_4970.class_2251.method_9630(class_2246.field_10457));

    /**
     * Uses the same factory, wood type and base settings as the farm gate above, so in this file
     * the two differ only in registry name and tab position. Declaration order is registration
     * order, so each farm gate is registered before its fence gate, even though the tab lists the
     * fence gate first.
     */
    public static final class_2248 ACACIA_DOUBLE_FENCE_GATE = registerBlockWithBlockItem(
            "acacia_double_fence_gate",
            (settings) -> new DoubleFenceGateBlock(class_4719.field_21679, settings),
            class_4970.class_2251.method_9630(class_2246.field_10457));

    // Bamboo
    public static final class_2248 BAMBOO_DOUBLE_FARM_GATE = registerBlockWithBlockItem(
            "bamboo_double_farm_gate",
            (settings) -> new DoubleFenceGateBlock(class_4719.field_40350, settings),
            class_4970.class_2251.method_9630(class_2246.field_40289));

    /**
     * The wood-type argument class_4719.field_40350 and the settings source class_2246.field_40289
     * are kept matched across both bamboo constants. Changing one constant without the other would
     * make the pair diverge.
     */
    public static final class_2248 BAMBOO_DOUBLE_FENCE_GATE = registerBlockWithBlockItem(
            "bamboo_double_fence_gate",
            (settings) -> new DoubleFenceGateBlock(class_4719.field_40350, settings),
            class_4970.class_2251.method_9630(class_2246.field_40289));

    // Birch
    public static final class_2248 BIRCH_DOUBLE_FARM_GATE = registerBlockWithBlockItem(
            "birch_double_farm_gate",
            (settings) -> new DoubleFenceGateBlock(class_4719.field_21678, settings),
            class_4970.class_2251.method_9630(class_2246.field_10513));

    /**
     * Birch follows the same pairing, with class_4719.field_21678 and settings from
     * class_2246.field_10513 shared by both gates.
     */
    public static final class_2248 BIRCH_DOUBLE_FENCE_GATE = registerBlockWithBlockItem(
            "birch_double_fence_gate",
            (settings) -> new DoubleFenceGateBlock(class_4719.field_21678, settings),
            class_4970.class_2251.method_9630(class_2246.field_10513));

    // Cherry
    public static final class_2248 CHERRY_DOUBLE_FARM_GATE = registerBlockWithBlockItem(
            "cherry_double_farm_gate",
            (settings) -> new DoubleFenceGateBlock(class_4719.field_42837, settings),
            class_4970.class_2251.method_9630(class_2246.field_42745));

    /**
     * Cherry pairs class_4719.field_42837 with settings from class_2246.field_42745 for both
     * gates.
     */
    public static final class_2248 CHERRY_DOUBLE_FENCE_GATE = registerBlockWithBlockItem(
            "cherry_double_fence_gate",
            (settings) -> new DoubleFenceGateBlock(class_4719.field_42837, settings),
            class_4970.class_2251.method_9630(class_2246.field_42745));

    // Crimson
    public static final class_2248 CRIMSON_DOUBLE_FARM_GATE = registerBlockWithBlockItem(
            "crimson_double_farm_gate",
            (settings) -> new DoubleFenceGateBlock(class_4719.field_22183, settings),
            class_4970.class_2251.method_9630(class_2246.field_22096));

    /**
     * Crimson pairs class_4719.field_22183 with settings from class_2246.field_22096 for both
     * gates.
     */
    public static final class_2248 CRIMSON_DOUBLE_FENCE_GATE = registerBlockWithBlockItem(
            "crimson_double_fence_gate",
            (settings) -> new DoubleFenceGateBlock(class_4719.field_22183, settings),
            class_4970.class_2251.method_9630(class_2246.field_22096));

    // Dark Oak
    public static final class_2248 DARK_OAK_DOUBLE_FARM_GATE = registerBlockWithBlockItem(
            "dark_oak_double_farm_gate",
            (settings) -> new DoubleFenceGateBlock(class_4719.field_21681, settings),
            class_4970.class_2251.method_9630(class_2246.field_10196));

    /**
     * Dark oak pairs class_4719.field_21681 with settings from class_2246.field_10196 for both
     * gates.
     */
    public static final class_2248 DARK_OAK_DOUBLE_FENCE_GATE = registerBlockWithBlockItem(
            "dark_oak_double_fence_gate",
            (settings) -> new DoubleFenceGateBlock(class_4719.field_21681, settings),
            class_4970.class_2251.method_9630(class_2246.field_10196));

    // Jungle
    public static final class_2248 JUNGLE_DOUBLE_FARM_GATE = registerBlockWithBlockItem(
            "jungle_double_farm_gate",
            (settings) -> new DoubleFenceGateBlock(class_4719.field_21680, settings),
            class_4970.class_2251.method_9630(class_2246.field_10041));

    /**
     * Jungle pairs class_4719.field_21680 with settings from class_2246.field_10041 for both
     * gates.
     */
    public static final class_2248 JUNGLE_DOUBLE_FENCE_GATE = registerBlockWithBlockItem(
            "jungle_double_fence_gate",
            (settings) -> new DoubleFenceGateBlock(class_4719.field_21680, settings),
            class_4970.class_2251.method_9630(class_2246.field_10041));

    // Mangrove
    public static final class_2248 MANGROVE_DOUBLE_FARM_GATE = registerBlockWithBlockItem(
            "mangrove_double_farm_gate",
            (settings) -> new DoubleFenceGateBlock(class_4719.field_37657, settings),
            class_4970.class_2251.method_9630(class_2246.field_37563));

    /**
     * Mangrove pairs class_4719.field_37657 with settings from class_2246.field_37563 for both
     * gates.
     */
    public static final class_2248 MANGROVE_DOUBLE_FENCE_GATE = registerBlockWithBlockItem(
            "mangrove_double_fence_gate",
            (settings) -> new DoubleFenceGateBlock(class_4719.field_37657, settings),
            class_4970.class_2251.method_9630(class_2246.field_37563));

    // Oak
    public static final class_2248 OAK_DOUBLE_FARM_GATE = registerBlockWithBlockItem(
            "oak_double_farm_gate",
            (settings) -> new DoubleFenceGateBlock(class_4719.field_21676, settings),
            class_4970.class_2251.method_9630(class_2246.field_10188));

    /**
     * Oak pairs class_4719.field_21676 with settings from class_2246.field_10188 for both gates.
     */
    public static final class_2248 OAK_DOUBLE_FENCE_GATE = registerBlockWithBlockItem(
            "oak_double_fence_gate",
            (settings) -> new DoubleFenceGateBlock(class_4719.field_21676, settings),
            class_4970.class_2251.method_9630(class_2246.field_10188));

    // Pale Oak
    public static final class_2248 PALE_OAK_DOUBLE_FARM_GATE = registerBlockWithBlockItem(
            "pale_oak_double_farm_gate",
            (settings) -> new DoubleFenceGateBlock(class_4719.field_54795, settings),
            class_4970.class_2251.method_9630(class_2246.field_54730));

    /**
     * Pale oak pairs class_4719.field_54795 with settings from class_2246.field_54730 for both
     * gates.
     */
    public static final class_2248 PALE_OAK_DOUBLE_FENCE_GATE = registerBlockWithBlockItem(
            "pale_oak_double_fence_gate",
            (settings) -> new DoubleFenceGateBlock(class_4719.field_54795, settings),
            class_4970.class_2251.method_9630(class_2246.field_54730));

    // Spruce
    public static final class_2248 SPRUCE_DOUBLE_FARM_GATE = registerBlockWithBlockItem(
            "spruce_double_farm_gate",
            (settings) -> new DoubleFenceGateBlock(class_4719.field_21677, settings),
            class_4970.class_2251.method_9630(class_2246.field_10291));

    /**
     * Spruce pairs class_4719.field_21677 with settings from class_2246.field_10291 for both
     * gates.
     */
    public static final class_2248 SPRUCE_DOUBLE_FENCE_GATE = registerBlockWithBlockItem(
            "spruce_double_fence_gate",
            (settings) -> new DoubleFenceGateBlock(class_4719.field_21677, settings),
            class_4970.class_2251.method_9630(class_2246.field_10291));

    // Warped
    public static final class_2248 WARPED_DOUBLE_FARM_GATE = registerBlockWithBlockItem(
            "warped_double_farm_gate",
            (settings) -> new DoubleFenceGateBlock(class_4719.field_22184, settings),
            class_4970.class_2251.method_9630(class_2246.field_22097));

    /**
     * Last constant to initialize. Warped pairs class_4719.field_22184 with settings from
     * class_2246.field_22097 for both gates.
     */
    public static final class_2248 WARPED_DOUBLE_FENCE_GATE = registerBlockWithBlockItem(
            "warped_double_fence_gate",
            (settings) -> new DoubleFenceGateBlock(class_4719.field_22184, settings),
            class_4970.class_2251.method_9630(class_2246.field_22097));
}
