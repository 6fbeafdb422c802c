package com.brilalin;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/**
 * For work that other threads (network, timers) post back to the main looper.
 */
public final class MainLooper {
    private MainLooper() {
    }

    /**
     * Runs the main looper's tasks one at a time until the condition holds, letting the other
     * threads work and the clock move a millisecond whenever nothing is due; fails after a while.
     */
    public static void runUntil(BooleanSupplier condition) throws InterruptedException {
        ShadowLooper main = shadowOf(Looper.getMainLooper());
        // At most 2000 rounds. Idle rounds sleep 5 ms each, so a stuck condition fails after
        // roughly 10 s or more.
        for (int i = 0; i < 2000 && !condition.getAsBoolean(); i++) {
            if (main.isIdle()) {
                Thread.sleep(5);
                // Moving the clock makes delayed posts come due. Without it, a timer-posted task
                // would never run.
                ShadowSystemClock.advanceBy(Duration.ofMillis(1));
            } else {
                // Runs one task at a time so the condition is checked between tasks.
                main.runOneTask();
            }
        }
        assertTrue(condition.getAsBoolean());
    }
}
