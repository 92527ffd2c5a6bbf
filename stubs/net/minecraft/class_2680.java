// Stand-in for Minecraft's class_2680 (BlockState): a block and a value for each property it registered, equal by value.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

/**
 * Replaceability here ignores the placement context and holds for just two blocks, unlike the
 * game, which asks the block. A block without fluid gives null here rather than an empty fluid
 * state.
 */
public record class_2680(class_2248 block, Map<class_2769<?>, Object> values) {
    @SuppressWarnings("unchecked")
    public <T> T method_11654(class_2769<T> property) {
        if (!values.containsKey(property)) {
            throw new IllegalArgumentException("Cannot get property " + property + " as it does not exist in " + this);
        }
        return (T) values.get(property);
    }

    public <T> class_2680 method_11657(class_2769<T> property, T value) {
        if (!values.containsKey(property) || !property.values.contains(value)) {
            throw new IllegalArgumentException("Cannot set property " + property + " to " + value + " on " + this);
        }
        Map<class_2769<?>, Object> changed = new LinkedHashMap<>(values);
        changed.put(property, value);
        return new class_2680(block, changed);
    }

    public boolean method_27852(class_2248 other) {
        return block == other;
    }

    public class_2248 method_26204() {
        return block;
    }

    public boolean method_26164(Set<class_2248> tag) {
        return tag.contains(block);
    }

    public boolean method_26166(class_1750 context) {
        return block == class_2246.field_10124 || block == class_2246.field_10382;
    }

    public class_3610 method_26227() {
        return new class_3610(block == class_2246.field_10382 ? class_3612.field_15910 : null);
    }

    @Override
    public String toString() {
        return block + (values.isEmpty() ? "" : values.entrySet().stream()
                .map(entry -> entry.getKey() + "=" + entry.getKey().name(entry.getValue()))
                .collect(Collectors.joining(",", "[", "]")));
    }
}
