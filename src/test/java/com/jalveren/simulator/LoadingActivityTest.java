/*
 * Checks the app's launch. The manifest's launcher activity, started under MyApplication, hides
 * the action bar and runs its shimmer. Within three seconds it starts the first home screen and
 * finishes.
 */
package com.jalveren.simulator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;

@RunWith(RobolectricTestRunner.class)
public class LoadingActivityTest {

    // The app's start: the launcher activity that the manifest names, after MyApplication.
    @Test
    public void splashShimmersThenHandsOverToHome() throws Exception {
        assertTrue(RuntimeEnvironment.getApplication() instanceof MyApplication);
        // The launcher is read from the package's launch intent rather than named, so a change to
        // the manifest's launcher is caught here.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.jalveren.simulator");
        Class<? extends Activity> launcher =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        // Frames wait for the clock, so the shimmer is seen running before it ends.
        ShadowChoreographer.setPaused(true);
        LoadingActivity splash = (LoadingActivity) Robolectric.buildActivity(launcher, launch).setup().get();
        // Advances one frame's worth of clock, 16 ms, so the animation has begun without reaching
        // its end.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));

        assertFalse(splash.getSupportActionBar().isShowing());
        assertTrue(splash.shimmerAnimator.isAnimating());

        // Three seconds of main-looper time run the tasks posted for that span, and the hand-over
        // to the home screen must be among them.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(HomeActivity1.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }
}
