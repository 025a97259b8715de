// Stand-in for Minecraft's ScreenHandlerType.
package net.minecraft;

public final class class_3917 {
    /**
     * Bare objects with no handler factory.
     */
    public static final class_3917 field_17326 = new class_3917();
    public static final class_3917 field_18666 = new class_3917();
    public static final class_3917 field_18667 = new class_3917();
    public static final class_3917 field_17327 = new class_3917();
}
