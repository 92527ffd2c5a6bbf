// Stand-in for Minecraft's class_1269 (ActionResult): SUCCESS, and PASS for blocks that do nothing when used.
package net.minecraft;

public enum class_1269 { field_5812, field_5811 }
