// Stand-in for DataFixerUpper's MapCodec; nothing here encodes a block.
package com.mojang.serialization;

public interface MapCodec<A> {
}
