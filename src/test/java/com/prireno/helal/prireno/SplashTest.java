/*
 * Runs the splash screen until it finishes, idling the main looper in 50 ms steps for up to 15
 * seconds. It then checks that the image kept an animation, reads the progress bar's final value
 * and confirms that login opened.
 */
package com.prireno.helal.prireno;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.ProgressBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {

    @Test
    public void splashStepsAnimatesThenOpensLogin() throws Exception {
        flashscreen splash = Robolectric.buildActivity(flashscreen.class).setup().get();
        // The loop both runs queued main-thread work and lets wall-clock time pass; if the splash
        // never finishes, the deadline ends the loop and the assertion below fails.
        for (long end = System.currentTimeMillis() + 15000; !splash.isFinishing() && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertTrue(splash.isFinishing());
        assertNotNull(splash.findViewById(R.id.image).getAnimation());
        assertEquals(81, ((ProgressBar) splash.findViewById(R.id.progress)).getProgress());
        assertEquals(login.class.getName(), Ui.next(splash));
    }
}
