// Stand-in for Minecraft's GenericContainerScreenHandler.
package net.minecraft;

public class class_1707 extends class_1703 {
    public final int rows;
    public final class_1263 inventory;

    public class_1707(class_3917 type, int syncId, class_1661 playerInventory, class_1263 inventory, int rows) {
        if (inventory.method_5439() < rows * 9) {
            throw new IllegalArgumentException("Container is smaller than " + rows * 9);
        }
        // The inventory's open hook is never called, unlike Minecraft's constructor, which calls
        // it.
        this.rows = rows;
        this.inventory = inventory;
    }
}
