// Stand-in for the host's container (obfuscated names): its slots, slot clicks and stack merging.
// Click mode 0 picks up, places or swaps with the held stack, mode 1 (shift) goes through the
// transfer method; the other modes (stack dragging, double click, drop) do nothing here.
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public abstract class uy {
    public List<we> c = new ArrayList<we>();

    protected we a(we slot) {
        slot.g = c.size();
        c.add(slot);
        return slot;
    }

    public we a(int index) {
        return c.get(index);
    }

    public abstract boolean a(uf player);

    public ye b(uf player, int index) {
        return null;
    }

    public void b(int id, int value) {
    }

    /** The stand-in does not spread stacks by dragging. */
    public boolean b(we slot) {
        return false;
    }

    public boolean a(ye stack, we slot) {
        return true;
    }

    public static boolean a(we slot, ye stack, boolean ignoreCount) {
        if (slot == null || !slot.e()) {
            return true;
        }
        ye stored = slot.d();
        return stack != null && stack.stacksWith(stored) && stored.b + (ignoreCount ? 0 : stack.b) <= stack.e();
    }

    /** How much a dragged slot ends with: mode 0 splits evenly, mode 1 puts one. */
    public static void a(Set<?> slots, int mode, ye stack, int stored) {
        stack.b = (mode == 0 ? stack.b / slots.size() : mode == 1 ? 1 : stack.b) + stored;
    }

    public static int d(int stage, int mode) {
        return stage & 3 | (mode & 3) << 2;
    }

    /** Moves stack into the slots from start to end (exclusive): first onto equal stacks, then into empty slots. */
    protected boolean a(ye stack, int start, int end, boolean reverse) {
        boolean moved = false;
        for (int pass = 0; pass < 2; pass++) {
            for (int k = 0; k < end - start && stack.b > 0; k++) {
                we slot = c.get(reverse ? end - 1 - k : start + k);
                ye stored = slot.d();
                if (pass == 0 && stack.stacksWith(stored) && stored.b < Math.min(stored.e(), slot.a())) {
                    int count = Math.min(stack.b, Math.min(stored.e(), slot.a()) - stored.b);
                    stored.b += count;
                    stack.b -= count;
                    slot.f();
                    moved = true;
                } else if (pass == 1 && stored == null && slot.a(stack)) {
                    slot.c(stack.a(Math.min(stack.b, slot.a())));
                    moved = true;
                }
            }
        }
        return moved;
    }

    public ye slotClick(int index, int button, int mode, uf player) {
        if (index < 0 || index >= c.size()) {
            return null;
        }
        if (mode == 1) {
            return b(player, index);
        }
        we slot = c.get(index);
        ud inventory = player.bn;
        ye held = inventory.o();
        ye stored = slot.d();
        if (mode != 0) {
            return null;
        }
        if (stored == null) {
            if (held != null && slot.a(held)) {
                slot.c(held.a(Math.min(button == 0 ? held.b : 1, slot.a())));
            }
        } else if (slot.a(player)) {
            if (held == null) {
                ye taken = slot.decrStackSize(button == 0 ? stored.b : (stored.b + 1) / 2);
                inventory.setHeld(taken);
                slot.a(player, taken);
            } else if (slot.a(held)) {
                if (held.stacksWith(stored)) {
                    int count = Math.min(button == 0 ? held.b : 1, Math.min(stored.e(), slot.a()) - stored.b);
                    if (count > 0) {
                        stored.b += count;
                        held.b -= count;
                        slot.f();
                    }
                } else if (held.b <= slot.a()) {
                    slot.c(held);
                    inventory.setHeld(stored);
                }
            }
        }
        if (inventory.o() != null && inventory.o().b == 0) {
            inventory.setHeld(null);
        }
        return stored;
    }
}
