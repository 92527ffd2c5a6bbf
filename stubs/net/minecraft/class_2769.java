// Stand-in for Minecraft's class_2769 (Property): a named property of block states and the values it may take.
package net.minecraft;

import java.util.List;

public class class_2769<T> {
    final String name;
    final List<T> values;

    public class_2769(String name, List<T> values) {
        this.name = name;
        this.values = values;
    }

    String name(Object value) {
        return value instanceof class_3542 identifiable ? identifiable.method_15434() : String.valueOf(value);
    }

    @Override
    public String toString() {
        return name;
    }
}
