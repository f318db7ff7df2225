/*
 * Drives the admin screen, id 2, through Host. host.send pushes server messages, and host.sent
 * lists what the client sent as "sharpening <id>" plus any text. Each test reopens the screen in
 * open() and keeps the container the client then has open. The helpers turn list rows, button
 * indexes and typed text into fixed screen coordinates, so their numbers depend on the layout in
 * the client's window.
 */
package com.github.garlatra.sharpening.client.gui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.github.garlatra.sharpening.Host;
import com.github.garlatra.sharpening.client.gui.elements.GuiRecipeScrolling;
import com.github.garlatra.sharpening.containers.ContainerAdmin;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Collections;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import unnamed.aut;
import unnamed.by;

class GuiContainerAdminTest {
    // The screen is 176 by 166 in an 854 by 480 window: the list starts at (520, 93), the search field at (339, 328).
    private static final int LIST_X = 530;
    private static final int LIST_Y = 93;

    private final Host host = new Host();
    private GuiContainerAdmin screen;
    private ContainerAdmin container;

    @BeforeEach
    void open() {
        screen = (GuiContainerAdmin) host.open(2);
        container = (ContainerAdmin) host.client.h.openContainer;
    }

    @Test
    void theServersMessagesTheSearchAListClickAndTheThreeButtonsTalkOverTheChannel() throws Exception {
        // As used in these tests, message 0 carries a count followed by that many recipe names.
        host.send(0, 3, "Sword", "Axe", "Bow");
        // Message 3 carries a compound keyed by slot number, here only "0". The asserts below show
        // slot 0 filled and slot 1 left empty.
        host.send(3, new by().set("0", Host.stack(276, 1, "Dawn Blade").toTag()));
        assertEquals("Dawn Blade", container.inventory.a(0).s());
        assertNull(container.inventory.a(1));

        clickEntry(0);
        screen.c();
        press(0);
        host.send(2, "Axe");
        host.send(1, "Sword");
        screen.c();
        press(1);
        press(2);
        type("b");
        clickEntry(0);

        // Traced: the first click picks Axe, first after sorting. press(0) sends 2 with it. The
        // server's message 2 sends nothing, while its message 1 selecting Sword comes back as 1
        // Sword. press(1) sends 3 with Sword, and press(2) sends a bare 4 because Dawn Blade names
        // no recipe. The search b leaves only Bow in row 0.
        assertEquals(Arrays.asList("sharpening 1 Axe", "sharpening 2 Axe", "sharpening 1 Sword", "sharpening 3 Sword",
                "sharpening 4", "sharpening 1 Bow"), host.sent());
    }

    @Test
    void theListIsSortedAndFilteredWithoutRegardToCase() throws Exception {
        host.send(0, 3, "b", "a", "C");
        clickEntry(0);
        clickEntry(1);
        clickEntry(2);
        type("c");
        clickEntry(0);
        clickEntry(1);

        // Sorting ignores case, giving a, b, C. After the search c only C remains, so the row 1
        // click lands past the end and sends nothing.
        assertEquals(Arrays.asList("sharpening 1 a", "sharpening 1 b", "sharpening 1 C", "sharpening 1 C"), host.sent());
    }

    @Test
    void createNeedsAnItemWhoseNameWithoutFormattingHasNoRecipe() throws Exception {
        host.send(0, 1, "Sword");
        screen.c();
        assertFalse(screen.i.get(2).h);

        container.inventory.a(0, Host.stack(276, 1, "\u00a76Sword"));
        screen.c();
        press(2);
        // The item's name without its prefix is the listed recipe Sword, so button 2's h must stay
        // false. Only the next item, which names no recipe, makes press(2) send 4.
        assertFalse(screen.i.get(2).h);

        container.inventory.a(0, Host.stack(276, 1, "\u00a76Sword of Dawn"));
        screen.c();
        press(2);
        assertEquals(Collections.singletonList("sharpening 4"), host.sent());
    }

    @Test
    void aSelectionFromTheServerThatTheSearchHidesIsIgnored() throws Exception {
        host.send(0, 2, "Sword", "Axe");
        type("axe");
        host.send(1, "Sword");
        // The search axe hides Sword, so the server selecting it must send nothing and leave
        // button 0's h false.
        screen.c();

        assertTrue(host.sent().isEmpty());
        assertFalse(screen.i.get(0).h);
    }

    @Test
    void anEntryChosenInTheFilteredListStaysChosenWhenTheScreenIsReInitialised() throws Exception {
        host.send(0, 3, "Sword", "Axe", "Bow");
        type("b");
        clickEntry(0);
        // Passing the current width and height re-initialises the screen, which rebuilds the list.
        screen.setWorldAndResolution(host.client, screen.field_73880_f, screen.height);

        Field field = GuiContainerAdmin.class.getDeclaredField("guiRecipeScrolling");
        field.setAccessible(true);
        GuiRecipeScrolling list = (GuiRecipeScrolling) field.get(screen);
        // The selected index must still point at Bow in the list as rebuilt.
        assertEquals("Bow", list.getElements().get(list.getSelectedIndex()));
    }

    private void clickEntry(int index) {
        // Assumes 12-pixel rows: y lands 6 pixels into the given row below LIST_Y.
        screen.a(LIST_X, LIST_Y + index * 12 + 6, 0);
    }

    private void press(int button) {
        aut guiButton = screen.i.get(button);
        screen.a(guiButton.d + 1, guiButton.e + 1, 0);
    }

    private void type(String text) {
        // 6 and 5 pixels past the search field's corner given above, so the keys typed next go to
        // the field.
        screen.a(345, 333, 0);
        for (char character : text.toCharArray()) {
            screen.keyTyped(character, 0);
        }
    }
}
