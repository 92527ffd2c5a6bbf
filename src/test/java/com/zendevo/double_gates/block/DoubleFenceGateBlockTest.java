package com.zendevo.double_gates.block;

import static com.zendevo.double_gates.block.DoubleFenceGateBlock.FenceGateOpenState.CLOSED;
import static com.zendevo.double_gates.block.DoubleFenceGateBlock.FenceGateOpenState.INWARDS;
import static com.zendevo.double_gates.block.DoubleFenceGateBlock.FenceGateOpenState.OUTWARDS;
import static com.zendevo.double_gates.block.DoubleFenceGateBlock.FenceGatePart.LEFT;
import static com.zendevo.double_gates.block.DoubleFenceGateBlock.FenceGatePart.RIGHT;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.minecraft.StandInGame;
import net.minecraft.class_10;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2349;
import net.minecraft.class_2350;
import net.minecraft.class_259;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * Drives the mod through the host stand-in, which loads it once through fabric.mod.json. Each test gets a new world.
 */
class DoubleFenceGateBlockTest {
    static final List<String> WOODS = List.of(
            "acacia", "bamboo", "birch", "cherry", "crimson", "dark_oak", "jungle", "mangrove", "oak", "pale_oak", "spruce", "warped");
    /**
     * The trailing space lets "place " + OAK + "0 0 0 north" split into id, x, y, z and facing;
     * without it the id and x would run together.
     */
    static final String OAK = "double_gates:oak_double_fence_gate ";
    static List<String> started;
    /**
     * JUnit makes a new instance for each test method, so blocks and log start empty in each test,
     * which the log indexes and isEmpty checks below rely on.
     */
    final StandInGame game = new StandInGame();

    @BeforeAll
    static void load() throws Exception {
        started = StandInGame.start();
    }

    void run(String... lines) {
        for (String line : lines) {
            game.run(line);
        }
    }

    /**
     * Unset positions read as the default air state, so a missing gate shows up as air rather than
     * null.
     */
    class_2680 at(int x, int y, int z) {
        return game.world.method_8320(new class_2338(x, y, z));
    }

    /**
     * All four values are compared as one list, so a failure shows both halves; the first half
     * passed must be LEFT and the second RIGHT, both in the given open state.
     */
    void assertPair(DoubleFenceGateBlock.FenceGateOpenState open, class_2680 left, class_2680 right) {
        assertEquals(List.of(LEFT, open, RIGHT, open), List.of(left.method_11654(DoubleFenceGateBlock.PART), left.method_11654(DoubleFenceGateBlock.OPEN_STATE),
                right.method_11654(DoubleFenceGateBlock.PART), right.method_11654(DoubleFenceGateBlock.OPEN_STATE)));
    }

    @Test
    void loadingRegistersEachWoodsTwoGatesWithTheirItems() {
        assertEquals(List.of("started main entrypoint com.zendevo.DoubleGatesMod", "started client entrypoint com.zendevo.DoubleGatesModClient"), started);
        // 24 is 12 woods times the 2 kinds; filtering by namespace leaves out the minecraft blocks
        // the stubs register and the wall.
        assertEquals(24, class_7923.field_41175.entries.keySet().stream().filter(id -> id.namespace().equals("double_gates")).count());
        for (String wood : WOODS) {
            for (String kind : List.of("_double_fence_gate", "_double_farm_gate")) {
                class_2960 id = class_2960.method_60655("double_gates", wood + kind);
                class_2248 block = class_7923.field_41175.entries.get(id);
                assertInstanceOf(DoubleFenceGateBlock.class, block);
                // The block item constructor stores itself on its block, so this checks that the
                // item registered under the same id is that block's own item.
                assertSame(class_7923.field_41178.entries.get(id), block.method_8389());
            }
        }
    }

    @Test
    void tabPutsTheFenceGateThenTheFarmGateAfterEachAnchor() {
        List<String> entries = game.run("tab").lines().toList();
        // 12 anchors plus 24 mod items; for example, bamboo at i = 1 fills entries 3 to 5.
        assertEquals(36, entries.size());
        for (int i = 0; i < WOODS.size(); i++) {
            String wood = WOODS.get(i);
            assertEquals(List.of("minecraft:" + wood + "_fence_gate", "double_gates:" + wood + "_double_fence_gate", "double_gates:" + wood + "_double_farm_gate"),
                    entries.subList(3 * i, 3 * i + 3));
        }
    }

    @Test
    void placingPutsThePartnerClockwiseElseOppositeWithTheFacingReversed() {
        // Facing north, the clockwise side is east, so the right half lands at x + 1 and keeps the
        // north facing.
        run("border 20", "place " + OAK + "0 0 0 north");
        assertPair(CLOSED, at(0, 0, 0), at(1, 0, 0));
        assertEquals(class_2350.field_11043, at(1, 0, 0).method_11654(class_2349.field_11177));
        assertFalse(at(0, 0, 0).method_11654(class_2349.field_11024));

        // The clockwise side is taken: the partner goes west, both face south, and the wall beside sets in_wall.
        run("wall 1 0 3", "place " + OAK + "0 0 3 north");
        // With (1,0,3) taken by the wall, the partner goes to x - 1. The pair flips to face south,
        // so that half still counts as RIGHT.
        assertPair(CLOSED, at(0, 0, 3), at(-1, 0, 3));
        assertEquals(class_2350.field_11035, at(-1, 0, 3).method_11654(class_2349.field_11177));
        assertTrue(at(-1, 0, 3).method_11654(class_2349.field_11024));

        // The clockwise side is outside the border.
        run("place " + OAK + "9 0 6 north");
        assertPair(CLOSED, at(9, 0, 6), at(8, 0, 6));

        // Neither side fits.
        run("wall 8 0 9");
        // West is blocked by the wall at (8,0,9) and east is outside the border, so placement
        // yields no state, nothing is set and (9,0,9) stays air.
        assertTrue(game.run("place " + OAK + "9 0 9 north").startsWith("the gate does not fit"));
        assertSame(class_2246.field_10124, at(9, 0, 9).method_26204());

        // Power at the partner's spot starts the pair powered and open outwards.
        game.world.powered.add(new class_2338(1, 0, -6));
        run("place " + OAK + "0 0 -6 north");
        assertPair(OUTWARDS, at(0, 0, -6), at(1, 0, -6));
        assertTrue(at(1, 0, -6).method_11654(class_2349.field_11021));
    }

    @Test
    void usingTogglesBothHalvesTheWayThePlayerFaces() {
        // The player faces south, against the gate's north facing, so the pair opens INWARDS. The
        // sound comes from the used half only, and the game events come from the used half first
        // and then its partner.
        run("place " + OAK + "0 0 0 north", "use 0 0 0 south");
        assertPair(INWARDS, at(0, 0, 0), at(1, 0, 0));
        assertTrue(at(1, 0, 0).method_11654(class_2349.field_11026));
        assertEquals(List.of("sound block.oak_fence_gate.open at 0 0 0", "game event block_open at 0 0 0", "game event block_open at 1 0 0"), game.world.log);

        run("use 1 0 0 north");
        assertPair(CLOSED, at(0, 0, 0), at(1, 0, 0));
        // The log is never cleared within a test, so the first use's three lines are skipped.
        assertEquals(List.of("sound block.oak_fence_gate.close at 1 0 0", "game event block_close at 1 0 0", "game event block_close at 0 0 0"),
                game.world.log.subList(3, 6));

        // A player facing east, across the gate, opens it OUTWARDS here; the following use closes
        // it whatever the facing.
        run("use 1 0 0 east");
        assertPair(OUTWARDS, at(0, 0, 0), at(1, 0, 0));
        run("use 0 0 0 north");
        assertPair(CLOSED, at(0, 0, 0), at(1, 0, 0));
    }

    @Test
    void powerAtEitherHalfDrivesThePairUnlessTheSourceIsTheSameBlock() {
        run("place " + OAK + "0 0 0 north", "use 0 0 0 south", "power 1 0 0 on");
        assertPair(OUTWARDS, at(0, 0, 0), at(1, 0, 0));
        assertTrue(at(0, 0, 0).method_11654(class_2349.field_11021));
        run("power 1 0 0 off");
        assertPair(CLOSED, at(0, 0, 0), at(1, 0, 0));
        // Removing the power closes both halves, and neither keeps its open flag.
        assertFalse(at(0, 0, 0).method_11654(class_2349.field_11026) || at(1, 0, 0).method_11654(class_2349.field_11026));

        game.world.powered.add(new class_2338(0, 0, 0));
        // Updating the neighbours of (0,1,0) reaches the left half below it. With the gate's own
        // block as the source, the power there is not acted on.
        game.world.method_8452(new class_2338(0, 1, 0), at(0, 0, 0).method_26204(), null);
        assertPair(CLOSED, at(0, 0, 0), at(1, 0, 0));
        // The same update from air opens the pair.
        game.world.method_8452(new class_2338(0, 1, 0), class_2246.field_10124, null);
        assertPair(OUTWARDS, at(0, 0, 0), at(1, 0, 0));
    }

    @Test
    void aWallAtTheNearOrTheFarFlankSetsInWallOnBothHalves() {
        // The wall sits beside the right half, on the far flank from the left half, yet both
        // halves take in_wall.
        run("place " + OAK + "0 0 0 north", "wall 2 0 0");
        assertTrue(at(0, 0, 0).method_11654(class_2349.field_11024) && at(1, 0, 0).method_11654(class_2349.field_11024));

        run("place " + OAK + "0 0 3 north");
        // Setting the wall straight into the world skips set()'s neighbour calls. The next line's
        // update of (1,1,3)'s neighbours reaches the right half, which must still see the wall
        // beside the left half.
        game.world.method_8652(new class_2338(-1, 0, 3), StandInGame.WALL.method_9564(), 3);
        game.world.method_8452(new class_2338(1, 1, 3), class_2246.field_10124, null);
        assertTrue(at(0, 0, 3).method_11654(class_2349.field_11024) && at(1, 0, 3).method_11654(class_2349.field_11024));
    }

    @Test
    void anExplosionAtTheLeftHalfTogglesThePairOnceUnlessPowered() {
        // One explosion at the left half toggles both halves, and only one sound and one game
        // event are logged, both at the left half.
        run("place " + OAK + "0 0 0 north", "explode 0 0 0");
        assertPair(OUTWARDS, at(0, 0, 0), at(1, 0, 0));
        assertTrue(at(0, 0, 0).method_11654(class_2349.field_11026) && at(1, 0, 0).method_11654(class_2349.field_11026));
        assertEquals(List.of("sound block.oak_fence_gate.open at 0 0 0", "game event block_open at 0 0 0"), game.world.log);

        // An explosion at the right half changes nothing; a second one at the left half closes the
        // pair again.
        run("explode 1 0 0");
        assertPair(OUTWARDS, at(0, 0, 0), at(1, 0, 0));
        run("explode 0 0 0");
        assertPair(CLOSED, at(0, 0, 0), at(1, 0, 0));
        assertFalse(at(1, 0, 0).method_11654(class_2349.field_11026));

        // Power at the right half opens the pair OUTWARDS, and the explosion then leaves it open.
        run("power 1 0 0 on", "explode 0 0 0");
        assertPair(OUTWARDS, at(0, 0, 0), at(1, 0, 0));
    }

    @Test
    void aHalfWithoutItsPartnerTurnsToAir() {
        // The wall above the right half is there so that the keySet check below has one block that
        // must survive.
        run("place " + OAK + "0 0 0 north", "wall 1 1 0");
        assertPair(CLOSED, at(0, 0, 0), at(1, 0, 0));
        run("break 0 0 0");
        // Breaking the left half runs set(), whose neighbour calls also turn the right half to
        // air, leaving only the wall.
        assertEquals(List.of(new class_2338(1, 1, 0)), List.copyOf(game.world.blocks.keySet()));

        run("place " + OAK + "0 0 3 north");
        // The right spot now holds a copy of the left half's state, so the left half has no RIGHT
        // partner and turns to air.
        game.set(new class_2338(1, 0, 3), at(0, 0, 3));
        assertSame(class_2246.field_10124, at(0, 0, 3).method_26204());
    }

    @Test
    void onlyACreativeBreakOfTheRightHalfRemovesItsPartnerDirectly() {
        run("place " + OAK + "0 0 0 north", "break 1 0 0 creative");
        assertTrue(game.world.blocks.isEmpty());
        assertEquals(1, game.world.log.size());
        assertTrue(game.world.log.get(0).startsWith("world event 2001 at 0 0 0"));

        // A creative break of the left half and a normal break of the right half each clear the
        // pair and add no log lines; the count stays 1 from the first break.
        run("place " + OAK + "0 0 3 north", "break 0 0 3 creative", "place " + OAK + "0 0 6 north", "break 1 0 6");
        assertTrue(game.world.blocks.isEmpty());
        assertEquals(1, game.world.log.size());
    }

    @Test
    void shapesAndPathsFollowTheOpenStateAndFacing() {
        run("place " + OAK + "0 0 0 north", "place " + OAK + "0 0 3 west", "place " + OAK + "0 0 6 east");
        // Closed halves are full width along their facing's cross axis, with a depth of 0.375 to
        // 0.625; the west-facing gate gives the same box turned onto x.
        assertEquals(box(0, 0, 0.375, 1, 1, 0.625), outline(0, 0, 0));
        assertEquals(box(0.375, 0, 0, 0.625, 1, 1), outline(0, 0, 3));
        // Collision is 1.5 tall; the support shape from method_25959 starts at 0.3125; the culling
        // shape is two 0.125-wide posts at the outer edges.
        assertEquals(box(0, 0, 0.375, 1, 1.5, 0.625), gate(0, 0, 0).method_9549(at(0, 0, 0), game.world, new class_2338(0, 0, 0), null));
        assertEquals(box(0.375, 0.3125, 0, 0.625, 1.5, 1), gate(0, 0, 3).method_25959(at(0, 0, 3), game.world, new class_2338(0, 0, 3)));
        assertEquals(class_259.method_1084(box(0, 0.3125, 0.4375, 0.125, 1, 0.5625), box(0.875, 0.3125, 0.4375, 1, 1, 0.5625)),
                gate(0, 0, 0).method_9571(at(0, 0, 0)));
        for (class_10 type : class_10.values()) {
            // No navigation type may path through a closed gate.
            assertFalse(gate(0, 0, 0).method_9516(at(0, 0, 0), type));
        }

        // Each player faces the same way as the gate, and the outline then reaches from the middle
        // to that side: z = 0 for north, x = 0 for west, x = 1 for east.
        run("use 0 0 0 north", "use 0 0 3 west", "use 0 0 6 east");
        assertEquals(box(0, 0, 0, 1, 1, 0.625), outline(0, 0, 0));
        assertEquals(box(0, 0, 0, 0.625, 1, 1), outline(0, 0, 3));
        assertEquals(box(0.375, 0, 0, 1, 1, 1), outline(0, 0, 6));
        // An open pair has empty collision and support shapes.
        assertEquals(class_259.method_1073(), gate(0, 0, 0).method_9549(at(0, 0, 0), game.world, new class_2338(0, 0, 0), null));
        assertEquals(class_259.method_1073(), gate(0, 0, 0).method_25959(at(0, 0, 0), game.world, new class_2338(0, 0, 0)));
        // Open, only field_48 of the three navigation types is refused.
        assertEquals(List.of(true, false, true), List.of(gate(0, 0, 0).method_9516(at(0, 0, 0), class_10.field_50),
                gate(0, 0, 0).method_9516(at(0, 0, 0), class_10.field_48), gate(0, 0, 0).method_9516(at(0, 0, 0), class_10.field_51)));

        // Closing and then reopening while facing south moves the outline to the south side, up to
        // z = 1.
        run("use 0 0 0 north", "use 0 0 0 south");
        assertEquals(box(0, 0, 0.375, 1, 1, 1), outline(0, 0, 0));
    }

    DoubleFenceGateBlock gate(int x, int y, int z) {
        // The cast throws if the spot holds air or any other block.
        return (DoubleFenceGateBlock) at(x, y, z).method_26204();
    }

    class_265 outline(int x, int y, int z) {
        return gate(x, y, z).method_9530(at(x, y, z), game.world, new class_2338(x, y, z), null);
    }

    static class_265 box(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
        return class_259.method_1081(minX, minY, minZ, maxX, maxY, maxZ);
    }
}
