/*
 * Steps animations by hand through loop() and checks value, direction and enabled state, and when
 * the start and end callbacks run, for each cycle type.
 */
package com.github.garlatra.sharpening.client.gui.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class AnimationTest {
    /**
     * Counts callback runs. JUnit makes a fresh instance per test, so it starts at 0 in each test,
     * but within one test it keeps counting across animations.
     */
    private int runs;

    private void loop(Animation animation, int times) {
        for (int i = 0; i < times; i++) {
            animation.loop();
        }
    }

    @Test
    void noneStopsAtOneAndRunsTheStartCallbackOnTheCallAfter() {
        Animation animation = new Animation(0.25F, Animation.CycleType.NONE);
        animation.startWithCallback(() -> runs++);

        // Four steps of 0.25 reach exactly 1.0 (0.25, 0.5, 0.75, 1.0) before the callback runs. By
        // the end of two more calls it has run once and the animation is off.
        loop(animation, 4);
        assertEquals(1F, animation.getValue());
        assertEquals(0, runs);
        loop(animation, 2);
        assertFalse(animation.isEnabled());
        assertEquals(1, runs);
    }

    @Test
    void resetStartsAgainFromZeroAndRollbackRampsDownAndUpWithoutEnd() {
        Animation reset = new Animation(0.5F, Animation.CycleType.RESET, true);
        // Three steps of 0.5 end at 0, not past 1, and the animation stays on.
        loop(reset, 3);
        assertEquals(0F, reset.getValue());
        assertTrue(reset.isEnabled());

        Animation rollback = new Animation(0.5F, Animation.CycleType.ROLLBACK, true);
        rollback.startWithCallback(() -> runs++);
        loop(rollback, 4);
        assertEquals(0.5F, rollback.getValue());
        assertTrue(rollback.isDecrement());
        loop(rollback, 3);
        assertEquals(0.5F, rollback.getValue());
        assertFalse(rollback.isDecrement());
        assertTrue(rollback.isEnabled());
        assertEquals(0, runs);
    }

    @Test
    void anEndCallbackRunsAtZeroOrOnRestartAndClearDropsIt() {
        Animation ending = new Animation(0.5F, Animation.CycleType.NONE);
        ending.endWithCallback(() -> runs++);
        loop(ending, 2);
        assertEquals(0, runs);
        loop(ending, 1);
        assertFalse(ending.isEnabled());
        assertEquals(1, runs);

        Animation restarted = new Animation(0.5F, Animation.CycleType.NONE);
        restarted.endWithCallback(() -> runs++);
        // end() alone does not fire the end callback: the count stays at 1 from the first
        // animation, and only the start() below raises it.
        restarted.end();
        assertEquals(1, runs);
        restarted.start();
        assertEquals(2, runs);

        Animation cleared = new Animation(0.5F, Animation.CycleType.NONE);
        cleared.endWithCallback(() -> runs++);
        cleared.clear();
        loop(cleared, 3);
        cleared.start();
        assertEquals(2, runs);
    }
}
