/*
 * Moves a float from 0 toward 1 by a fixed step on each loop() call. start() counts up, and the
 * cycle type decides what happens at 1. end(true) jumps to 1 and counts down to 0, then stops.
 * loop() must be called repeatedly for the value to change, and getValue() reads it. Each callback
 * runs once and is then dropped: the start callback when a NONE cycle finishes, and the end
 * callback when a countdown stops or when start() interrupts it.
 */
package com.github.garlatra.sharpening.client.gui.util;

public class Animation {
    private final float step;
    private final CycleType cycleType;
    /**
     * enabled gates loop(), and decrement makes it count down instead of up.
     */
    private boolean enabled, decrement;
    /**
     * Only read while decrement is true: STOP comes from end(true) and LOOP from a ROLLBACK cycle.
     */
    private DecrementType decrementType;
    private float value;
    private Runnable startCallback, endCallback;

    public Animation(float step , CycleType cycleType) {
        this.step = step;
        this.cycleType = cycleType;
    }

    /**
     * Passing true makes loop() start counting up from the current value at once, without start()
     * and without touching callbacks.
     */
    public Animation(float step , CycleType cycleType , boolean enabled) {
        this.step = step;
        this.cycleType = cycleType;
        this.enabled = enabled;
    }

    public Animation setValue(float value) {
        this.value = value;
        return this;
    }

    public void startWithCallback(Runnable callback) {
        this.startCallback = callback;
        this.start();
    }

    /**
     * A pending end callback fires here, so a countdown cut short by a restart still reports its
     * end; value is kept, so counting up resumes from where it was.
     */
    public void start() {
        this.decrement = false;
        this.enabled = true;
        if(this.endCallback != null) {
            this.endCallback.run();
            this.endCallback = null;
        }
    }

    public void endWithCallback(Runnable callback) {
        this.endCallback = callback;
        this.end(true);
    }

    public void end() {
        this.end(false);
    }

    /**
     * With true the value jumps to 1 and counts down; with false it drops to 0 and stops at once,
     * and no callback runs.
     */
    public void end(boolean decrement) {
        if (decrement) {
            this.enabled = true;
            this.decrement = true;
            this.decrementType = DecrementType.STOP;
            this.value = 1f;
        } else {
            this.enabled = false;
            this.value = 0f;
        }
    }

    /**
     * Each call moves value one step, and the action for an end point runs only on the call after
     * the value lands there. Example: step 0.25 from 0 gives 0.25, 0.5, 0.75 and 1.0, and the
     * fifth call applies the cycle type.
     */
    public void loop() {
        if (!this.enabled) return;
        if (this.decrement) {
            // Clamping with Math.max lets value land on exactly 0 even when the step does not
            // divide 1, so the != 0f test can end the countdown; Math.min does the same for 1
            // below.
            if (this.value != 0f) this.value = Math.max(0f, this.value -= this.step);
            else {
                switch (this.decrementType) {
                    case STOP: {
                        this.decrement = false;
                        this.enabled = false;
                        if(this.endCallback != null) {
                            this.endCallback.run();
                            this.endCallback = null;
                        }
                        this.value = 0f;
                        break;
                    }
                    // After a rollback reaches 0, counting up starts again on the next call, so
                    // ROLLBACK swings between 0 and 1 for as long as the animation stays enabled.
                    case LOOP: {
                        this.decrement = false;
                        break;
                    }
                }
            }
            return;
        }
        if (this.value != 1f) this.value = Math.min(1f, this.value += this.step);
        else {
            switch (this.cycleType) {
                case NONE: {
                    this.enabled = false;
                    if(this.startCallback != null) {
                        this.startCallback.run();
                        this.startCallback = null;
                    }
                    break;
                }
                // Snaps back to 0 and keeps counting up, with no callback.
                case RESET: {
                    this.value = 0f;
                    break;
                }
                case ROLLBACK: {
                    this.decrement = true;
                    this.decrementType = DecrementType.LOOP;
                    break;
                }
            }
        }
    }

    /**
     * Drops both callbacks without changing the animation state.
     */
    public void clear() {
        this.startCallback = null;
        this.endCallback = null;
    }

    public boolean isEnabled() {
        return this.enabled;
    }

    public boolean isDecrement() {
        return this.decrement;
    }

    public float getValue() {
        return this.value;
    }

    public static enum DecrementType {
        STOP,
        LOOP,
    }

    public static enum CycleType {
        NONE,
        RESET,
        ROLLBACK;
    }
}
