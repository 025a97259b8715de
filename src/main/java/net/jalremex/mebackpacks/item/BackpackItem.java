/*
 * Backpack item with a row count and a tier index. Using it in the air on the server opens a
 * chest-style menu over a new BackpackInventory bound to the held stack, so edits are written into
 * that stack. Using it on a block while sneaking places a BackpackBlock in the neighboring space.
 * Facing, tier and dye come from the context and the item, and the block entity gets a one-item
 * copy of the stack. One item is consumed when method_68878 is false.
 */
package net.jalremex.mebackpacks.item;

import net.jalremex.mebackpacks.block.BackpackBlock;
import net.jalremex.mebackpacks.block.BackpackBlockEntity;
import net.jalremex.mebackpacks.block.ModBlocks;
import net.minecraft.class_1263;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1707;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1838;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2680;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3917;
import net.minecraft.class_747;
import net.minecraft.class_9334;

/** A backpack item with a row count and a tier index. */
public class BackpackItem extends class_1792 {

    private final int rows;
    private final int tierIndex;

    public BackpackItem(int rows, int tierIndex, class_1792.class_1793 settings) {
        super(settings);
        this.rows = rows;
        this.tierIndex = tierIndex;
    }

    public int getRows() {
        return rows;
    }

    public int getTierIndex() {
        return tierIndex;
    }

    @Override
    public class_1269 method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        // This is the stack object the inventory writes into, so its contents change in place
        // while the menu is open.
        class_1799 stack = user.method_5998(hand);
        if (!world.field_9236) {
            // Each use builds a new inventory with rows × 9 slots, for example 6 × 9 = 54 for
            // mithril. It has no change callback.
            BackpackInventory inventory = new BackpackInventory(stack, rows * 9);
            user.method_17355(new class_747(
                    (syncId, playerInventory, p) -> createHandler(rows, syncId, playerInventory, inventory),
                    stack.method_7964()
            ));
            // The sound plays at the player's position, in category field_15248.
            world.method_43128(null, user.method_23317(), user.method_23318(), user.method_23321(),
                    class_3417.field_14982, class_3419.field_15248, 0.1f, 2.0f);
        }
        return class_1269.field_5812;
    }

    @Override
    public class_1269 method_7884(class_1838 context) {
        class_1657 player = context.method_8036();
        // Without a player, or without sneaking, nothing is placed and field_5811 is returned.
        if (player == null || !player.method_5715()) {
            return class_1269.field_5811;
        }
        class_1937 world = context.method_8045();
        // The target is the block next to the clicked one, on the clicked face.
        class_2338 placePos = context.method_8037().method_10093(context.method_8038());
        class_2680 existing = world.method_8320(placePos);
        // Placement goes ahead only when the state already there passes method_45474.
        if (!existing.method_45474()) {
            return class_1269.field_5811;
        }
        if (!world.field_9236) {
            // The block faces the opposite (method_10153) of the context's method_8042 direction.
            class_2350 facing = context.method_8042().method_10153();
            // Dyed uses the same dye-component check that BackpackBlockEntity.setStack uses to
            // pick the cloth color.
            boolean dyed = context.method_8041().method_58694(class_9334.field_49644) != null;
            class_2680 state = ModBlocks.BACKPACK.method_9564()
                    .method_11657(BackpackBlock.FACING, facing)
                    .method_11657(BackpackBlock.TIER, tierIndex)
                    .method_11657(BackpackBlock.DYED, dyed);
            // Setting the state creates the block entity through BackpackBlock.method_10123, which
            // the following lookup expects.
            world.method_8501(placePos, state);
            if (world.method_8321(placePos) instanceof BackpackBlockEntity be) {
                // method_46651(1) stores a copy with count 1, and setStack then reads the dye
                // color from it.
                be.setStack(context.method_8041().method_46651(1));
            }
            world.method_8396(null, placePos, class_3417.field_15226, class_3419.field_15245, 0.8f, 1.0f);
            if (!player.method_68878()) {
                // The held stack is shrunk only after its copy has been stored in the block.
                context.method_8041().method_7934(1);
            }
        }
        return class_1269.field_5812;
    }

    private static class_1703 createHandler(int rows, int syncId, class_1661 playerInventory, class_1263 inventory) {
        // This maps rows to menu types the same way as BackpackBlock.createHandler, so a stack
        // opens with the same layout held or placed.
        return switch (rows) {
            case 3 -> new class_1707(class_3917.field_17326, syncId, playerInventory, inventory, 3);
            case 4 -> new class_1707(class_3917.field_18666, syncId, playerInventory, inventory, 4);
            case 5 -> new class_1707(class_3917.field_18667, syncId, playerInventory, inventory, 5);
            default -> new class_1707(class_3917.field_17327, syncId, playerInventory, inventory, 6);
        };
    }
}
