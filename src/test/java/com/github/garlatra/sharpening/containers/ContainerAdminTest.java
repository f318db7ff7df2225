/*
 * Checks shift-click routing in the admin container, whose indices 0 to 6 are its seven slots and
 * the rest the player's two blocks. Also checks that a click with every target full moves nothing.
 */
package com.github.garlatra.sharpening.containers;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.github.garlatra.sharpening.Host;

import org.junit.jupiter.api.Test;

import unnamed.uf;

class ContainerAdminTest {
    private final uf player = new Host().client.h;
    private final ContainerAdmin container = new ContainerAdmin(player);

    private int idAt(int index) {
        return container.a(index).d().d;
    }

    @Test
    void shiftClickFillsTheSevenSlotsFirstThenTheOtherPlayerBlock() {
        player.bn.a(9, Host.stack(1, 10, "Stone"));
        container.b(player, 7);
        for (int i = 1; i < 7; i++) {
            container.inventory.a(i, Host.stack(100 + i, 1, "Filler"));
        }
        player.bn.a(10, Host.stack(3, 1, "Dirt"));
        player.bn.a(1, Host.stack(13, 1, "Gravel"));

        // All seven slots are taken, so Dirt at 8 crosses to the other block and lands at 34, and
        // Gravel at 35 lands at 7, the first free index of the main block. Stone from slot 0 then
        // goes to 8, which the Dirt freed.
        container.b(player, 8);
        container.b(player, 35);
        container.b(player, 0);

        assertEquals(3, idAt(34));
        assertEquals(13, idAt(7));
        assertEquals(1, idAt(8));
        assertNull(container.a(0).d());
    }

    @Test
    void shiftClickMovesNothingWhenEveryTargetIsFull() {
        for (int i = 0; i < 36; i++) {
            player.bn.a(i, Host.stack(1, 64, "Stone"));
        }
        container.inventory.a(0, Host.stack(3, 1, "Dirt"));

        assertNull(container.b(player, 0));
        assertEquals(3, idAt(0));
    }
}
