// Stand-in for the host's Slot: one index of an inventory, drawn at (field_75223_e, field_75221_f).
// Its stacks are reached through the inventory as the other name form's mo.
package net.minecraft.inventory;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Icon;

import unnamed.mo;

public class Slot {
    private final int index;
    public final IInventory field_75224_c;
    public int field_75222_d;
    public int field_75223_e;
    public int field_75221_f;

    public Slot(IInventory inventory, int index, int x, int y) {
        this.field_75224_c = inventory;
        this.index = index;
        this.field_75223_e = x;
        this.field_75221_f = y;
    }

    /**
     * Unlike the host's Slot, which works with any IInventory, this cast throws ClassCastException
     * for an inventory that is not a mo.
     */
    private mo inventory() {
        return (mo) field_75224_c;
    }

    public boolean func_75214_a(ItemStack stack) {
        return true;
    }

    public ItemStack func_75211_c() {
        return (ItemStack) inventory().a(index);
    }

    public boolean func_75216_d() {
        return func_75211_c() != null;
    }

    public void func_75215_d(ItemStack stack) {
        inventory().a(index, stack);
        func_75218_e();
    }

    public void func_75218_e() {
        inventory().e();
    }

    public void func_82870_a(EntityPlayer player, ItemStack stack) {
        func_75218_e();
    }

    public boolean func_111238_b() {
        return true;
    }

    public Icon func_75212_b() {
        return null;
    }

    public int func_75219_a() {
        return inventory().d();
    }

    public boolean func_82869_a(EntityPlayer player) {
        return true;
    }
}
