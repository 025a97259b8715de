// Stand-in for Minecraft's PlayerEntity.
package net.minecraft;

import java.util.OptionalInt;

public class class_1657 {
    public final class_1937 world;
    public final class_1661 inventory = new class_1661();
    public class_1799 mainHand = class_1799.field_8037;
    public boolean sneaking;
    public boolean creative;
    public double x, y, z;
    public class_2350 facing = class_2350.field_11043;
    public class_1707 menu;
    public class_2561 menuTitle;
    private int syncId;

    public class_1657(class_1937 world) {
        this.world = world;
    }

    public class_1661 method_31548() {
        return inventory;
    }

    public class_1799 method_5998(class_1268 hand) {
        return mainHand;
    }

    public boolean method_5715() {
        return sneaking;
    }

    public boolean method_68878() {
        return creative;
    }

    public final double method_23317() {
        return x;
    }

    public final double method_23318() {
        return y;
    }

    public final double method_23321() {
        return z;
    }

    public OptionalInt method_17355(class_747 factory) {
        // This opens a menu on any world, client ones included, and replaces an open menu without
        // closing it. Minecraft's base player returns empty here, and only a server player opens a
        // screen.
        menu = (class_1707) factory.factory().createMenu(++syncId, inventory, this);
        menuTitle = factory.name();
        return OptionalInt.of(syncId);
    }

    public class_1542 method_7328(class_1799 stack, boolean retainOwnership) {
        class_1542 item = new class_1542(x, y, z, stack);
        world.items.add(item);
        return item;
    }

    public class_1269 useItem() {
        return mainHand.method_7909().method_7836(world, this, class_1268.MAIN_HAND);
    }

    public class_1269 useOnBlock(class_2338 pos, class_2350 side) {
        class_2680 state = world.method_8320(pos);
        if (state.block() != null && !(sneaking && !mainHand.method_7960())) {
            class_1269 result = state.block().method_55766(state, world, pos, this, new class_3965(pos, side));
            if (result != class_1269.field_5811) {
                return result;
            }
        }
        return mainHand.method_7960() ? class_1269.field_5811
                : mainHand.method_7909().method_7884(new class_1838(world, this, mainHand, pos, side));
    }

    public void breakBlock(class_2338 pos) {
        class_2680 state = world.method_8320(pos);
        state.block().method_9576(world, pos, state, this);
        // The block is removed without loot drops, unlike a survival break in Minecraft, which
        // also drops the block's loot.
        world.method_8650(pos, false);
    }

    /** The server's check each tick. */
    public void tick() {
        if (menu != null && !menu.inventory.method_5443(this)) {
            closeMenu();
        }
    }

    public void closeMenu() {
        menu.inventory.method_5432(this);
        menu = null;
    }
}
