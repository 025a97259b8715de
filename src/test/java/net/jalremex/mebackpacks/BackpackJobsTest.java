/*
 * Exercises the backpack mod from start to finish on the game classes under stubs. The mod's
 * entrypoints run once before all tests, and each test then builds players in its own world and
 * checks one behaviour: registration, tinting, opening, placing, picking up, breaking, saving or
 * syncing. The helpers build on each other. filled gives a backpack stack that holds a copper
 * backpack in slot 0, place sets such a stack down on top of GROUND with a sneaking player, and
 * stored reads any slot back from a backpack stack. Registries, render layers and tint providers
 * are static, so what startMod registers is shared by every test.
 */
package net.jalremex.mebackpacks;

import static net.jalremex.mebackpacks.item.ModItems.*;
import static net.minecraft.class_1269.*;
import static net.minecraft.class_2350.UP;
import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.List;
import java.util.Set;
import net.fabricmc.fabric.api.client.rendering.v1.BlockRenderLayerMap;
import net.fabricmc.fabric.api.client.rendering.v1.ColorProviderRegistry;
import net.fabricmc.loader.Launcher;
import net.jalremex.mebackpacks.block.BackpackBlock;
import net.jalremex.mebackpacks.block.BackpackBlockEntity;
import net.jalremex.mebackpacks.block.ModBlocks;
import net.jalremex.mebackpacks.item.BackpackInventory;
import net.jalremex.mebackpacks.item.BackpackItem;
import net.minecraft.*;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class BackpackJobsTest {
    private static final class_2338 GROUND = new class_2338(0, 64, 0);
    /**
     * PLACED is the cell above GROUND, where a backpack used on GROUND's top face ends up.
     */
    private static final class_2338 PLACED = GROUND.method_10093(UP);
    /**
     * JUnit makes a new instance for each test method, so each test starts with an empty world
     * while the static registrations carry over.
     */
    private final class_3218 world = new class_3218();

    @BeforeAll
    static void startMod() throws Exception {
        // Runs the mod's main and client entrypoints once, filling the registries and the render
        // and tint maps that the tests read.
        Launcher.start();
    }

    private class_1657 player(class_1799 held) {
        class_1657 player = new class_1657(world);
        player.mainHand = held;
        return player;
    }

    /**
     * Opens a fresh backpack of the given item from the hand, puts a copper backpack into slot 0
     * and closes the menu. The hand stack it returns therefore carries that content, which tests
     * check with stored(..., 0).
     */
    private class_1799 filled(class_1792 item) {
        class_1657 player = player(new class_1799(item));
        player.useItem();
        player.menu.inventory.method_5447(0, new class_1799(COPPER_BACKPACK));
        player.closeMenu();
        return player.mainHand;
    }

    /**
     * This colour is the one that later tint and cloth-colour assertions compare against.
     */
    private static class_1799 dyed(class_1799 stack) {
        stack.method_57379(class_9334.field_49644, new class_9282(0x3C44AA));
        return stack;
    }

    /**
     * The player must sneak, as the placing test shows. The stack passed in is the one consumed,
     * so callers see it emptied, as job4 checks.
     */
    private BackpackBlockEntity place(class_1799 backpack) {
        class_1657 player = player(backpack);
        player.sneaking = true;
        assertEquals(field_5812, player.useOnBlock(GROUND, UP));
        return (BackpackBlockEntity) world.method_8321(PLACED);
    }

    /**
     * 54 slots are six rows of nine, the largest tier, so any slot of any tier can be read. The
     * inventory is rebuilt from the stack on each call, so the result shows what reached the stack
     * itself, not just an open menu.
     */
    private static class_1792 stored(class_1799 backpack, int slot) {
        return new BackpackInventory(backpack, 54).method_5438(slot).method_7909();
    }

    @Test
    void job1StartRegistersBlockItemsAndGroupThenLogs() throws Exception {
        PrintStream err = System.err;
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        // Only standard error is swapped, because the init message is expected there. The finally
        // block restores it even when the launch throws.
        System.setErr(new PrintStream(log));
        try {
            Launcher.main(new String[0]);
        } finally {
            System.setErr(err);
        }
        assertTrue(log.toString().contains("Middle-earth Backpacks initialized"));
        class_2960 id = class_2960.method_60655("mebackpacks", "backpack");
        assertSame(ModBlocks.BACKPACK, class_7923.field_41175.entries.get(id));
        assertSame(ModBlocks.BACKPACK_BE, class_7923.field_41181.entries.get(id));
        class_1761 group = class_7923.field_44687.entries.get(class_2960.method_60655("mebackpacks", "backpacks"));
        assertSame(MITHRIL_BACKPACK, group.icon().get().method_7909());
        // Rows expected per tier, in group order: the first entry (tier 0) opens 3 rows and the
        // last (tier 7) opens 6, matching the 6-row mithril menu in job5.
        int[] rows = {3, 4, 4, 5, 5, 5, 5, 6};
        assertEquals(8, group.entries().size());
        for (int tier = 0; tier < 8; tier++) {
            BackpackItem item = (BackpackItem) group.entries().get(tier).method_7909();
            assertSame(item, class_7923.field_41178.entries.get(item.key.value()));
            assertEquals(List.of(rows[tier], tier, 1), List.of(item.getRows(), item.getTierIndex(), item.maxCount));
        }
    }

    @Test
    void job2ClientStartTintsAPlacedBackpackWithItsDye() {
        // The client entrypoint run by startMod registers both the render layer and the tint
        // provider.
        assertEquals(class_11515.field_60925, BlockRenderLayerMap.LAYERS.get(ModBlocks.BACKPACK));
        place(dyed(new class_1799(STEEL_BACKPACK)));
        class_322 tint = ColorProviderRegistry.BLOCK.get(ModBlocks.BACKPACK);
        class_2680 state = world.method_8320(PLACED);
        assertEquals(0x3C44AA, tint.getColor(state, world, PLACED, 0));
        // Only tint index 0 takes the dye. Any other index, a null world or position, or a
        // position without a backpack entity gives -1.
        assertEquals(-1, tint.getColor(state, world, PLACED, 1));
        assertEquals(-1, tint.getColor(state, null, PLACED, 0));
        assertEquals(-1, tint.getColor(state, world, null, 0));
        assertEquals(-1, tint.getColor(state, world, GROUND, 0));
    }

    @Test
    void job3BackpackInHandOpensItsContentsAndEditsLandOnTheStack() {
        class_1657 player = player(filled(LEATHER_BACKPACK));
        assertEquals(field_5812, player.useItem());
        assertEquals(3, player.menu.rows);
        // The menu title is the held item's translation key.
        assertEquals("item.mebackpacks.leather_backpack", player.menuTitle.key());
        assertSame(COPPER_BACKPACK, player.menu.inventory.method_5438(0).method_7909());
        player.menu.inventory.method_5447(1, new class_1799(TIN_BACKPACK));
        // A fresh read from the hand stack shows the write landed at once, while the menu is still
        // open.
        assertSame(TIN_BACKPACK, stored(player.mainHand, 1));

        // A world built with true is client-side: use still reports success but opens no menu.
        class_1657 client = new class_1657(new class_1937(true));
        client.mainHand = player.mainHand;
        assertEquals(field_5812, client.useItem());
        assertNull(client.menu);
    }

    @Test
    void job4SneakingUseOnBlockSetsTheBackpackDownFacingThePlayer() {
        class_1799 backpack = dyed(filled(MITHRIL_BACKPACK));
        BackpackBlockEntity be = place(backpack);
        class_2680 state = world.method_8320(PLACED);
        // The block faces opposite the player's default facing, so it faces the player: the
        // opposite of field_11043 here is SOUTH. TIER 7 is mithril's index.
        assertEquals(List.of(class_2350.SOUTH, 7, true), List.of(state.get(BackpackBlock.FACING),
                state.get(BackpackBlock.TIER), state.get(BackpackBlock.DYED)));
        // The entity keeps a one-item copy with the contents and the dye, while the held stack is
        // used up.
        assertEquals(1, be.getStack().getCount());
        assertSame(COPPER_BACKPACK, stored(be.getStack(), 0));
        assertEquals(0x3C44AA, be.getClothColor());
        assertTrue(backpack.method_7960());
    }

    @Test
    void placingNeedsASneakingPlayerAndAReplaceableTargetAndCreativeKeepsTheStack() {
        class_1799 backpack = filled(TIN_BACKPACK);
        class_1657 player = player(backpack);
        assertEquals(field_5811, player.useOnBlock(GROUND, UP));
        // Calling the item directly with a null player also passes.
        assertEquals(field_5811, TIN_BACKPACK.method_7884(new class_1838(world, null, backpack, GROUND, UP)));
        assertSame(class_2680.AIR, world.method_8320(PLACED));
        // A backpack already at PLACED makes the target not replaceable, so even a sneaking use
        // passes.
        world.method_8501(PLACED, ModBlocks.BACKPACK.method_9564());
        player.sneaking = true;
        assertEquals(field_5811, player.useOnBlock(GROUND, UP));

        world.method_8650(PLACED, false);
        player.creative = true;
        player.useOnBlock(GROUND, UP);
        // In creative mode the held stack is not consumed.
        assertFalse(backpack.method_7960());
        BackpackBlockEntity be = (BackpackBlockEntity) world.method_8321(PLACED);
        assertFalse(world.method_8320(PLACED).get(BackpackBlock.DYED));
        // An undyed backpack gets the default cloth colour 0xFFA06540, the same brown that loading
        // an empty save gives in job8.
        assertEquals(0xFFA06540, be.getClothColor());
        // A creative player's break drops nothing, yet it still empties the entity.
        player.breakBlock(PLACED);
        assertTrue(world.items.isEmpty());
        assertTrue(be.getStack().method_7960());
    }

    /** Also a second menu, a stored non-backpack and an empty entity. */
    @Test
    void job5APlacedBackpackOpensItsContentsAndEditsMarkTheEntity() {
        BackpackBlockEntity be = place(filled(MITHRIL_BACKPACK));
        // Reset here so that the later assertion proves the menu write itself marked the entity.
        be.dirty = false;
        class_1657 other = new class_1657(world);
        // A non-sneaking use with an empty hand opens the placed backpack. This second viewer
        // checks that both menus share one inventory.
        other.useOnBlock(PLACED, UP);
        class_1657 player = new class_1657(world);
        assertEquals(field_5812, player.useOnBlock(PLACED, UP));
        assertEquals(6, player.menu.rows);
        assertSame(COPPER_BACKPACK, player.menu.inventory.method_5438(0).method_7909());
        player.menu.inventory.method_5447(1, new class_1799(TIN_BACKPACK));
        assertSame(TIN_BACKPACK, stored(be.getStack(), 1));
        assertSame(TIN_BACKPACK, other.menu.inventory.method_5438(1).method_7909());
        assertTrue(be.dirty);

        // A plain item, not a BackpackItem, that borrows mithril's key. The menu falls back to 3
        // rows instead of 6, so the row count comes from the item type and not from the key.
        be.setStack(new class_1799(new class_1792(new class_1792.class_1793().method_63686(MITHRIL_BACKPACK.key))));
        player.useOnBlock(PLACED, UP);
        assertEquals(3, player.menu.rows);

        // Cleared first, so that a stale menu cannot satisfy the assertNull below.
        player.menu = null;
        be.clear();
        assertEquals(field_5811, player.useOnBlock(PLACED, UP));
        assertNull(player.menu);
    }

    /** Also an open menu, and a full inventory. */
    @Test
    void job6SneakingWithAnEmptyHandPicksThePlacedBackpackUp() {
        place(filled(STEEL_BACKPACK));
        class_1657 viewer = new class_1657(world);
        viewer.useOnBlock(PLACED, UP);
        class_1657 player = new class_1657(world);
        player.sneaking = true;
        assertEquals(field_5812, player.useOnBlock(PLACED, UP));
        // tick runs the per-tick use check, which closes the viewer's menu once the backpack is
        // gone.
        viewer.tick();
        assertNull(viewer.menu);
        assertSame(class_2680.AIR, world.method_8320(PLACED));
        // The picked-up backpack goes into the first free slot with its contents intact, and
        // nothing is dropped.
        assertSame(COPPER_BACKPACK, stored(player.inventory.method_5438(0), 0));
        assertTrue(world.items.isEmpty());

        // The backpack is set down again, and then all 36 slots are filled so the next pickup
        // cannot fit.
        place(player.inventory.method_5438(0));
        for (int i = 0; i < 36; i++) {
            player.inventory.method_5447(i, new class_1799(TIN_BACKPACK));
        }
        player.x = 5;
        player.useOnBlock(PLACED, UP);
        // With no room, the backpack drops at the player's position, hence x equals 5.0.
        assertEquals(5.0, world.items.get(0).x());
        assertSame(COPPER_BACKPACK, stored(world.items.get(0).stack(), 0));
    }

    @Test
    void job7BreakingDropsTheStoredBackpackOnceAndEmptiesTheEntity() {
        BackpackBlockEntity be = place(filled(TIN_BACKPACK));
        // A survival break drops exactly one item carrying the contents and empties the entity.
        new class_1657(world).breakBlock(PLACED);
        assertEquals(1, world.items.size());
        assertSame(COPPER_BACKPACK, stored(world.items.get(0).stack(), 0));
        assertTrue(be.getStack().method_7960());
    }

    /** A save is a snapshot; missing keys load empty and brown. */
    @Test
    void job8SaveLoadAndClientSync() {
        BackpackBlockEntity be = place(dyed(filled(COPPER_BACKPACK)));
        // save returns a snapshot, so clearing slot 0 through a menu afterwards must not change
        // it.
        class_2487 saved = be.save();
        class_1657 player = new class_1657(world);
        player.useOnBlock(PLACED, UP);
        player.menu.inventory.method_5447(0, class_1799.field_8037);

        // A second world given the same state creates a fresh entity to load into.
        class_3218 other = new class_3218();
        other.method_8501(PLACED, world.method_8320(PLACED));
        BackpackBlockEntity loaded = (BackpackBlockEntity) other.method_8321(PLACED);
        loaded.load(saved);
        assertSame(COPPER_BACKPACK, stored(loaded.getStack(), 0));
        assertEquals(0x3C44AA, loaded.getClothColor());
        // Loading by itself triggers no block update.
        assertTrue(other.updated.isEmpty());

        // An empty tag loads an empty stack and brown. Saving that writes only Color, so an empty
        // stack is not written.
        loaded.load(new class_2487());
        assertTrue(loaded.getStack().method_7960());
        assertEquals(0xFFA06540, loaded.getClothColor());
        assertEquals(Set.of("Color"), loaded.save().keySet());

        // The update packet carries only Color and no contents, even though be still holds a
        // backpack.
        class_2622 packet = (class_2622) be.method_38235();
        assertEquals(PLACED, packet.pos());
        assertEquals(Set.of("Color"), packet.nbt().keySet());

        class_1937 client = new class_1937(true);
        client.method_8501(PLACED, world.method_8320(PLACED));
        // Applying the packet loads the client entity and records one update at PLACED.
        packet.apply(client);
        assertTrue(((BackpackBlockEntity) client.method_8321(PLACED)).getStack().method_7960());
        assertEquals(List.of(PLACED), client.updated);
        // On the client, use reports success even though the contents were not synced, and the
        // tint uses the synced colour.
        assertEquals(field_5812, new class_1657(client).useOnBlock(PLACED, UP));
        assertEquals(0x3C44AA, ColorProviderRegistry.BLOCK.get(ModBlocks.BACKPACK)
                .getColor(client.method_8320(PLACED), client, PLACED, 0));
    }
}
