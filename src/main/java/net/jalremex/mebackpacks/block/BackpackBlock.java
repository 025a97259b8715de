/*
 * A placed backpack: a block with facing, tier (0–7) and dyed properties, whose block entity holds
 * the backpack item stack. Using it while sneaking copies the stack, empties the entity, removes
 * the block and gives the copy to the player. A plain use opens a chest-style menu. The menu's
 * size comes from the stored item's row count, and it works over the entity's one shared
 * BackpackInventory. Breaking it on the server drops a copy of the stack when method_68878 is
 * false, then clears the entity.
 */
package net.jalremex.mebackpacks.block;

import com.mojang.serialization.MapCodec;

import net.jalremex.mebackpacks.item.BackpackInventory;
import net.jalremex.mebackpacks.item.BackpackItem;
import net.minecraft.class_1263;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1707;
import net.minecraft.class_1799;
import net.minecraft.class_1922;
import net.minecraft.class_1937;
import net.minecraft.class_2237;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2464;
import net.minecraft.class_2586;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2741;
import net.minecraft.class_2746;
import net.minecraft.class_2754;
import net.minecraft.class_2758;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3726;
import net.minecraft.class_3917;
import net.minecraft.class_3965;
import net.minecraft.class_4970;
import net.minecraft.class_747;

public class BackpackBlock extends class_2237 {

    /**
     * Built by method_54094 from the settings constructor and handed back by method_53969.
     */
    public static final MapCodec<BackpackBlock> CODEC = method_54094(BackpackBlock::new);

    public static final class_2754<class_2350> FACING = class_2741.field_12481;
    /**
     * The 0–7 range covers the tier indexes ModItems gives its eight items, which BackpackItem
     * writes into this property on placement.
     */
    public static final class_2758 TIER = class_2758.method_11867("tier", 0, 7);
    public static final class_2746 DYED = class_2746.method_11825("dyed");

    // Backpack body, standing on the block's floor.
    private static final class_265 SHAPE = class_2248.method_9541(3.0, 0.0, 3.0, 13.0, 12.0, 13.0);

    public BackpackBlock(class_4970.class_2251 settings) {
        super(settings);
        // The default state faces field_11043, with tier 0 and not dyed. BackpackItem overrides
        // all three when it places the block.
        method_9590(method_9595().method_11664()
                .method_11657(FACING, class_2350.field_11043)
                .method_11657(TIER, 0)
                .method_11657(DYED, false));
    }

    @Override
    protected MapCodec<? extends class_2237> method_53969() {
        return CODEC;
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        // Every property later set with method_11657 must be added here, both in the constructor
        // and in BackpackItem.
        builder.method_11667(FACING, TIER, DYED);
    }

    @Override
    public class_2586 method_10123(class_2338 pos, class_2680 state) {
        // A new entity starts with an empty stack until BackpackItem calls setStack on it.
        return new BackpackBlockEntity(pos, state);
    }

    @Override
    protected class_2464 method_9604(class_2680 state) {
        return class_2464.field_11458;
    }

    @Override
    protected class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        // The same box is used for every state, whatever FACING is: 10 pixels wide and deep,
        // centered, and 12 tall.
        return SHAPE;
    }

    @Override
    protected class_1269 method_55766(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_3965 hit) {
        // With no entity, or with an empty stack on the server (the client never gets the stack),
        // the block returns field_5811 and does nothing.
        if (!(world.method_8321(pos) instanceof BackpackBlockEntity be) || (!world.field_9236 && be.getStack().method_7960())) {
            return class_1269.field_5811;
        }

        // Sneaking use picks the backpack up. The client takes no action but still returns
        // field_5812.
        if (player.method_5715()) {
            if (!world.field_9236) {
                // The stack is copied before clear() empties the entity, so the stack handed to
                // the player no longer belongs to the removed block's entity.
                class_1799 drop = be.getStack().method_7972();
                be.clear();
                world.method_8650(pos, false);
                // If method_7394 does not take the whole copy, what remains is dropped at the
                // player through method_7328.
                if (!player.method_31548().method_7394(drop)) {
                    player.method_7328(drop, false);
                }
                world.method_8396(null, pos, class_3417.field_14628, class_3419.field_15245, 0.8f, 1.0f);
            }
            return class_1269.field_5812;
        }

        if (!world.field_9236) {
            // Example: a steel backpack has 5 rows, so the inventory gets 45 slots and the 5-row
            // menu type.
            int rows = rowsFor(be.getStack());
            // Every player gets the entity's one inventory, which writes into the stack object the
            // entity holds.
            BackpackInventory inventory = be.getInventory(rows * 9);
            // Each open sets the callback again, so every slot change marks the entity dirty and
            // the edited stack gets saved with the block.
            inventory.setOnChanged(be::method_5431);
            player.method_17355(new class_747(
                    (syncId, playerInventory, p) -> createHandler(rows, syncId, playerInventory, inventory),
                    be.getStack().method_7964()
            ));
            world.method_8396(null, pos, class_3417.field_14982, class_3419.field_15245, 0.1f, 2.0f);
        }
        return class_1269.field_5812;
    }

    @Override
    public class_2680 method_9576(class_1937 world, class_2338 pos, class_2680 state, class_1657 player) {
        // This runs only on the server, and only when the entity holds a non-empty stack.
        if (!world.field_9236 && world.method_8321(pos) instanceof BackpackBlockEntity be && !be.getStack().method_7960()) {
            if (!player.method_68878()) {
                method_9577(world, pos, be.getStack().method_7972());
            }
            // The entity is cleared whether or not a copy was dropped.
            be.clear();
        }
        return super.method_9576(world, pos, state, player);
    }

    private static int rowsFor(class_1799 stack) {
        // A stack whose item is not a BackpackItem falls back to 3 rows.
        return stack.method_7909() instanceof BackpackItem backpack ? backpack.getRows() : 3;
    }

    private static class_1703 createHandler(int rows, int syncId, class_1661 playerInventory, class_1263 inventory) {
        // Rows 3, 4 and 5 get their matching container types. Any other value gets the 6-row type.
        // ModItems only uses rows 3 to 6.
        return switch (rows) {
            case 3 -> new class_1707(class_3917.field_17326, syncId, playerInventory, inventory, 3);
            case 4 -> new class_1707(class_3917.field_18666, syncId, playerInventory, inventory, 4);
            case 5 -> new class_1707(class_3917.field_18667, syncId, playerInventory, inventory, 5);
            default -> new class_1707(class_3917.field_17327, syncId, playerInventory, inventory, 6);
        };
    }
}
