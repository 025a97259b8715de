// Stand-in for Minecraft's SoundEvents.
package net.minecraft;

public final class class_3417 {
    /**
     * Bare objects carrying no sound identifier.
     */
    public static final class_3414 field_14628 = new class_3414();
    public static final class_3414 field_14982 = new class_3414();
    public static final class_3414 field_15226 = new class_3414();
}
