/*
 * Holds four slots backed by a private InventorySharpening of size 4, then 27 main and 9 hotbar
 * player slots, with indices 0–3, 4–30 and 31–39. Slots 0 and 2 filter stacks against three string
 * lists, and slots 1 and 3 accept no stack. The getters hand out these lists by reference, so
 * filling them changes the filters. func_75137_b stores four values by id for the get methods.
 * func_82846_b routes a transferred stack using the same slot filters.
 */
package com.github.garlatra.sharpening.containers;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.nbt.NBTTagString;

public class ContainerDeSharpening extends Container {
    private boolean canDeSharp;
    /**
     * level and result start at -1 until func_75137_b sets them, and chance starts at 0.
     */
    private int level = -1;
    private int chance;
    private int result = -1;
    private final List<String> deGrades = new ArrayList<String>();
    private final List<String> items = new ArrayList<String>();
    private final List<String> excludes = new ArrayList<String>();

    public ContainerDeSharpening(EntityPlayer entityPlayer) {
        // Coordinates are written at twice their size and divided by scale, so (24, 22) lands at
        // (12, 11).
        float scale = 2f;
        IInventory inventory = new InventorySharpening(4);

        func_75146_a(new Slot(inventory, 0, (int) (24f / scale), (int) (22f / scale)) {
            public boolean func_75214_a(ItemStack itemStack) {
                // The key joins field_77993_c, func_77960_j() and func_82833_r() with colons, and
                // the stack passes only when that exact string is in deGrades.
                return itemStack == null || ContainerDeSharpening.this.deGrades.contains(itemStack.field_77993_c + ":" + itemStack.func_77960_j() + ":" + itemStack.func_82833_r());
            }
        });

        // slot placed far off-screen, accepts nothing
        func_75146_a(new Slot(inventory, 1, -2147483647, -2147483647) {
            public boolean func_75214_a(ItemStack itemStack) {
                return itemStack == null;
            }
        });

        func_75146_a(new Slot(inventory, 2, (int) (104f / scale), (int) (68f / scale)) {
            public boolean func_75214_a(ItemStack itemStack) {
                if (itemStack == null) {
                    return true;
                } else if (itemStack.field_77990_d != null && itemStack.field_77990_d.func_74764_b("display")) {
                    NBTTagCompound display = itemStack.field_77990_d.func_74775_l("display");
                    if (!display.func_74764_b("Lore")) {
                        return false;
                    } else {
                        NBTTagList lore = display.func_74761_m("Lore");
                        int i = 0;

                        // Exclusions are checked first, so a Lore line in excludes rejects the
                        // stack even when another line is in items. Example: Lore a, b with b
                        // excluded and a listed is refused.
                        for (int count = lore.func_74745_c(); i < count; ++i) {
                            if (ContainerDeSharpening.this.excludes.contains(((NBTTagString) lore.func_74743_b(i)).field_74751_a)) {
                                return false;
                            }
                        }

                        i = 0;

                        for (int count = lore.func_74745_c(); i < count; ++i) {
                            if (ContainerDeSharpening.this.items.contains(((NBTTagString) lore.func_74743_b(i)).field_74751_a)) {
                                return true;
                            }
                        }

                        return false;
                    }
                } else {
                    return false;
                }
            }
        });

        func_75146_a(new Slot(inventory, 3, (int) (248f / scale), (int) (68f / scale)) {
            public boolean func_75214_a(ItemStack itemStack) {
                return itemStack == null;
            }
        });

        InventoryPlayer inventoryPlayer = entityPlayer.field_71071_by;
        int i;
        int j;

        for (i = 0; i < 3; ++i) {
            for (j = 0; j < 9; ++j) {
                // Player indices 9–35 form three rows from (8, 89) with 18-pixel spacing, and the
                // hotbar row uses 0–8 at y 147.
                this.func_75146_a(new Slot(inventoryPlayer, j + (i + 1) * 9, (int) (16f / scale) + j * 18, (int) (178f / scale) + i * 18));
            }
        }

        for (i = 0; i < 9; ++i) {
            this.func_75146_a(new Slot(inventoryPlayer, i, (int) (16f / scale) + i * 18, (int) (294f / scale)));
        }
    }

    /**
     * Ids 0 to 3 map to canDeSharp, level, chance and result, and other ids are ignored; for id 0
     * only a value of 1 gives true.
     */
    public void func_75137_b(int id, int value) {
        switch (id) {
            case 0:
                this.canDeSharp = value == 1;
                break;
            case 1:
                this.level = value;
                break;
            case 2:
                this.chance = value;
                break;
            case 3:
                this.result = value;
        }
    }

    public boolean func_75145_c(EntityPlayer entityplayer) {
        // Returns false once the player's field_70128_L is set.
        return !entityplayer.field_70128_L;
    }

    public ItemStack func_82846_b(EntityPlayer player, int slotIndex) {
        ItemStack itemStack = null;
        Slot slot = (Slot) super.field_75151_b.get(slotIndex);

        if (slot != null && slot.func_75216_d()) {
            ItemStack stack = slot.func_75211_c();
            itemStack = stack.func_77946_l();

            // Stacks from the four own slots go to the player range 4 to 40. A player stack is
            // offered to the first own slot whose filter accepts it, testing 0, then 1, then 2. If
            // that attempt fails, or no filter accepts it, a main stack (index below 31) tries 31
            // to 40 and a hotbar stack tries 4 to 31.
            if (slotIndex < 4) {
                if (!this.func_75135_a(stack, 4, 40, false)) {
                    return null;
                }
            } else if (((Slot) super.field_75151_b.get(0)).func_75214_a(stack)) {
                if (!this.func_75135_a(stack, 0, 1, false)) {
                    if (slotIndex < 31) {
                        if (!this.func_75135_a(stack, 31, 40, false)) {
                            return null;
                        }
                    } else if (!this.func_75135_a(stack, 4, 31, false)) {
                        return null;
                    }
                }
            } else if (((Slot) super.field_75151_b.get(1)).func_75214_a(stack)) {
                if (!this.func_75135_a(stack, 1, 2, false)) {
                    if (slotIndex < 31) {
                        if (!this.func_75135_a(stack, 31, 40, false)) {
                            return null;
                        }
                    } else if (!this.func_75135_a(stack, 4, 31, false)) {
                        return null;
                    }
                }
            } else if (((Slot) super.field_75151_b.get(2)).func_75214_a(stack)) {
                if (!this.func_75135_a(stack, 2, 3, false)) {
                    if (slotIndex < 31) {
                        if (!this.func_75135_a(stack, 31, 40, false)) {
                            return null;
                        }
                    } else if (!this.func_75135_a(stack, 4, 31, false)) {
                        return null;
                    }
                }
            } else if (slotIndex < 31) {
                if (!this.func_75135_a(stack, 31, 40, false)) {
                    return null;
                }
            } else if (!this.func_75135_a(stack, 4, 31, false)) {
                return null;
            }

            // If field_77994_a reaches 0 the slot is set to null. If it still equals the value
            // saved before the attempts, null is returned and func_82870_a is not called.
            if (stack.field_77994_a == 0) {
                slot.func_75215_d(null);
            } else {
                slot.func_75218_e();
            }

            if (stack.field_77994_a == itemStack.field_77994_a) {
                return null;
            }

            slot.func_82870_a(player, stack);
        }

        return itemStack;
    }

    public boolean isCanDeSharp() {
        return this.canDeSharp;
    }

    public int getLevel() {
        return this.level;
    }

    public int getChance() {
        return this.chance;
    }

    public int getResult() {
        return this.result;
    }

    /**
     * Returns the live list, not a copy, and its entries are keys in the format built for slot 0.
     */
    public List<String> getDeGrades() {
        return this.deGrades;
    }

    public List<String> getItems() {
        return this.items;
    }

    public List<String> getExcludes() {
        return this.excludes;
    }

    public void setResult(int result) {
        this.result = result;
    }
}
