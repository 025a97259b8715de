/*
 * Holds the backpack stack of a placed backpack and a cloth color taken from that stack's dye
 * component. It builds at most one BackpackInventory over the stack, lazily, for menus. setStack,
 * clear and loading all drop the cached inventory, so menus still open on the old one fail their
 * method_5443 check. The full stack and the color are saved. Update data sent to clients carries
 * only the color, which the client color provider reads.
 */
package net.jalremex.mebackpacks.block;

import net.jalremex.mebackpacks.item.BackpackInventory;
import net.minecraft.class_11368;
import net.minecraft.class_11372;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_2338;
import net.minecraft.class_2487;
import net.minecraft.class_2586;
import net.minecraft.class_2596;
import net.minecraft.class_2602;
import net.minecraft.class_2622;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_7225;
import net.minecraft.class_9282;
import net.minecraft.class_9334;

public class BackpackBlockEntity extends class_2586 {

    /**
     * An empty stack means there is nothing to open or drop, and BackpackBlock checks for this.
     */
    private class_1799 stack = class_1799.field_8037;
    // ARGB; default brown cloth.
    private int clothColor = 0xFFA06540;
    private BackpackInventory inventory;

    public BackpackBlockEntity(class_2338 pos, class_2680 state) {
        super(ModBlocks.BACKPACK_BE, pos, state);
    }

    public class_1799 getStack() {
        return stack;
    }

    public int getClothColor() {
        return clothColor;
    }

    // One inventory for every open menu, unusable once the stack is replaced.
    public BackpackInventory getInventory(int size) {
        if (inventory == null) {
            // The inventory wraps this same stack object, so menu edits are written into its
            // container component. The size comes from the first caller, and later calls get the
            // cached instance whatever size they pass.
            inventory = new BackpackInventory(stack, size) {
                @Override
                public boolean method_5443(class_1657 player) {
                    // This compares against the current field. Once setStack, clear or loading
                    // sets inventory to null, this instance stops being usable.
                    return inventory == this;
                }
            };
        }
        return inventory;
    }

    public void setStack(class_1799 stack) {
        this.stack = stack;
        this.inventory = null;
        // A stack with no dye component goes back to the default brown.
        class_9282 dye = stack.method_58694(class_9334.field_49644);
        this.clothColor = (dye != null) ? dye.comp_2384() : 0xFFA06540;
        method_5431();
        if (field_11863 instanceof class_3218 serverWorld) {
            // This only happens in a server world. There the chunk manager from method_14178 is
            // given the position through method_14128.
            serverWorld.method_14178().method_14128(field_11867);
        }
    }

    public void clear() {
        this.stack = class_1799.field_8037;
        this.inventory = null;
        method_5431();
    }

    @Override
    protected void method_11007(class_11372 view) {
        super.method_11007(view);
        // An empty stack is not written, and loading reads a missing "Item" back as empty.
        if (!stack.method_7960()) {
            view.method_71468("Item", class_1799.field_24671, stack);
        }
        view.method_71465("Color", clothColor);
    }

    @Override
    protected void method_11014(class_11368 view) {
        super.method_11014(view);
        // On the client, update data has no "Item", so the stack here ends up empty and only the
        // color is kept.
        this.stack = view.method_71426("Item", class_1799.field_24671).orElse(class_1799.field_8037);
        this.inventory = null;
        this.clothColor = view.method_71424("Color", 0xFFA06540);
        // On the client, method_8413 is called with the unchanged state and flag 3, so the block
        // is refreshed with the newly read clothColor.
        if (field_11863 != null && field_11863.field_9236) {
            field_11863.method_8413(field_11867, method_11010(), method_11010(), 3);
        }
    }

    @Override
    public class_2596<class_2602> method_38235() {
        // The packet is built from this entity, and its contents come from method_16887 below.
        return class_2622.method_38585(this);
    }

    @Override
    public class_2487 method_16887(class_7225.class_7874 registries) {
        // Only the color goes to clients, so they never receive the backpack's contents.
        class_2487 nbt = new class_2487();
        nbt.method_10569("Color", clothColor);
        return nbt;
    }
}
