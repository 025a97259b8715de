// Stand-in for Minecraft's ItemEntity.
package net.minecraft;

public record class_1542(double x, double y, double z, class_1799 stack) {
}
