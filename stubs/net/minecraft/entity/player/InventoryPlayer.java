// Stand-in for the host's InventoryPlayer: 36 slots and the held stack, of this form's stacks.
package net.minecraft.entity.player;

import net.minecraft.item.ItemStack;

import unnamed.ud;

public class InventoryPlayer extends ud {
    public ItemStack func_70445_o() {
        return (ItemStack) o();
    }
}
