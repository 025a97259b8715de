// Stand-in for Minecraft's WriteView.
package net.minecraft;

import com.mojang.serialization.Codec;

public record class_11372(class_2487 nbt) {
    public <T> void method_71468(String key, Codec<T> codec, T value) {
        // Stores the encoder's raw Java object.
        nbt.put(key, codec.encoder().apply(value));
    }

    public void method_71465(String key, int value) {
        nbt.method_10569(key, value);
    }
}
