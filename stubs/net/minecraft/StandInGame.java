// Stand-in for the game and its loader: loads the mod through its fabric.mod.json, then reads a player's commands,
// one a line, and calls the blocks' hooks as the game does. It sits in net.minecraft to reach those protected hooks.
package net.minecraft;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Stream;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroupEntries;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;

public class StandInGame {
    public static final class_2248 WALL = class_2246.of("cobblestone_wall");

    static {
        class_3481.field_15504.add(WALL);
    }

    public final class_3218 world = new class_3218();
    private int logged;

    public static void main(String[] args) throws Exception {
        start().forEach(System.out::println);
        StandInGame game = new StandInGame();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line = in.readLine(); line != null; line = in.readLine()) {
            if (line.isBlank()) {
                continue;
            }
            System.out.println("> " + line);
            try {
                System.out.print(game.run(line));
            } catch (RuntimeException e) {
                System.out.println("error: " + e);
            }
        }
    }

    // Calls each main entrypoint that fabric.mod.json names, then each client one (this is a client).
    public static List<String> start() throws IOException, ReflectiveOperationException {
        JsonObject entrypoints;
        try (Reader reader = new InputStreamReader(StandInGame.class.getResourceAsStream("/fabric.mod.json"), StandardCharsets.UTF_8)) {
            entrypoints = JsonParser.parseReader(reader).getAsJsonObject().getAsJsonObject("entrypoints");
        }
        List<String> started = new ArrayList<>();
        for (String kind : List.of("main", "client")) {
            for (JsonElement name : entrypoints.getAsJsonArray(kind)) {
                Object entrypoint = Class.forName(name.getAsString()).getDeclaredConstructor().newInstance();
                if (kind.equals("main")) {
                    ((ModInitializer) entrypoint).onInitialize();
                } else {
                    ((ClientModInitializer) entrypoint).onInitializeClient();
                }
                started.add("started " + kind + " entrypoint " + name.getAsString());
            }
        }
        return started;
    }

    // Carries out one command; returns what it printed, the world's new log lines and every block that is not air.
    public String run(String line) {
        String[] words = line.trim().split("\\s+");
        StringBuilder out = new StringBuilder();
        switch (words[0]) {
            case "tab" -> {
                FabricItemGroupEntries tab = new FabricItemGroupEntries(new ArrayList<>(List.of(class_1802.field_8114, class_1802.field_40227,
                        class_1802.field_8289, class_1802.field_42703, class_1802.field_21997, class_1802.field_8293, class_1802.field_8097,
                        class_1802.field_37532, class_1802.field_8874, class_1802.field_54618, class_1802.field_8653, class_1802.field_21998)));
                ItemGroupEvents.modifyEntriesEvent(class_7706.field_40195).invoker().modifyEntries(tab);
                tab.entries.forEach(item -> out.append(item).append('\n'));
            }
            case "place" -> {
                String[] id = words[1].split(":", 2);
                class_2248 block = class_7923.field_41175.entries.get(class_2960.method_60655(id[0], id[1]));
                if (block == null) {
                    throw new IllegalArgumentException("no block " + words[1]);
                }
                class_2338 pos = pos(words, 2);
                class_1657 player = new class_1657(facing(words[5]), false);
                class_1750 context = new class_1750(world, player.method_5735(), pos);
                // Only the replaced state's method_26166 is checked before asking the block for
                // its placement state; the placing player is not tested for collision as in the
                // game.
                class_2680 state = world.method_8320(pos).method_26166(context) ? block.method_9605(context) : null;
                if (state == null) {
                    out.append("the gate does not fit\n");
                } else {
                    world.method_8652(pos, state, 3);
                    block.method_9567(world, pos, state, player, new class_1799());
                }
            }
            case "use" -> {
                class_2338 pos = pos(words, 1);
                class_2680 state = world.method_8320(pos);
                state.method_26204().method_55766(state, world, pos, new class_1657(facing(words[4]), false), new class_3965());
            }
            case "power" -> {
                class_2338 pos = pos(words, 1);
                if (words[4].equals("on")) {
                    world.powered.add(pos);
                } else if (words[4].equals("off")) {
                    world.powered.remove(pos);
                } else {
                    throw new IllegalArgumentException("power takes on or off, not " + words[4]);
                }
                class_2680 state = world.method_8320(pos);
                // Power here is only membership in the world's powered set, with no redstone. The
                // powered block itself gets the neighbour update, with air as the source, rather
                // than hearing of it from a changed neighbour.
                state.method_26204().method_9612(state, world, pos, class_2246.field_10124, null, false);
            }
            case "wall" -> set(pos(words, 1), WALL.method_9564());
            case "explode" -> {
                class_2338 pos = pos(words, 1);
                class_2680 state = world.method_8320(pos);
                // The explosion here always reports that it can trigger blocks, whatever caused
                // it, and its drop callback throws every stack away.
                state.method_26204().method_55124(state, world, pos, () -> true, (stack, at) -> { });
            }
            case "break" -> {
                class_2338 pos = pos(words, 1);
                class_2680 state = world.method_8320(pos);
                boolean creative = words.length > 4 && words[4].equals("creative");
                // The breaking player always faces north, only creative mode comes from the
                // command, and the spot is then cleared through set().
                state.method_26204().method_9576(world, pos, state, new class_1657(class_2350.field_11043, creative));
                set(pos, class_2246.field_10124.method_9564());
            }
            case "look" -> {
                class_2338 pos = pos(words, 1);
                class_2680 state = world.method_8320(pos);
                class_2248 block = state.method_26204();
                out.append("outline ").append(block.method_9530(state, world, pos, null).boxes()).append('\n')
                        .append("collision ").append(block.method_9549(state, world, pos, null).boxes()).append('\n')
                        .append("support ").append(block.method_25959(state, world, pos).boxes()).append('\n')
                        .append("culling ").append(block.method_9571(state).boxes()).append('\n');
                for (class_10 type : class_10.values()) {
                    out.append("pathfind ").append(type).append(' ').append(block.method_9516(state, type)).append('\n');
                }
            }
            case "border" -> world.method_8621().size = Double.parseDouble(words[1]);
            default -> throw new IllegalArgumentException("unknown command " + words[0]);
        }
        world.log.subList(logged, world.log.size()).forEach(entry -> out.append(entry).append('\n'));
        logged = world.log.size();
        world.blocks.forEach((pos, state) -> out.append(pos).append(' ').append(state).append('\n'));
        return out.toString();
    }

    // Sets a state and updates the neighbours as the game does: each neighbour's method_9559, then method_8452.
    public void set(class_2338 pos, class_2680 state) {
        class_2248 old = world.method_8320(pos).method_26204();
        world.method_8652(pos, state, 3);
        for (class_2350 direction : class_2350.values()) {
            class_2338 neighborPos = pos.method_10093(direction);
            class_2680 neighbor = world.method_8320(neighborPos);
            class_2680 updated = neighbor.method_26204().method_9559(neighbor, world, world, neighborPos, direction.method_10153(), pos, state, world.method_8409());
            if (!updated.equals(neighbor)) {
                world.method_8652(neighborPos, updated, 3);
            }
        }
        world.method_8452(pos, old, null);
    }

    private static class_2338 pos(String[] words, int from) {
        return new class_2338(Integer.parseInt(words[from]), Integer.parseInt(words[from + 1]), Integer.parseInt(words[from + 2]));
    }

    private static class_2350 facing(String name) {
        return Stream.of(class_2350.field_11043, class_2350.field_11035, class_2350.field_11039, class_2350.field_11034)
                .filter(direction -> direction.method_15434().equals(name)).findFirst()
                .orElseThrow(() -> new IllegalArgumentException("no facing " + name));
    }
}
