/*
 * Registers eight backpack items, each with a row count, a tier index from 0 to 7 and a max stack
 * size of 1. It then registers an item group that lists them all, with the mithril backpack as its
 * icon. Rows run 3, 4, 4, 5, 5, 5, 5, 6, which is 27 to 54 slots. The tier index is what
 * BackpackItem writes into the placed block's TIER property, whose range is 0–7.
 */
package net.jalremex.mebackpacks.item;

import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroup;
import net.jalremex.mebackpacks.MEBackpacksMod;
import net.minecraft.class_1761;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2378;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

public class ModItems {

    public static class_1792 LEATHER_BACKPACK;
    public static class_1792 COPPER_BACKPACK;
    public static class_1792 TIN_BACKPACK;
    public static class_1792 STEEL_BACKPACK;
    public static class_1792 KHAZAD_STEEL_BACKPACK;
    public static class_1792 EDHEL_STEEL_BACKPACK;
    public static class_1792 BURZUM_STEEL_BACKPACK;
    public static class_1792 MITHRIL_BACKPACK;

    /**
     * The group is registered under this key at the end of register.
     */
    public static final class_5321<class_1761> GROUP_KEY = class_5321.method_29179(
            class_7924.field_44688, class_2960.method_60655(MEBackpacksMod.MOD_ID, "backpacks"));

    private static class_1792 registerBackpack(String name, int rows, int tier) {
        class_2960 id = class_2960.method_60655(MEBackpacksMod.MOD_ID, name);
        class_5321<class_1792> key = class_5321.method_29179(class_7924.field_41197, id);
        BackpackItem item = new BackpackItem(rows, tier,
                new class_1792.class_1793().method_63686(key).method_7889(1));
        return class_2378.method_39197(class_7923.field_41178, key, item);
    }

    public static void register() {
        // Tier indexes go up by one per item, while rows change only at some tiers. Any new tier
        // past 7 would fall outside BackpackBlock.TIER.
        LEATHER_BACKPACK = registerBackpack("leather_backpack", 3, 0);
        COPPER_BACKPACK = registerBackpack("copper_backpack", 4, 1);
        TIN_BACKPACK = registerBackpack("tin_backpack", 4, 2);
        STEEL_BACKPACK = registerBackpack("steel_backpack", 5, 3);
        KHAZAD_STEEL_BACKPACK = registerBackpack("khazad_steel_backpack", 5, 4);
        EDHEL_STEEL_BACKPACK = registerBackpack("edhel_steel_backpack", 5, 5);
        BURZUM_STEEL_BACKPACK = registerBackpack("burzum_steel_backpack", 5, 6);
        MITHRIL_BACKPACK = registerBackpack("mithril_backpack", 6, 7);

        class_1761 group = FabricItemGroup.builder()
                .method_47320(() -> new class_1799(MITHRIL_BACKPACK))
                .method_47321(class_2561.method_43471("itemGroup.mebackpacks.backpacks"))
                .method_47317((context, entries) -> {
                    // Entries appear in the group in the order they are added here, from lowest
                    // tier to highest.
                    entries.method_45421(LEATHER_BACKPACK);
                    entries.method_45421(COPPER_BACKPACK);
                    entries.method_45421(TIN_BACKPACK);
                    entries.method_45421(STEEL_BACKPACK);
                    entries.method_45421(KHAZAD_STEEL_BACKPACK);
                    entries.method_45421(EDHEL_STEEL_BACKPACK);
                    entries.method_45421(BURZUM_STEEL_BACKPACK);
                    entries.method_45421(MITHRIL_BACKPACK);
                })
                .method_47324();
        class_2378.method_39197(class_7923.field_44687, GROUP_KEY, group);
    }
}
