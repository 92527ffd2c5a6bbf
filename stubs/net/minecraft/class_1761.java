// Stand-in for Minecraft's class_1761 (ItemGroup), a creative tab.
package net.minecraft;

public class class_1761 {
}
