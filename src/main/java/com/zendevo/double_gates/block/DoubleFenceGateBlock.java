/*
 * Implements a fence gate two blocks wide: two blocks, tagged LEFT and RIGHT by PART, each hold
 * the same facing, OPEN_STATE and flag properties. Placement looks for a free partner position
 * beside the clicked spot, and the placement callback then writes the RIGHT half there. Use,
 * explosions and neighbour-driven power changes all rewrite both halves together so the pair stays
 * in step. getNeighbourDirection links the halves: from a block's PART and facing it gives the
 * direction to its partner, and the update, use, neighbour and break handlers all rely on it.
 * Outline, support, collision and occlusion shapes follow OPEN_STATE and the facing axis.
 */
package com.zendevo.double_gates.block;

import java.util.Objects;
import java.util.function.BiConsumer;

import net.minecraft.class_10;
import net.minecraft.class_10225;
import net.minecraft.class_1269;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1750;
import net.minecraft.class_1799;
import net.minecraft.class_1922;
import net.minecraft.class_1927;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2349;
import net.minecraft.class_2350;
import net.minecraft.class_259;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2754;
import net.minecraft.class_3218;
import net.minecraft.class_3419;
import net.minecraft.class_3481;
import net.minecraft.class_3542;
import net.minecraft.class_3612;
import net.minecraft.class_3726;
import net.minecraft.class_3965;
import net.minecraft.class_4538;
import net.minecraft.class_4719;
import net.minecraft.class_4970;
import net.minecraft.class_5712;
import net.minecraft.class_5819;
import net.minecraft.class_9904;

import org.jetbrains.annotations.Nullable;

public class DoubleFenceGateBlock extends class_2349 {
    /**
     * Enum property recording which half a block is; its serialized values are the ids from
     * method_15434, "left" and "right".
     */
    public static final class_2754<FenceGatePart> PART = class_2754.method_11850("part", FenceGatePart.class);
    /**
     * Three-valued swing state, so the pair can stand open to either side instead of only open or
     * closed.
     */
    public static final class_2754<FenceGateOpenState> OPEN_STATE = class_2754.method_11850("open_state", FenceGateOpenState.class);

    public DoubleFenceGateBlock(class_4719 woodType, class_4970.class_2251 properties) {
        super(woodType, properties);

        // Stored here because the use, explosion and neighbour handlers pick the open and close
        // sounds from it.
        this.woodType = woodType;

        // Each new state starts as a closed LEFT half with all three boolean flags false;
        // placement overwrites facing, open state and flags.
        class_2680 baseGateState = this.method_9595().method_11664();
        this.method_9590(
                baseGateState
                        .method_11657(field_11026, false)
                        .method_11657(field_11021, false)
                        .method_11657(field_11024, false)
                        .method_11657(PART, FenceGatePart.LEFT)
                        .method_11657(OPEN_STATE, FenceGateOpenState.CLOSED)
        );
    }

    /**
     * Closed gates use the 4-unit middle slab on their axis. For open gates the edge depends on
     * facing: OUTWARDS under field_11034 or field_11035 picks the INWARDS boxes, under field_11039
     * or field_11043 the OUTWARDS boxes, and INWARDS does the reverse.
     */
    protected class_265 method_9530(class_2680 state, class_1922 level, class_2338 pos, class_3726 context) {
        class_2350 direction = state.method_11654(field_11177);
        boolean isXAxis = direction.method_10166() == class_2350.class_2351.field_11048;
        // Which side an open gate swings to depends on its facing as well as on the open direction.
        return switch (state.method_11654(OPEN_STATE)) {
            case CLOSED -> isXAxis ? X_SHAPE : Z_SHAPE;
            case OUTWARDS -> switch (direction) {
                case field_11034, field_11035 -> isXAxis ? X_SHAPE_INWARDS : Z_SHAPE_INWARDS;
                case field_11039, field_11043 -> isXAxis ? X_SHAPE_OUTWARDS : Z_SHAPE_OUTWARDS;
                // Any facing outside the four listed falls back to an X-axis box.
                default -> X_SHAPE_OUTWARDS;
            };
            case INWARDS -> switch (direction) {
                case field_11034, field_11035 -> isXAxis ? X_SHAPE_OUTWARDS : Z_SHAPE_OUTWARDS;
                case field_11039, field_11043 -> isXAxis ? X_SHAPE_INWARDS : Z_SHAPE_INWARDS;
                default -> X_SHAPE_INWARDS;
            };
        };
    }

    /**
     * Updates from any direction other than the partner's leave the state alone. From the
     * partner's side, the half is kept only if that neighbour is this block with the opposite
     * PART; otherwise it is replaced by class_2246.field_10124's default state.
     */
    protected class_2680 method_9559(
            class_2680 state, class_4538 level, class_10225 tickAccess, class_2338 pos, class_2350 direction, class_2338 neighborPos, class_2680 neighborState, class_5819 random
    ) {
        if (direction != getNeighbourDirection(state.method_11654(PART), state.method_11654(field_11177))) {
            return state;
        }
        return neighborState.method_27852(this) && neighborState.method_11654(PART) != state.method_11654(PART)
                ? state
                : class_2246.field_10124.method_9564();
    }

    /**
     * Open gates return an empty shape; closed ones return a slab from 5 to 24 sixteenths high,
     * chosen by facing axis.
     */
    protected class_265 method_25959(final class_2680 state, final class_1922 level, final class_2338 pos) {
        if (state.method_11654(OPEN_STATE) != FenceGateOpenState.CLOSED) {
            return class_259.method_1073();
        } else {
            return state.method_11654(field_11177).method_10166() == class_2350.class_2351.field_11051 ? Z_SUPPORT_SHAPE : X_SUPPORT_SHAPE;
        }
    }

    /**
     * Same rule as method_25959, but the boxes start at height 0 instead of 5.
     */
    protected class_265 method_9549(final class_2680 state, final class_1922 level, final class_2338 pos, final class_3726 context) {
        if (state.method_11654(OPEN_STATE) != FenceGateOpenState.CLOSED) {
            return class_259.method_1073();
        } else {
            return state.method_11654(field_11177).method_10166() == class_2350.class_2351.field_11051 ? Z_COLLISION_SHAPE : X_COLLISION_SHAPE;
        }
    }

    /**
     * Depends only on the facing axis, never on open state: two 2-by-2 posts at the two ends of
     * the slab.
     */
    protected class_265 method_9571(class_2680 state) {
        return state.method_11654(field_11177).method_10166() == class_2350.class_2351.field_11048 ? X_OCCLUSION_SHAPE : Z_OCCLUSION_SHAPE;
    }

    /**
     * Open gates give true for field_50 and field_51, and field_48 always gives false; with no
     * default branch, the switch has to name every constant of class_10.
     */
    protected boolean method_9516(class_2680 state, class_10 type) {
        return switch (type) {
            case field_50 -> state.method_11654(OPEN_STATE) != FenceGateOpenState.CLOSED;
            case field_48 -> false;
            case field_51 -> state.method_11654(OPEN_STATE) != FenceGateOpenState.CLOSED;
        };
    }

    /**
     * The partner position is first tried on the side given by the facing's method_10170. If that
     * block cannot be replaced in this context or fails the method_8621 check, the opposite side
     * is tried and the facing is reversed. If both fail, null is returned and nothing is placed.
     */
    public class_2680 method_9605(class_1750 context) {
        class_1937 level = context.method_8045();
        class_2350 direction = context.method_8042();
        class_2350.class_2351 directionAxis = direction.method_10166();
        class_2338 blockPos = context.method_8037();
        class_2338 otherBlockPos = blockPos.method_10093(direction.method_10170());
        if (!level.method_8320(otherBlockPos).method_26166(context) || !level.method_8621().method_11952(otherBlockPos)) {
            otherBlockPos = blockPos.method_10093(direction.method_10170().method_10153());
            if (!level.method_8320(otherBlockPos).method_26166(context) || !level.method_8621().method_11952(otherBlockPos)) {
                return null;
            }

            // Reversing keeps the axis, so directionAxis computed above still holds.
            direction = direction.method_10153();

        }
        // Either position being powered opens the whole pair at placement, and a powered placement
        // always opens OUTWARDS.
        final boolean isPowered = level.method_49803(blockPos) || level.method_49803(otherBlockPos);

        // Four spots are tested, two per position, on the axis other than the facing's:
        // method_10067 and method_10078 for axis field_11051, method_10095 and method_10072 for
        // field_11048.
        boolean isNextToWall = directionAxis == class_2350.class_2351.field_11051
                && (isWall(level.method_8320(blockPos.method_10067()))
                || isWall(level.method_8320(blockPos.method_10078()))
                || isWall(level.method_8320(otherBlockPos.method_10067()))
                || isWall(level.method_8320(otherBlockPos.method_10078())))
                || directionAxis == class_2350.class_2351.field_11048
                && (isWall(level.method_8320(blockPos.method_10095()))
                || isWall(level.method_8320(blockPos.method_10072()))
                || isWall(level.method_8320(otherBlockPos.method_10095()))
                || isWall(level.method_8320(otherBlockPos.method_10072())));
        return this
                .method_9564()
                .method_11657(field_11177, direction)
                .method_11657(OPEN_STATE, isPowered ? FenceGateOpenState.OUTWARDS : FenceGateOpenState.CLOSED)
                .method_11657(field_11021, isPowered)
                .method_11657(field_11026, isPowered)
                .method_11657(field_11024, isNextToWall);
    }

    /**
     * A wall here means membership in class_3481.field_15504.
     */
    private boolean isWall(class_2680 blockState) {
        return blockState.method_26164(class_3481.field_15504);
    }

    /**
     * The approach counts as from the other side when the facing equals the reverse of the
     * player's method_5735. A closed gate then opens INWARDS, else OUTWARDS, and any open gate
     * closes. The partner gets the same open state and this half's flipped PART, which is its own
     * part, and both get field_11026 set to whether the result is open.
     */
    protected class_1269 method_55766(
            class_2680 state, class_1937 level, class_2338 pos, class_1657 player, class_3965 hit
    ) {
        final class_2338 otherPos = pos.method_10093(getNeighbourDirection(state.method_11654(PART), state.method_11654(field_11177)));
        class_2680 otherBlockState = level.method_8320(otherPos);
        final boolean playerComingFromOtherSide = state.method_11654(field_11177) == player.method_5735().method_10153();
        state = state.method_11657(OPEN_STATE, state.method_11654(OPEN_STATE).toggle(playerComingFromOtherSide));
        otherBlockState = otherBlockState.method_11657(OPEN_STATE, state.method_11654(OPEN_STATE)).method_11657(PART, state.method_11654(PART).flip());
        boolean isOpen = (state.method_11654(OPEN_STATE) != FenceGateOpenState.CLOSED);

        state = state.method_11657(field_11026, isOpen);
        otherBlockState = otherBlockState.method_11657(field_11026, isOpen);
        // Both halves are written with the same flags, 10, so neither keeps the old state.
        level.method_8652(pos, state, 10);
        level.method_8652(otherPos, otherBlockState, 10);

        // Pitch lies between 0.9 and 1.0; a random float of 0.5 gives 0.5 * 0.1 + 0.9 = 0.95.
        level.method_8396(
                player,
                pos,
                isOpen ? this.woodType.comp_1304() : this.woodType.comp_1303(),
                class_3419.field_15245,
                1.0F,
                level.method_8409().method_43057() * 0.1F + 0.9F
        );
        // Events fire at both positions, so listeners near either half register the change.
        level.method_33596(player, isOpen ? class_5712.field_28168 : class_5712.field_28169, pos);
        level.method_33596(player, isOpen ? class_5712.field_28168 : class_5712.field_28169, otherPos);
        return class_1269.field_5812;
    }

    @Override
    protected void method_55124(
            class_2680 state, class_3218 level, class_2338 pos, class_1927 explosion, BiConsumer<class_1799, class_2338> stackMerger
    ) {
        // The LEFT half rewrites both halves, as an explosion that reaches the pair reaches each
        // half and must toggle it once. toggle(false) closes an open gate and opens a closed one
        // OUTWARDS.
        if (explosion.method_60274() && !state.method_11654(field_11021) && state.method_11654(PART) == FenceGatePart.LEFT) {
            boolean isOpen = (state.method_11654(OPEN_STATE) != FenceGateOpenState.CLOSED);
            level.method_8652(
                    pos, state.method_11657(OPEN_STATE, state.method_11654(OPEN_STATE).toggle(false)).method_11657(field_11026, !isOpen), 3
            );
            // The partner toggles from the same unchanged state, so it receives exactly the value
            // just written here.
            class_2338 otherPos = pos.method_10093(getNeighbourDirection(FenceGatePart.LEFT, state.method_11654(field_11177)));
            level.method_8652(otherPos, level.method_8320(otherPos).method_11657(OPEN_STATE, state.method_11654(OPEN_STATE).toggle(false)).method_11657(field_11026, !isOpen), 3);
            // isOpen holds the state before toggling, so an open gate that is now closing plays
            // comp_1303.
            level.method_8396(
                    null,
                    pos,
                    isOpen ? this.woodType.comp_1303() : this.woodType.comp_1304(),
                    class_3419.field_15245,
                    1.0F,
                    level.method_8409().method_43057() * 0.1F + 0.9F
            );
            level.method_43276(isOpen ? class_5712.field_28169 : class_5712.field_28168, pos, class_5712.class_7397.method_43287(state));
        }

        // The parent handler still runs for every half and every explosion.
        super.method_55124(state, level, pos, explosion, stackMerger);
    }

    protected void method_9612(
        class_2680 state, class_1937 level, class_2338 pos, class_2248 sourceBlock, @Nullable class_9904 wireOrientation, boolean notify
    ) {
        // Runs only when method_8608 is false. Power and wall flags are recomputed for the pair,
        // and both halves are written once at the end, only if something changed.
        if (!level.method_8608()) {
            class_2350 neighbourDirection = getNeighbourDirection(state.method_11654(PART), state.method_11654(field_11177));
            class_2338 otherBlockPos = pos.method_10093(neighbourDirection);
            class_2680 otherBlockState = level.method_8320(otherBlockPos);
            boolean isPowered = level.method_49803(pos) || level.method_49803(otherBlockPos);
            boolean wasChanged = false;
            // Updates whose source is this block type are ignored, so the halves' own writes do
            // not drive this logic. Power matters only when it differs from the stored
            // field_11021.
            if (!this.method_9564().method_27852(sourceBlock) && state.method_11654(field_11021) != isPowered) {
                boolean isOpen = (state.method_11654(OPEN_STATE) != FenceGateOpenState.CLOSED);
                // Sound and event play only when openness actually flips. An INWARDS gate that
                // becomes powered stays open and is silent, but is still rewritten as OUTWARDS
                // below.
                if (isOpen != isPowered) {
                    level.method_8396(null, pos, isPowered ? this.woodType.comp_1304() : this.woodType.comp_1303(), class_3419.field_15245, 1.0F, level.method_8409().method_43057() * 0.1F + 0.9F);
                    level.method_33596(null, isPowered ? class_5712.field_28168 : class_5712.field_28169, pos);
                }

                state = state.method_11657(field_11021, isPowered).method_11657(field_11026, isPowered).method_11657(OPEN_STATE, isPowered ? FenceGateOpenState.OUTWARDS : FenceGateOpenState.CLOSED);
                otherBlockState = otherBlockState.method_11657(field_11021, isPowered).method_11657(field_11026, isPowered).method_11657(OPEN_STATE, isPowered ? FenceGateOpenState.OUTWARDS : FenceGateOpenState.CLOSED);
                wasChanged = true;
            }

            // Walls are sought just past each outer end of the pair: two steps toward the partner
            // from this half, and one step away from it.
            class_2338 farSideBlockPos = pos.method_10079(neighbourDirection, 2);
            class_2680 farSideBlockState = level.method_8320(farSideBlockPos);
            // requireNonNull throws if getNeighbourDirection returned null for a facing outside
            // its four cases.
            class_2338 nearSideBlockPos = pos.method_10093(Objects.requireNonNull(neighbourDirection).method_10153());
            class_2680 nearSideBlockState = level.method_8320(nearSideBlockPos);
            boolean isNextToWall = isWall(farSideBlockState) || isWall(nearSideBlockState);
            // Both halves are compared, so a partner whose wall flag differs is corrected even
            // when this half already matches.
            if (!this.method_9564().method_27852(sourceBlock) && (state.method_11654(field_11024) != isNextToWall || otherBlockState.method_11654(field_11024) != isNextToWall)) {
                state = state.method_11657(field_11024, isNextToWall);
                otherBlockState = otherBlockState.method_11657(field_11024, isNextToWall);
                wasChanged = true;
            }

            // Both checks finish before any write, so a combined power and wall change still costs
            // one write per half.
            if (wasChanged) {
                level.method_8652(pos, state, 2);
                level.method_8652(otherBlockPos, otherBlockState, 2);
            }
        }
    }

    /**
     * Gives the direction from a half to its partner. LEFT and RIGHT map to different directions
     * for each facing, and a facing outside the four listed gives null.
     */
    private static class_2350 getNeighbourDirection(FenceGatePart fenceGatePart, class_2350 facingDirection) {
        return switch (facingDirection) {
            case field_11043 -> fenceGatePart == FenceGatePart.LEFT ? class_2350.field_11034 : class_2350.field_11039;
            case field_11035 -> fenceGatePart == FenceGatePart.LEFT ? class_2350.field_11039 : class_2350.field_11034;
            case field_11039 -> fenceGatePart == FenceGatePart.LEFT ? class_2350.field_11043 : class_2350.field_11035;
            case field_11034 -> fenceGatePart == FenceGatePart.LEFT ? class_2350.field_11035 : class_2350.field_11043;
            default -> null;
        };
    }

    /**
     * PART and OPEN_STATE must be registered here with the inherited properties, or the
     * constructor's default state and every method_11657 on them would fail.
     */
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(field_11177, OPEN_STATE, field_11021, field_11024, field_11026, PART);
    }

    @Override
    public void method_9567(
            final class_1937 level, final class_2338 pos, final class_2680 state, @Nullable final class_1309 placer, final class_1799 itemStack
    ) {
        super.method_9567(level, pos, state, placer, itemStack);
        // On this side only, the RIGHT half is written at the facing's method_10170, the side
        // method_9605 checked first. Reusing the incoming state gives both halves the same facing,
        // open state and flags. This position is then notified through method_8452 and rewritten
        // with flags 3.
        if (!level.method_8608()) {
            var otherBlockPos = pos.method_10093(state.method_11654(field_11177).method_10170());
            level.method_8652(otherBlockPos, state.method_11657(PART, FenceGatePart.RIGHT), 3);
            level.method_8452(pos, class_2246.field_10124, null);
            level.method_8652(pos, state, 3);
        }
    }

    @Override
    public class_2680 method_9576(final class_1937 level, final class_2338 pos, final class_2680 state, final class_1657 player) {
        // Applies only to a RIGHT half when player.method_68878() holds. The LEFT partner, if it
        // is this block, is cleared directly with flags 35: it becomes class_2246.field_10382 when
        // its fluid is class_3612.field_15910, else field_10124. Event 2001 is then sent with its
        // raw state id.
        if (!level.method_8608() && player.method_68878()) {
            FenceGatePart part = state.method_11654(PART);
            if (part == FenceGatePart.RIGHT) {
                class_2338 otherBlockPos = pos.method_10093(getNeighbourDirection(part, state.method_11654(field_11177)));
                class_2680 otherBlockState = level.method_8320(otherBlockPos);
                if (otherBlockState.method_27852(state.method_26204()) && otherBlockState.method_11654(PART) == FenceGatePart.LEFT) {
                    level.method_8652(
                            otherBlockPos,
                            otherBlockState.method_26227().method_39360(class_3612.field_15910) ? class_2246.field_10382.method_9564() : class_2246.field_10124.method_9564(),
                            35
                    );
                    level.method_8444(player, 2001, otherBlockPos, class_2248.method_9507(otherBlockState));
                }
            }
        }

        return super.method_9576(level, pos, state, player);
    }

    /**
     * Open outline boxes fill 10 of 16 units on one side; X_SHAPE and Z_SHAPE are the closed
     * 4-unit slab from 6 to 10.
     */
    protected static final class_265 Z_SHAPE_OUTWARDS = blockBox(0.0, 0.0, 0.0, 16.0, 16.0, 10.0);
    protected static final class_265 Z_SHAPE_INWARDS = blockBox(0.0, 0.0, 6.0, 16.0, 16.0, 16.0);
    protected static final class_265 X_SHAPE_OUTWARDS = blockBox(0.0, 0.0, 0.0, 10.0, 16.0, 16.0);
    protected static final class_265 X_SHAPE_INWARDS = blockBox(6.0, 0.0, 0.0, 16.0, 16.0, 16.0);
    protected static final class_265 X_SHAPE = blockBox(6.0, 0.0, 0.0, 10.0, 16.0, 16.0);
    protected static final class_265 Z_SHAPE = blockBox(0.0, 0.0, 6.0, 16.0, 16.0, 10.0);
    /**
     * Support and collision boxes rise to 24 sixteenths, 1.5 blocks, above the 16-unit outline.
     */
    protected static final class_265 X_SUPPORT_SHAPE = blockBox(6.0, 5.0, 0.0, 10.0, 24.0, 16.0);
    protected static final class_265 Z_SUPPORT_SHAPE = blockBox(0.0, 5.0, 6.0, 16.0, 24.0, 10.0);
    protected static final class_265 X_COLLISION_SHAPE = blockBox(6.0, 0.0, 0.0, 10.0, 24.0, 16.0);
    protected static final class_265 Z_COLLISION_SHAPE = blockBox(0.0, 0.0, 6.0, 16.0, 24.0, 10.0);
    protected static final class_265 X_OCCLUSION_SHAPE = class_259.method_1084(blockBox(7.0, 5.0, 0.0, 9.0, 16.0, 2.0), blockBox(7.0, 5.0, 14.0, 9.0, 16.0, 16.0));
    protected static final class_265 Z_OCCLUSION_SHAPE = class_259.method_1084(blockBox(0.0, 5.0, 7.0, 2.0, 16.0, 9.0), blockBox(14.0, 5.0, 7.0, 16.0, 16.0, 9.0));

    /**
     * Corners are given in sixteenths of a block; for example 6 and 10 become 0.375 and 0.625.
     */
    private static class_265 blockBox(double x1, double y1, double z1, double x2, double y2, double z2) {
        return class_259.method_1081(x1 / 16.0, y1 / 16.0, z1 / 16.0, x2 / 16.0, y2 / 16.0, z2 / 16.0);
    }

    /**
     * Also passed to super, but this copy is the one the sound code reads.
     */
    private final class_4719 woodType;

    /**
     * Tags each block of the pair; flip gives the other half's value, which the use handler writes
     * to the partner.
     */
    public static enum FenceGatePart implements class_3542 {
        LEFT("left"),
        RIGHT("right");

        private final String id;

        private FenceGatePart(final String id) {
            this.id = id;
        }

        public String getId() {
            return this.id;
        }

        /**
         * Serialized name for the enum property, the same string getId returns.
         */
        public String method_15434() {
            return this.id;
        }

        public FenceGatePart flip() {
            return switch (this) {
                case LEFT -> RIGHT;
                case RIGHT -> LEFT;
            };
        }
    }

    /**
     * Shared by both halves; the handlers always write the same value to each.
     */
    public static enum FenceGateOpenState implements class_3542 {
        CLOSED("closed"),
        OUTWARDS("outwards"),
        INWARDS("inwards");

        private final String id;

        private FenceGateOpenState(final String id) {
            this.id = id;
        }

        public String getId() {
            return this.id;
        }

        public String method_15434() {
            return this.id;
        }

        /**
         * CLOSED opens INWARDS when approached from the other side and OUTWARDS otherwise; any
         * open value closes. So CLOSED.toggle(true) is INWARDS and INWARDS.toggle(false) is
         * CLOSED.
         */
        public FenceGateOpenState toggle(boolean comingFromOtherSide) {
            return switch (this) {
                case CLOSED -> comingFromOtherSide ? INWARDS : OUTWARDS;
                case OUTWARDS, INWARDS -> CLOSED;
            };
        }
    }
}
