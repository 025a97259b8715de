/*
 * Mirrors a backpack stack's container component in a fixed-size inventory. The constructor copies
 * the component into the slots. After that, each change and each close writes all slots back onto
 * the same stack object and runs an optional callback. The loaded flag keeps the slot writes made
 * during construction from saving early.
 */
package net.jalremex.mebackpacks.item;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1277;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_2371;
import net.minecraft.class_9288;
import net.minecraft.class_9334;

/**
 * SimpleInventory that loads its initial contents from a backpack ItemStack's component and
 * writes changes back onto it. Shared by the block entity and the item's container menu.
 */
public class BackpackInventory extends class_1277 {

    private final class_1799 backpackStack;
    private boolean loaded = false;
    private Runnable onChanged;

    public BackpackInventory(class_1799 backpackStack, int size) {
        super(size);
        this.backpackStack = backpackStack;
        // A stack with no container component gets the empty default. The list is pre-filled with
        // empty stacks up to size, so slots the component does not fill stay empty.
        class_9288 container = backpackStack.method_58695(class_9334.field_49622, class_9288.field_49334);
        class_2371<class_1799> list = class_2371.method_10213(size, class_1799.field_8037);
        container.method_57492(list);
        for (int i = 0; i < size; i++) {
            // Writing through the superclass while loaded is false keeps method_5431 from saving
            // contents that are only half copied.
            super.method_5447(i, list.get(i));
        }
        this.loaded = true;
    }

    public void setOnChanged(Runnable onChanged) {
        this.onChanged = onChanged;
    }

    private void save() {
        // Every slot is written, empty ones included. Example: a leather backpack writes 27
        // entries.
        List<class_1799> stacks = new ArrayList<>(method_5439());
        for (int i = 0; i < method_5439(); i++) {
            stacks.add(method_5438(i));
        }
        backpackStack.method_57379(class_9334.field_49622, class_9288.method_57493(stacks));
        // BackpackBlock sets this to mark its block entity dirty. Inventories opened from a held
        // item have no callback.
        if (onChanged != null) {
            onChanged.run();
        }
    }

    @Override
    public void method_5431() {
        super.method_5431();
        if (loaded) {
            save();
        }
    }

    @Override
    public void method_5432(class_1657 player) {
        // Contents are also written back when the menu closes, whether or not a change marked the
        // inventory.
        save();
        super.method_5432(player);
    }
}
