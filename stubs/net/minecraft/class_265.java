// Stand-in for Minecraft's VoxelShape; nothing here collides, so it holds no box.
package net.minecraft;

public final class class_265 {
}
