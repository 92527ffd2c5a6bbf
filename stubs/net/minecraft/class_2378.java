// Stand-in for Minecraft's class_2378 (Registry): values by id; an id is registered once.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public class class_2378<T> {
    public final Map<class_2960, T> entries = new LinkedHashMap<>();

    public static <V, T extends V> T method_39197(class_2378<V> registry, class_5321<V> key, T value) {
        if (registry.entries.putIfAbsent(key.value(), value) != null) {
            throw new IllegalStateException("Duplicate id " + key.value());
        }
        return value;
    }
}
