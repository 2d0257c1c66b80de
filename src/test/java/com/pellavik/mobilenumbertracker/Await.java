package com.pellavik.mobilenumbertracker;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.function.BooleanSupplier;

/**
 * Waits for work that the app does on other threads (HTTP requests) to come back to the main
 * looper.
 */
public final class Await {

    /**
     * Polls up to 200 times, 50 ms apart (about 10 s), running posted main-looper work each time.
     * Fails if the condition is still false.
     */
    public static void until(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.getAsBoolean());
    }
}
