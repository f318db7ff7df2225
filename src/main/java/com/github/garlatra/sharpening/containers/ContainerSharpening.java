/*
 * Holds four slots of its own InventorySharpening (indices 0–3), then 27 main and 9 hotbar player
 * slots (4–30 and 31–39). Slots 0 and 1 accept stacks whose colon-joined key is in grades or
 * stabilizers. Slot 2 judges a stack by its Lore lines against excludes and items, and slot 3
 * accepts none. b(int, int) stores four values by id for the getters, and b(uf, int) routes a
 * transferred stack through the same filters. The lists are handed out by reference, so filling
 * them sets the filters.
 */
package com.github.garlatra.sharpening.containers;

import java.util.ArrayList;
import java.util.List;

import unnamed.by;
import unnamed.cg;
import unnamed.ck;
import unnamed.mo;
import unnamed.nn;
import unnamed.ud;
import unnamed.uf;
import unnamed.uy;
import unnamed.we;
import unnamed.ye;

public class ContainerSharpening extends uy {
    private boolean canSharp;
    /**
     * level and result start at -1 and chance at 0.
     */
    private int level = -1;
    private int chance;
    private int result = -1;
    private final List<String> grades = new ArrayList<String>();
    private final List<String> stabilizers = new ArrayList<String>();
    private final List<String> items = new ArrayList<String>();
    private final List<String> excludes = new ArrayList<String>();

    public ContainerSharpening(uf entityPlayer) {
        // Positions are halved, so slot 1 at (24, 114) becomes (12, 57).
        float scale = 2f;
        mo inventory = new InventorySharpening(4);

        a(new we(inventory, 0, (int) (24f / scale), (int) (22f / scale)) {
            @Override
            public boolean a(ye itemStack) {
                // The key is d, k() and s() joined by colons; parts 5, 0 and x give "5:0:x", and
                // only an exact entry in grades passes.
                return itemStack == null || ContainerSharpening.this.grades.contains(itemStack.d + ":" + itemStack.k() + ":" + itemStack.s());
            }
        });

        a(new we(inventory, 1, (int) (24f / scale), (int) (114f / scale)) {
            @Override
            public boolean a(ye itemStack) {
                // Same key format, checked against stabilizers instead.
                return itemStack == null || ContainerSharpening.this.stabilizers.contains(itemStack.d + ":" + itemStack.k() + ":" + itemStack.s());
            }
        });

        a(new we(inventory, 2, (int) (104f / scale), (int) (68f / scale)) {
            @Override
            public boolean a(ye itemStack) {
                if (itemStack == null) {
                    return true;
                } else if (itemStack.e != null && itemStack.e.b("display")) {
                    by display = itemStack.e.l("display");
                    if (!display.b("Lore")) {
                        return false;
                    } else {
                        cg lore = display.m("Lore");
                        int count = lore.c();

                        // The excludes pass runs first, so one excluded line refuses the stack
                        // even when another line is in items.
                        for (int i = 0; i < count; ++i) {
                            if (ContainerSharpening.this.excludes.contains(((ck) lore.b(i)).a)) {
                                return false;
                            }
                        }

                        count = lore.c();

                        for (int i = 0; i < count; ++i) {
                            if (ContainerSharpening.this.items.contains(((ck) lore.b(i)).a)) {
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

        a(new we(inventory, 3, (int) (248f / scale), (int) (68f / scale)) {
            @Override
            public boolean a(ye itemStack) {
                return itemStack == null;
            }
        });

        ud inventoryPlayer = entityPlayer.bn;
        int i;
        int j;

        for (i = 0; i < 3; ++i) {
            for (j = 0; j < 9; ++j) {
                // Player indices 9–35 fill three rows from (8, 89), and the hotbar row below uses
                // 0–8 at y 147.
                a(new we(inventoryPlayer, j + (i + 1) * 9, (int) (16f / scale) + j * 18, (int) (178f / scale) + i * 18));
            }
        }

        for (i = 0; i < 9; ++i) {
            a(new we(inventoryPlayer, i, (int) (16f / scale) + i * 18, (int) (294f / scale)));
        }
    }

    public void setResult(int result) {
        this.result = result;
    }

    @Override
    public void b(int id, int value) {
        switch (id) {
            case 0:
                canSharp = value == 1;
                break;
            case 1:
                level = value;
                break;
            case 2:
                chance = value;
                break;
            case 3:
                this.result = value;
        }
    }

    @Override
    public boolean a(uf entityplayer) {
        return !((nn) entityplayer).M;
    }

    @Override
    public ye b(uf player, int slotIndex) {
        ye itemStack = null;
        we slot = (we) super.c.get(slotIndex);

        if (slot != null && slot.e()) {
            ye stack = slot.d();
            itemStack = stack.m();

            // Own slots send stacks to 4 to 40. A player stack is offered to the first of slots 0,
            // 1 and 2 whose filter accepts it. Only if that fails, or none accepts, does it move
            // between main (below 31, into 31 to 40) and hotbar (into 4 to 31).
            if (slotIndex < 4) {
                if (!this.a(stack, 4, 40, false)) {
                    return null;
                }
            } else if (((we) super.c.get(0)).a(stack)) {
                if (!this.a(stack, 0, 1, false)) {
                    if (slotIndex < 31) {
                        if (!this.a(stack, 31, 40, false)) {
                            return null;
                        }
                    } else if (!this.a(stack, 4, 31, false)) {
                        return null;
                    }
                }
            } else if (((we) super.c.get(1)).a(stack)) {
                if (!this.a(stack, 1, 2, false)) {
                    if (slotIndex < 31) {
                        if (!this.a(stack, 31, 40, false)) {
                            return null;
                        }
                    } else if (!this.a(stack, 4, 31, false)) {
                        return null;
                    }
                }
            } else if (((we) super.c.get(2)).a(stack)) {
                if (!this.a(stack, 2, 3, false)) {
                    if (slotIndex < 31) {
                        if (!this.a(stack, 31, 40, false)) {
                            return null;
                        }
                    } else if (!this.a(stack, 4, 31, false)) {
                        return null;
                    }
                }
            } else if (slotIndex < 31) {
                if (!this.a(stack, 31, 40, false)) {
                    return null;
                }
            } else if (!this.a(stack, 4, 31, false)) {
                return null;
            }

            // Clears the slot when stack.b reaches 0. If stack.b still equals the b saved from
            // stack.m(), null is returned and slot.a is skipped.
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

    public boolean isCanSharp() {
        return this.canSharp;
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

    public List<String> getGrades() {
        return this.grades;
    }

    public List<String> getStabilizers() {
        return this.stabilizers;
    }

    public List<String> getItems() {
        return this.items;
    }

    /**
     * All list getters return the live lists, so changes made through them affect the slot filters
     * at once.
     */
    public List<String> getExcludes() {
        return this.excludes;
    }
}
