// Stand-in for Minecraft's class_10 (NavigationType).
package net.minecraft;

public enum class_10 { field_50, field_48, field_51 }
