// Stand-in for Minecraft's class_4970 (AbstractBlock): the hooks the game calls on a block, and its class_2251 (Settings).
package net.minecraft;

import java.util.function.BiConsumer;

public abstract class class_4970 {
    protected class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        return class_259.method_1081(0, 0, 0, 1, 1, 1);
    }

    protected class_2680 method_9559(class_2680 state, class_4538 world, class_10225 tickView, class_2338 pos, class_2350 direction,
            class_2338 neighborPos, class_2680 neighborState, class_5819 random) {
        return state;
    }

    protected class_265 method_25959(class_2680 state, class_1922 world, class_2338 pos) {
        return method_9530(state, world, pos, null);
    }

    protected class_265 method_9549(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        return method_9530(state, world, pos, context);
    }

    protected class_265 method_9571(class_2680 state) {
        return method_9530(state, null, null, null);
    }

    protected boolean method_9516(class_2680 state, class_10 type) {
        return false;
    }

    protected class_1269 method_55766(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_3965 hit) {
        return class_1269.field_5811;
    }

    protected void method_9612(class_2680 state, class_1937 world, class_2338 pos, class_2248 sourceBlock, class_9904 wireOrientation, boolean notify) {
    }

    // An explosion that only triggers blocks, as a wind charge does, breaks nothing.
    protected void method_55124(class_2680 state, class_3218 world, class_2338 pos, class_1927 explosion, BiConsumer<class_1799, class_2338> stackMerger) {
    }

    // The stand-in's settings hold only the registry key; a copy takes the rest of a block's settings, of which there are none here.
    public static class class_2251 {
        class_5321<class_2248> key;

        public static class_2251 method_9630(class_4970 block) {
            return new class_2251();
        }

        public class_2251 method_63500(class_5321<class_2248> key) {
            this.key = key;
            return this;
        }
    }
}
