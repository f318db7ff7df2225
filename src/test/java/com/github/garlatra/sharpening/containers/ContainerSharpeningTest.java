/*
 * Checks the sharpening container in the same way as the de-sharpening one. Slot 0 takes grade
 * keys, slot 1 stabilizer keys and slot 2 items by lore. Shift-click routes between the slots and
 * the player's blocks at 4 and 31, and progress ids set its state.
 */
package com.github.garlatra.sharpening.containers;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.github.garlatra.sharpening.Host;

import org.junit.jupiter.api.Test;

import unnamed.uf;
import unnamed.we;
import unnamed.ye;

class ContainerSharpeningTest {
    private final uf player = new Host().client.h;
    private final ContainerSharpening container = new ContainerSharpening(player);

    private we slot(int index) {
        return container.a(index);
    }

    private void fillLists() {
        container.getGrades().add("264:0:Grade Stone");
        container.getStabilizers().add("265:0:Stabilizer");
        container.getItems().add("Sharpenable");
        container.getExcludes().add("Unique");
    }

    @Test
    void slotsTakeGradesAndStabilizersByKeyAndItemsByLoreWithAnExcludedLineWinning() {
        ye grade = Host.stack(264, 1, "Grade Stone");
        ye sword = Host.stack(276, 1, "Sword", "Sharpenable");
        assertFalse(slot(0).a(grade));
        assertFalse(slot(2).a(sword));

        fillLists();
        assertTrue(slot(0).a(grade));
        // The grade key needs the full name Grade Stone, so a stack named Grade is refused.
        assertFalse(slot(0).a(Host.stack(264, 1, "Grade")));
        assertFalse(slot(1).a(grade));
        assertTrue(slot(1).a(Host.stack(265, 1, "Stabilizer")));
        assertTrue(slot(2).a(sword));
        // Unique wins here although it comes after Sharpenable. The de-sharpening test puts it
        // before, and it wins there too.
        assertFalse(slot(2).a(Host.stack(276, 1, "Sword", "Sharpenable", "Unique")));
        assertFalse(slot(2).a(Host.stack(276, 1, "Sword")));
        assertFalse(slot(2).a(new ye(276, 1, 0)));
        assertFalse(slot(3).a(grade));
    }

    @Test
    void shiftClickRoutesByTheSlotChecksThenToTheOtherPlayerBlock() {
        fillLists();
        player.bn.a(0, Host.stack(264, 4, "Grade Stone"));
        player.bn.a(1, Host.stack(276, 1, "Sword", "Sharpenable"));
        player.bn.a(2, Host.stack(1, 10, "Stone"));
        player.bn.a(9, Host.stack(3, 10, "Dirt"));

        // The grade stones clicked at 31 fill slot 0, and the returned stack reports all 4 moved.
        // The sword then goes to slot 2 and Stone to index 5, Dirt moves from 4 to the freed 31,
        // and the stones go back from slot 0 to 4.
        assertEquals(4, container.b(player, 31).b);
        container.b(player, 32);
        container.b(player, 33);
        container.b(player, 4);
        container.b(player, 0);

        assertEquals(276, slot(2).d().d);
        assertEquals(264, slot(4).d().d);
        assertEquals(1, slot(5).d().d);
        assertEquals(3, slot(31).d().d);
        assertNull(slot(0).d());
    }

    @Test
    void shiftClickMovesNothingWhenTheOtherBlockIsFull() {
        // The stacks put at 9 to 35 fill indices 4 to 30, so Dirt clicked at 31 stays and the call
        // returns null.
        for (int i = 9; i < 36; i++) {
            player.bn.a(i, Host.stack(1, 64, "Stone"));
        }
        player.bn.a(0, Host.stack(3, 1, "Dirt"));

        assertNull(container.b(player, 31));
        assertEquals(3, slot(31).d().d);
    }

    @Test
    void progressIdsSetCanSharpOnlyForOneAndTheOtherValuesAsSent() {
        container.b(0, 1);
        assertTrue(container.isCanSharp());
        // A 2 for id 0 clears the flag that 1 set. Id 4 leaves level, chance and result as ids 1
        // to 3 sent them.
        container.b(0, 2);
        container.b(1, 3);
        container.b(2, 75);
        container.b(3, 1);
        container.b(4, 9);

        assertFalse(container.isCanSharp());
        assertEquals(3, container.getLevel());
        assertEquals(75, container.getChance());
        assertEquals(1, container.getResult());
    }
}
