/*
 * Registers the backpack block under the id mebackpacks:backpack, then a block entity type for it
 * under the same id. Both static fields stay null until register runs.
 */
package net.jalremex.mebackpacks.block;

import net.fabricmc.fabric.api.object.builder.v1.block.entity.FabricBlockEntityTypeBuilder;
import net.jalremex.mebackpacks.MEBackpacksMod;
import net.minecraft.class_2248;
import net.minecraft.class_2378;
import net.minecraft.class_2498;
import net.minecraft.class_2591;
import net.minecraft.class_2960;
import net.minecraft.class_4970;
import net.minecraft.class_5321;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

public class ModBlocks {

    public static class_2248 BACKPACK;

    public static class_2591<BackpackBlockEntity> BACKPACK_BE;

    public static void register() {
        class_2960 id = class_2960.method_60655(MEBackpacksMod.MOD_ID, "backpack");
        class_5321<class_2248> key = class_5321.method_29179(class_7924.field_41254, id);

        // The registry key is set on the settings through method_63500 before the block is built.
        // 0.6 is the value passed to method_9632.
        BACKPACK = class_2378.method_39197(class_7923.field_41175, key,
                new BackpackBlock(class_4970.class_2251.method_9637()
                        .method_63500(key)
                        .method_22488()
                        .method_9632(0.6f)
                        .method_9626(class_2498.field_11543)));

        // The type builder uses BACKPACK, so the block has to be registered first.
        BACKPACK_BE = class_2378.method_10230(class_7923.field_41181, id,
                FabricBlockEntityTypeBuilder.create(BackpackBlockEntity::new, BACKPACK).build());
    }
}
