/*
 * Advances the main looper's clock in two steps to pin the splash delay at exactly three seconds.
 */
package com.pellavik.mobilenumbertracker.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MntSplashScreenTest {

    @Test
    public void opensTheHomeScreenAfterThreeSeconds() {
        MntSplashScreen splash = Robolectric.buildActivity(MntSplashScreen.class).setup().get();
        // At 2900 ms, 100 ms short of the delay, nothing has started and the splash is still open.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2900));
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertFalse(splash.isFinishing());

        // Another 100 ms reaches 3000 ms, when the home screen starts and the splash finishes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(MntStart_Activity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }
}
