// Stand-in for Minecraft's class_1750 (ItemPlacementContext): the world, the player's horizontal facing and the position placed at.
package net.minecraft;

public record class_1750(class_1937 method_8045, class_2350 method_8042, class_2338 method_8037) {
}
