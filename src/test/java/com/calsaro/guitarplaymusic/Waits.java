/*
 * Polls a condition between main-looper idles, so results that background threads post back get
 * delivered, and fails after about ten seconds of wall-clock time.
 */
package com.calsaro.guitarplaymusic;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.function.BooleanSupplier;

/** Runs the main looper while the app's worker threads finish, until a condition holds. */
public class Waits {

    /**
     * Each round idles before checking, so a condition met by pending work returns without
     * sleeping. The deadline is checked after the condition, so success in the last round still
     * counts. The 20 ms sleep gives worker threads real time to run. An interrupt becomes an
     * AssertionError that carries the cause.
     */
    public static void until(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
