// Stand-in for Minecraft's class_1792 (Item) and its class_1793 (Settings).
package net.minecraft;

import java.util.Objects;

public class class_1792 {
    public final class_5321<class_1792> key;

    public class_1792(class_1793 settings) {
        this.key = Objects.requireNonNull(settings.key, "Item id not set");
    }

    @Override
    public String toString() {
        return key.value().toString();
    }

    public static class class_1793 {
        class_5321<class_1792> key;

        public class_1793 method_63686(class_5321<class_1792> key) {
            this.key = key;
            return this;
        }

        // The stand-in has no translation keys.
        public class_1793 method_63685() {
            return this;
        }
    }
}
