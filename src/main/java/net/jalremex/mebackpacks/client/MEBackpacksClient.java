/*
 * Client setup: puts the backpack block on render layer field_60925 and registers a block color
 * provider. The provider tints the cloth layer with the clothColor of the block entity at that
 * position.
 */
package net.jalremex.mebackpacks.client;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.rendering.v1.BlockRenderLayerMap;
import net.fabricmc.fabric.api.client.rendering.v1.ColorProviderRegistry;
import net.jalremex.mebackpacks.block.BackpackBlockEntity;
import net.jalremex.mebackpacks.block.ModBlocks;
import net.minecraft.class_11515;

public class MEBackpacksClient implements ClientModInitializer {

    @Override
    public void onInitializeClient() {
        BlockRenderLayerMap.putBlock(ModBlocks.BACKPACK, class_11515.field_60925);

        // Block color: tintIndex 0 => cloth layer, dyed to the BlockEntity's clothColor.
        ColorProviderRegistry.BLOCK.register((state, world, pos, tintIndex) -> {
            // Another tint index, a null world or pos, or any other entity at that position gives
            // -1, which means no tint.
            if (tintIndex == 0 && world != null && pos != null) {
                if (world.method_8321(pos) instanceof BackpackBlockEntity backpack) {
                    return backpack.getClothColor();
                }
            }
            return -1; // no tint
        }, ModBlocks.BACKPACK);
    }
}
