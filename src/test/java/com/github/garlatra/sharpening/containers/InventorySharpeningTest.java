/*
 * Checks the two-place inventory. Places past its size read null and ignore writes, and a count
 * over 64 is capped on the stored object. Taking part of a place splits it, and taking the rest
 * empties it.
 */
package com.github.garlatra.sharpening.containers;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import org.junit.jupiter.api.Test;

import unnamed.ye;

class InventorySharpeningTest {
    private final InventorySharpening inventory = new InventorySharpening(2);

    @Test
    void indexesPastTheSizeReadNullAndIgnoreWrites() {
        inventory.a(2, new ye(1, 1, 0));

        assertNull(inventory.a(2));
        assertNull(inventory.a(2, 1));
        assertNull(inventory.a_(2));
    }

    @Test
    void takingLessThanTheCountSplitsAndTakingTheRestGivesTheStoredStackWhichIsCappedAt64() {
        ye stack = new ye(1, 100, 0);
        inventory.a(0, stack);
        assertEquals(64, stack.b);

        ye part = inventory.a(0, 3);
        assertEquals(3, part.b);
        assertSame(stack, inventory.a(0));
        assertEquals(61, stack.b);
        // Taking the whole remaining 61 hands back the stored object itself and empties the place.
        assertSame(stack, inventory.a(0, 61));
        assertNull(inventory.a(0));

        inventory.a(1, stack);
        assertSame(stack, inventory.a_(1));
        assertNull(inventory.a(1));
    }
}
