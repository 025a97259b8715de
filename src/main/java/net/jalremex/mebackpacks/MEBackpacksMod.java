/*
 * Entry point that, when the mod initializes, registers the backpack block and its block entity
 * type, then the eight backpack items and their item group, and logs one line. MOD_ID is the
 * namespace for every registry id the mod creates.
 */
package net.jalremex.mebackpacks;

import net.fabricmc.api.ModInitializer;
import net.jalremex.mebackpacks.block.ModBlocks;
import net.jalremex.mebackpacks.item.ModItems;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class MEBackpacksMod implements ModInitializer {

    public static final String MOD_ID = "mebackpacks";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    @Override
    public void onInitialize() {
        ModBlocks.register();
        ModItems.register();
        LOGGER.info("Middle-earth Backpacks initialized");
    }
}
