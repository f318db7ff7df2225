/*
 * Checks the int and float overloads of the region test on a 20 by 20 box at 10,10: coordinates
 * from 9 to 30 on each axis count as inside, while 8 and 31 fall outside.
 */
package com.github.garlatra.sharpening.client.gui.util;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class UtilTest {
    @Test
    void aPointMayLieOnePixelOutsideTheBoxOnEverySide() {
        assertTrue(Util.isPointInRegion(10, 10, 20, 20, 9, 30));
        assertTrue(Util.isPointInRegion(10, 10, 20, 20, 30, 9));
        assertFalse(Util.isPointInRegion(10, 10, 20, 20, 8, 20));
        assertFalse(Util.isPointInRegion(10, 10, 20, 20, 20, 31));

        assertTrue(Util.isPointInRegion(10F, 10F, 20F, 20F, 9, 30));
        assertFalse(Util.isPointInRegion(10F, 10F, 20F, 20F, 31, 20));
        assertFalse(Util.isPointInRegion(10F, 10F, 20F, 20F, 20, 8));
    }
}
