/*
 * Lays out seven slots of its own InventorySharpening in a row, then the player's 27 main and 9
 * hotbar slots, and routes a transferred stack between these groups in b. The index ranges in b
 * follow the order in which the constructor creates the slots: 0–6 are its own slots, 7–33 main
 * and 34–42 hotbar.
 */
package com.github.garlatra.sharpening.containers;

import unnamed.mo;
import unnamed.nn;
import unnamed.ud;
import unnamed.uf;
import unnamed.uy;
import unnamed.we;
import unnamed.ye;

public class ContainerAdmin extends uy {
    public final mo inventory = new InventorySharpening(7);

    public ContainerAdmin(uf entityPlayer) {
        int startX = 25;

        for (int i = 0; i < 7; ++i) {
            // The row starts at x 25 with 18-pixel spacing, so the seventh slot sits at x 133.
            this.a(new we(this.inventory, i, startX + i * 18, 36));
        }

        ud inventoryPlayer = entityPlayer.bn;
        int i;
        int j;

        for (i = 0; i < 3; ++i) {
            for (j = 0; j < 9; ++j) {
                // Player indices 9–35 are used here; indices 0–8 go to the row at y 142 below.
                this.a(new we(inventoryPlayer, j + (i + 1) * 9, 9 + j * 18, 84 + i * 18));
            }
        }

        for (i = 0; i < 9; ++i) {
            this.a(new we(inventoryPlayer, i, 9 + i * 18, 142));
        }
    }

    @Override
    public boolean a(uf entityplayer) {
        // Usable only while the player's M flag is false.
        return !((nn) entityplayer).M;
    }

    @Override
    public ye b(uf player, int slotIndex) {
        ye itemStack = null;
        we slot = (we) super.c.get(slotIndex);

        if (slot != null && slot.e()) {
            ye stack = slot.d();
            itemStack = stack.m();

            // Stacks from its own slots are passed to a with the range 7 to 43. Main slots try 0
            // to 7, then 34 to 43, and hotbar slots try 0 to 7, then 7 to 34. If every attempt
            // fails, null is returned.
            if (slotIndex < 7) {
                if (!this.a(stack, 7, 43, false)) {
                    return null;
                }
            } else if (slotIndex >= 7 && slotIndex < 34) {
                if (!this.a(stack, 0, 7, false) && !this.a(stack, 34, 43, false)) {
                    return null;
                }
            } else if (!this.a(stack, 0, 7, false) && !this.a(stack, 7, 34, false)) {
                return null;
            }

            if (stack.b == 0) {
                slot.c(null);
            } else {
                slot.f();
            }

            if (stack.b == itemStack.b) {
                return null;
            }

            slot.a(player, stack);
        }

        return itemStack;
    }
}
