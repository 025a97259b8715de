// Stand-in for Minecraft's NbtCompound.
package net.minecraft;

import java.util.LinkedHashMap;

public class class_2487 extends LinkedHashMap<String, Object> {
    public void method_10569(String key, int value) {
        // Stores a boxed Integer, not an NBT int.
        put(key, value);
    }
}
