/*
 * Checks three things in the de-sharpening container. Its slots accept stacks only once the
 * degrade, item and exclude lists hold entries. Shift-click moves stacks between slots 0 to 3 and
 * the player's blocks at 4 and 31. Progress ids set its state.
 */
package com.github.garlatra.sharpening.containers;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.github.garlatra.sharpening.Host;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

import org.junit.jupiter.api.Test;

class ContainerDeSharpeningTest {
    private final EntityPlayer player = new Host().client.field_71439_g;
    private final ContainerDeSharpening container = new ContainerDeSharpening(player);

    private Slot slot(int index) {
        return container.func_75139_a(index);
    }

    private void fillLists() {
        container.getDeGrades().add("263:0:Degrade Stone");
        container.getItems().add("Sharpenable");
        container.getExcludes().add("Unique");
    }

    @Test
    void slotsTakeDegradesByKeyAndItemsByLoreWithAnExcludedLineWinning() {
        ItemStack degrade = Host.deStack(263, 1, "Degrade Stone");
        ItemStack sword = Host.deStack(276, 1, "Sword", "Sharpenable");
        assertFalse(slot(0).func_75214_a(degrade));
        assertFalse(slot(2).func_75214_a(sword));

        fillLists();
        assertTrue(slot(0).func_75214_a(degrade));
        // The key needs the full name: the same 263 stack named only Degrade is refused.
        assertFalse(slot(0).func_75214_a(Host.deStack(263, 1, "Degrade")));
        assertFalse(slot(1).func_75214_a(degrade));
        assertTrue(slot(2).func_75214_a(sword));
        // The Unique line refuses the sword even with Sharpenable after it. A sword with no lore,
        // or with no tag at all, is refused too.
        assertFalse(slot(2).func_75214_a(Host.deStack(276, 1, "Sword", "Unique", "Sharpenable")));
        assertFalse(slot(2).func_75214_a(Host.deStack(276, 1, "Sword")));
        assertFalse(slot(2).func_75214_a(new ItemStack(276, 1, 0)));
        assertFalse(slot(3).func_75214_a(sword));
    }

    @Test
    void shiftClickRoutesByTheSlotChecksThenToTheOtherPlayerBlock() {
        fillLists();
        player.field_71071_by.a(0, Host.deStack(263, 4, "Degrade Stone"));
        player.field_71071_by.a(1, Host.deStack(276, 1, "Sword", "Sharpenable"));
        player.field_71071_by.a(2, Host.deStack(1, 10, "Stone"));
        player.field_71071_by.a(9, Host.deStack(3, 10, "Dirt"));

        // The four degrade stones clicked at 31 go to slot 0, and the returned stack reports all 4
        // moved.
        assertEquals(4, container.func_82846_b(player, 31).field_77994_a);
        // The sword at 32 goes to slot 2. Stone at 33 fits no slot and lands at 5, since Dirt
        // holds 4. Dirt at 4 then moves to 31, freed above, and the stones in slot 0 go back to 4.
        container.func_82846_b(player, 32);
        container.func_82846_b(player, 33);
        container.func_82846_b(player, 4);
        container.func_82846_b(player, 0);

        assertEquals(276, slot(2).func_75211_c().field_77993_c);
        assertEquals(263, slot(4).func_75211_c().field_77993_c);
        assertEquals(1, slot(5).func_75211_c().field_77993_c);
        assertEquals(3, slot(31).func_75211_c().field_77993_c);
        assertNull(slot(0).func_75211_c());
    }

    @Test
    void shiftClickMovesNothingWhenTheOtherBlockIsFull() {
        // The nine stacks put at 0 to 8 fill the block from 31, so Dirt at index 4 has nowhere to
        // go and the call returns null.
        for (int i = 0; i < 9; i++) {
            player.field_71071_by.a(i, Host.deStack(1, 64, "Stone"));
        }
        player.field_71071_by.a(9, Host.deStack(3, 1, "Dirt"));

        assertNull(container.func_82846_b(player, 4));
        assertEquals(3, slot(4).func_75211_c().field_77993_c);
    }

    @Test
    void progressIdsSetCanDeSharpOnlyForOneAndTheOtherValuesAsSent() {
        container.func_75137_b(0, 1);
        assertTrue(container.isCanDeSharp());
        // A 2 for id 0 clears the flag that 1 set. Id 4 leaves level, chance and result as ids 1
        // to 3 sent them.
        container.func_75137_b(0, 2);
        container.func_75137_b(1, 3);
        container.func_75137_b(2, 75);
        container.func_75137_b(3, 1);
        container.func_75137_b(4, 9);

        assertFalse(container.isCanDeSharp());
        assertEquals(3, container.getLevel());
        assertEquals(75, container.getChance());
        assertEquals(1, container.getResult());
    }
}
