// Stand-in for the host's Container: its slots, slot clicks and stack merging. Click mode 0 picks
// up, places or swaps with the held stack, mode 1 (shift) goes through the transfer method; the
// other modes (stack dragging, double click, drop) do nothing here.
package net.minecraft.inventory;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.item.ItemStack;

public abstract class Container {
    public List<Slot> field_75151_b = new ArrayList<Slot>();

    protected Slot func_75146_a(Slot slot) {
        slot.field_75222_d = field_75151_b.size();
        field_75151_b.add(slot);
        return slot;
    }

    public Slot func_75139_a(int index) {
        return field_75151_b.get(index);
    }

    public abstract boolean func_75145_c(EntityPlayer player);

    /**
     * Returns null here, where the host's default returns the slot's stack.
     */
    public ItemStack func_82846_b(EntityPlayer player, int index) {
        return null;
    }

    public void func_75137_b(int id, int value) {
    }

    /** The stand-in does not spread stacks by dragging. */
    public boolean func_94531_b(Slot slot) {
        // The host returns true.
        return false;
    }

    public boolean func_94530_a(ItemStack stack, Slot slot) {
        return true;
    }

    public static boolean func_94527_a(Slot slot, ItemStack stack, boolean ignoreCount) {
        if (slot == null || !slot.func_75216_d()) {
            return true;
        }
        ItemStack stored = slot.func_75211_c();
        return stack != null && stack.stacksWith(stored) && stored.field_77994_a + (ignoreCount ? 0 : stack.field_77994_a) <= stack.func_77976_d();
    }

    /** How much a dragged slot ends with: mode 0 splits evenly, mode 1 puts one. */
    public static void func_94525_a(Set<?> slots, int mode, ItemStack stack, int stored) {
        stack.field_77994_a = (mode == 0 ? stack.field_77994_a / slots.size() : mode == 1 ? 1 : stack.field_77994_a) + stored;
    }

    public static int func_94534_d(int stage, int mode) {
        return stage & 3 | (mode & 3) << 2;
    }

    /** Moves stack into the slots from start to end (exclusive): first onto equal stacks, then into empty slots. */
    protected boolean func_75135_a(ItemStack stack, int start, int end, boolean reverse) {
        boolean moved = false;
        for (int pass = 0; pass < 2; pass++) {
            for (int k = 0; k < end - start && stack.field_77994_a > 0; k++) {
                Slot slot = field_75151_b.get(reverse ? end - 1 - k : start + k);
                ItemStack stored = slot.func_75211_c();
                int limit = Math.min(stack.func_77976_d(), slot.func_75219_a());
                if (pass == 0 && stack.stacksWith(stored) && stored.field_77994_a < limit) {
                    int count = Math.min(stack.field_77994_a, limit - stored.field_77994_a);
                    stored.field_77994_a += count;
                    stack.field_77994_a -= count;
                    slot.func_75218_e();
                    moved = true;
                } else if (pass == 1 && stored == null && slot.func_75214_a(stack)) {
                    slot.func_75215_d(stack.splitStack(Math.min(stack.field_77994_a, slot.func_75219_a())));
                    moved = true;
                }
            }
        }
        return moved;
    }

    public ItemStack slotClick(int index, int button, int mode, EntityPlayer player) {
        if (index < 0 || index >= field_75151_b.size()) {
            return null;
        }
        // The host repeats the transfer while the slot still holds the same item; this calls it
        // once.
        if (mode == 1) {
            return func_82846_b(player, index);
        }
        Slot slot = field_75151_b.get(index);
        InventoryPlayer inventory = player.field_71071_by;
        ItemStack held = inventory.func_70445_o();
        ItemStack stored = slot.func_75211_c();
        if (mode != 0) {
            return null;
        }
        if (stored == null) {
            if (held != null && slot.func_75214_a(held)) {
                slot.func_75215_d(held.splitStack(Math.min(button == 0 ? held.field_77994_a : 1, slot.func_75219_a())));
            }
        } else if (slot.func_82869_a(player)) {
            if (held == null) {
                int count = button == 0 ? stored.field_77994_a : (stored.field_77994_a + 1) / 2;
                ItemStack taken = count >= stored.field_77994_a ? stored : stored.splitStack(count);
                if (taken == stored) {
                    slot.func_75215_d(null);
                }
                inventory.setHeld(taken);
                slot.func_82870_a(player, taken);
            } else if (slot.func_75214_a(held)) {
                if (held.stacksWith(stored)) {
                    int count = Math.min(button == 0 ? held.field_77994_a : 1, Math.min(stored.func_77976_d(), slot.func_75219_a()) - stored.field_77994_a);
                    if (count > 0) {
                        stored.field_77994_a += count;
                        held.field_77994_a -= count;
                        slot.func_75218_e();
                    }
                } else if (held.field_77994_a <= slot.func_75219_a()) {
                    slot.func_75215_d(held);
                    inventory.setHeld(stored);
                }
            }
        }
        if (inventory.func_70445_o() != null && inventory.func_70445_o().field_77994_a == 0) {
            inventory.setHeld(null);
        }
        return stored;
    }
}
