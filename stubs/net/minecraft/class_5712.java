// Stand-in for Minecraft's class_5712 (GameEvent) and its class_7397 (Emitter).
package net.minecraft;

public record class_5712(String name) {
    public static final class_5712 field_28168 = new class_5712("block_open");
    public static final class_5712 field_28169 = new class_5712("block_close");

    public record class_7397(class_2680 state) {
        public static class_7397 method_43287(class_2680 state) {
            return new class_7397(state);
        }
    }
}
