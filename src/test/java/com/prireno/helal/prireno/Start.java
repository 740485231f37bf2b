package com.prireno.helal.prireno;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start: the host's part that Android plays on a phone, played by Robolectric. It launches the
 * activity that the manifest names as MAIN/LAUNCHER, lets it run until it finishes (the splash
 * takes about five seconds), opens each activity it starts and prints the screens reached.
 * Run with: mvn -q test -Dtest=Start
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void run() throws Exception {
        // The launch intent comes from the manifest's MAIN/LAUNCHER entry; without one there is no
        // component and open fails.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity screen = open(launch);
        StringBuilder path = new StringBuilder(screen.getClass().getSimpleName());
        // The 20 s cap ends the wait even if the first screen never finishes; it is four times the
        // splash's five seconds.
        long end = System.currentTimeMillis() + 20000;
        while (!screen.isFinishing() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }
        Intent next;
        // Each call takes one intent off the screen's list, so only the first activity each screen
        // started is followed.
        while ((next = shadowOf(screen).getNextStartedActivity()) != null) {
            screen = open(next);
            path.append(" -> ").append(screen.getClass().getSimpleName());
        }
        System.out.println(path);
    }

    private static Activity open(Intent intent) throws ClassNotFoundException {
        // The intent must name its component; an implicit intent gives a NullPointerException
        // here.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent).setup().get();
    }
}
