// Stand-in for Minecraft's ServerChunkManager; there are no clients, so it sends nothing.
package net.minecraft;

public class class_3215 {
    public void method_14128(class_2338 pos) {
    }
}
