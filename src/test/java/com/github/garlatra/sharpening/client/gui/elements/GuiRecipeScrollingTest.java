/*
 * Drives the scrolling list only through its mouse, setter and tick calls, and reads back the
 * selected index and the entries handed to the consumer.
 */
package com.github.garlatra.sharpening.client.gui.elements;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.jupiter.api.Test;

class GuiRecipeScrollingTest {
    // Two entries of 12 pixels fit in the box; the scroll bar is its right 6 pixels.
    private final GuiRecipeScrolling list = new GuiRecipeScrolling(null, 0, 0, 100, 24, 12);
    private final List<String> accepted = new ArrayList<>();

    GuiRecipeScrollingTest() {
        list.setConsumer(accepted::add);
        list.setElements(Arrays.asList("a", "b", "c"));
    }

    @Test
    void aClickSelectsAndHandsOnTheEntryAndAClickOutsideClearsItOnlyWhileFocusCanBeLost() {
        list.mouseClicked(5, 13, 0);
        assertEquals(1, list.getSelectedIndex());
        // Setting the index directly hands nothing on. The record still holds only b, the second
        // entry, which was clicked at y 13 in rows of 12 pixels.
        list.setSelectedIndex(0);
        assertEquals(Collections.singletonList("b"), accepted);

        list.setCanLoseFocus(false);
        list.mouseClicked(200, 5, 0);
        assertTrue(list.isSelected());
        list.setCanLoseFocus(true);
        list.mouseClicked(200, 5, 0);
        assertFalse(list.isSelected());

        list.setSelectedIndex(1);
        list.setElements(Arrays.asList("a", "b"));
        // Replacing the elements drops the selection, even though index 1 still exists in the new
        // two-entry list.
        assertFalse(list.isSelected());
    }

    @Test
    void theScrollBarScrollsTheEntriesAndStaysInsideAShorterList() {
        list.mouseClicked(97, 23, 0);
        list.mouseReleased(97, 23, 0);
        // Pressing at the bottom of the bar scrolls by one row, so the top row now gives b. The
        // press on the bar hands nothing on itself.
        list.mouseClicked(5, 1, 0);

        list.setElements(Collections.singletonList("a"));
        list.updateScreen();
        list.mouseClicked(5, 1, 0);

        assertEquals(Arrays.asList("b", "a"), accepted);
    }
}
