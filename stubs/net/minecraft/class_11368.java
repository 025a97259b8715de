// Stand-in for Minecraft's ReadView.
package net.minecraft;

import com.mojang.serialization.Codec;
import java.util.Optional;

public record class_11368(class_2487 nbt) {
    public <T> Optional<T> method_71426(String key, Codec<T> codec) {
        // Bad data throws here, while Minecraft returns empty instead.
        return Optional.ofNullable(nbt.get(key)).map(codec.decoder());
    }

    public int method_71424(String key, int fallback) {
        return nbt.get(key) instanceof Integer value ? value : fallback;
    }
}
