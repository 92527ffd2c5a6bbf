// Stand-in for Minecraft's class_3542 (StringIdentifiable): the value's name in a block state.
package net.minecraft;

public interface class_3542 {
    String method_15434();
}
