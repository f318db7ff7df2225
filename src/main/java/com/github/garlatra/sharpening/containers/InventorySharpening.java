/*
 * Keeps stacks in a fixed array whose length is set at construction, implementing mo for the
 * containers above. Reads and removals at a slot number not below the size return null, and writes
 * there are ignored. The remaining interface methods return constants or do nothing.
 */
package com.github.garlatra.sharpening.containers;

import unnamed.mo;
import unnamed.uf;
import unnamed.ye;

public class InventorySharpening implements mo {
    private final int size;
    private final ye[] itemStacks;

    public InventorySharpening(int size) {
        this.size = size;
        this.itemStacks = new ye[size];
    }

    public int j_() {
        return this.size;
    }

    public ye a(int slot) {
        return this.j_() > slot ? this.itemStacks[slot] : null;
    }

    /**
     * If the stored stack's b is at most stackSize, the whole stack leaves the slot and is
     * returned; otherwise the result of itemStack.a(stackSize) is returned.
     */
    public ye a(int slot, int stackSize) {
        if (this.j_() > slot) {
            ye itemStack = this.itemStacks[slot];

            if (itemStack == null) {
                return null;
            } else if (itemStack.b <= stackSize) {
                this.itemStacks[slot] = null;

                return itemStack;
            } else {
                ye splitStack = itemStack.a(stackSize);
                if (splitStack.b == 0) {
                    this.itemStacks[slot] = null;
                }
                return splitStack;
            }
        } else {
            return null;
        }
    }

    /**
     * Empties the slot and returns what it held, or null.
     */
    public ye a_(int slot) {
        if (this.j_() > slot) {
            ye itemStack = this.itemStacks[slot];
            if (itemStack == null) {
                return null;
            } else {
                this.itemStacks[slot] = null;

                return itemStack;
            }
        } else {
            return null;
        }
    }

    public void a(int slot, ye itemStack) {
        if (this.j_() > slot) {
            this.itemStacks[slot] = itemStack;

            if (itemStack == null) {
                return;
            }

            // Caps b at d(), which is 64, by changing the passed stack itself, so a b of 70
            // becomes 64.
            if (itemStack.b > this.d()) {
                itemStack.b = this.d();
            }
        }
    }

    public String b() {
        return "Item array inventory";
    }

    public boolean c() {
        return true;
    }

    public int d() {
        return 64;
    }

    public void e() {
    }

    public boolean a(uf entityPlayer) {
        return true;
    }

    public void k_() {
    }

    public void g() {
    }

    public boolean b(int slot, ye itemStack) {
        return true;
    }
}
