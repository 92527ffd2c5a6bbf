// Stand-in for Minecraft's class_4719 (WoodType): each wood's fence gate close and open sounds.
package net.minecraft;

/**
 * Sounds here are plain ids built from each wood's name, while the game uses sound events that
 * most woods share.
 */
public record class_4719(String name, String comp_1303, String comp_1304) {
    public static final class_4719 field_21676 = of("oak");
    public static final class_4719 field_21677 = of("spruce");
    public static final class_4719 field_21678 = of("birch");
    public static final class_4719 field_21679 = of("acacia");
    public static final class_4719 field_21680 = of("jungle");
    public static final class_4719 field_21681 = of("dark_oak");
    public static final class_4719 field_22183 = of("crimson");
    public static final class_4719 field_22184 = of("warped");
    public static final class_4719 field_37657 = of("mangrove");
    public static final class_4719 field_40350 = of("bamboo");
    public static final class_4719 field_42837 = of("cherry");
    public static final class_4719 field_54795 = of("pale_oak");

    private static class_4719 of(String name) {
        return new class_4719(name, "block." + name + "_fence_gate.close", "block." + name + "_fence_gate.open");
    }
}
