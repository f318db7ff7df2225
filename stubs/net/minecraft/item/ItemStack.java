// Stand-in for the host's ItemStack: item id, count, damage and NBT tag in this form's names. It is
// a ye so that the mod's own inventory (a mo) can hold it; the ye fields stay unused.
package net.minecraft.item;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagString;

import unnamed.ye;

public class ItemStack extends ye {
    public int field_77993_c;
    public int field_77994_a;
    public NBTTagCompound field_77990_d;
    private final int damage;

    public ItemStack(int id, int count, int damage) {
        this.field_77993_c = id;
        this.field_77994_a = count;
        this.damage = damage;
    }

    public int func_77960_j() {
        return damage;
    }

    public int func_77976_d() {
        return 64;
    }

    /** The name under display/Name of the tag, else the item's own. */
    public String func_82833_r() {
        NBTTagCompound display = field_77990_d == null ? null : field_77990_d.func_74775_l("display");
        return display != null && display.func_74764_b("Name") ? ((NBTTagString) display.getTag("Name")).field_74751_a : "item." + field_77993_c;
    }

    public ItemStack func_77946_l() {
        ItemStack copy = new ItemStack(field_77993_c, field_77994_a, damage);
        copy.field_77990_d = field_77990_d == null ? null : (NBTTagCompound) field_77990_d.copy();
        return copy;
    }

    public ItemStack splitStack(int count) {
        ItemStack split = func_77946_l();
        split.field_77994_a = count;
        field_77994_a -= count;
        return split;
    }

    /** Same item, damage and tag, so the two can share one stack. */
    public boolean stacksWith(ItemStack other) {
        return other != null && field_77993_c == other.field_77993_c && damage == other.damage
                && (field_77990_d == null ? other.field_77990_d == null : field_77990_d.equals(other.field_77990_d));
    }

    public static boolean func_77989_b(ItemStack first, ItemStack second) {
        return first == null || second == null ? first == second : first.field_77994_a == second.field_77994_a && first.stacksWith(second);
    }
}
