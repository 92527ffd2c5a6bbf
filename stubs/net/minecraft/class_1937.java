// Stand-in for Minecraft's class_1937 (World): block states by position (air where none is set), the positions that
// receive redstone power, a world border, an is-client flag, a seeded random, and a log of the sounds, game events
// and world events it was given, one line each.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class class_1937 implements class_4538, class_10225 {
    public final Map<class_2338, class_2680> blocks = new LinkedHashMap<>();
    public final Set<class_2338> powered = new HashSet<>();
    public final List<String> log = new ArrayList<>();
    public boolean client;
    private final class_2784 border = new class_2784();
    private final class_5819 random = new class_5819(0);

    public class_2680 method_8320(class_2338 pos) {
        return blocks.getOrDefault(pos, class_2246.field_10124.method_9564());
    }

    // The flags tell the game's clients and neighbours; the stand-in stores the state alone.
    public boolean method_8652(class_2338 pos, class_2680 state, int flags) {
        if (state.method_27852(class_2246.field_10124)) {
            blocks.remove(pos);
        } else {
            blocks.put(pos, state);
        }
        return true;
    }

    public class_2784 method_8621() {
        return border;
    }

    public boolean method_49803(class_2338 pos) {
        return powered.contains(pos);
    }

    public boolean method_8608() {
        return client;
    }

    public class_5819 method_8409() {
        return random;
    }

    public void method_8396(class_1657 player, class_2338 pos, String sound, class_3419 category, float volume, float pitch) {
        log.add("sound " + sound + " at " + pos);
    }

    public void method_33596(class_1309 entity, class_5712 event, class_2338 pos) {
        log.add("game event " + event.name() + " at " + pos);
    }

    public void method_43276(class_5712 event, class_2338 pos, class_5712.class_7397 emitter) {
        log.add("game event " + event.name() + " at " + pos);
    }

    public void method_8444(class_1657 player, int eventId, class_2338 pos, int data) {
        log.add("world event " + eventId + " at " + pos + " data " + data);
    }

    public void method_8452(class_2338 pos, class_2248 sourceBlock, class_9904 wireOrientation) {
        for (class_2350 direction : class_2350.values()) {
            class_2338 neighborPos = pos.method_10093(direction);
            class_2680 state = method_8320(neighborPos);
            state.method_26204().method_9612(state, this, neighborPos, sourceBlock, wireOrientation, false);
        }
    }
}
