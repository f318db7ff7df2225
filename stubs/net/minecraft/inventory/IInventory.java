// Stand-in for the host's IInventory. The mod's own inventory is the other name form's mo, which
// extends this, and slots of this form reach their stacks through mo.
package net.minecraft.inventory;

public interface IInventory {
}
