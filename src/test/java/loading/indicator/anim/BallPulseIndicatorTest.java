/*
 * Checks the three-ball pulse indicator. Starting it creates three animators, and the ball scales
 * differ while they run. Each ball is drawn in white across the middle of its bounds, and stopping
 * ends every animator.
 */
package loading.indicator.anim;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.animation.ValueAnimator;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;

/**
 * Native graphics mode makes canvas drawing fill real pixels, which the pixel checks below read.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BallPulseIndicatorTest {

    @Test
    public void pulsesThreeCirclesAcrossTheMiddle() {
        // Frames wait for the clock, so the pulse is seen between frames.
        ShadowChoreographer.setPaused(true);
        BallPulseIndicator indicator = new BallPulseIndicator();
        indicator.setBounds(0, 0, 100, 60);
        assertFalse(indicator.isRunning());
        indicator.start();
        assertEquals(3, indicator.animators.size());
        // 25 frames of 16 ms advance the animators by 400 ms.
        for (int frame = 0; frame < 25; frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        }
        assertTrue(indicator.isRunning());
        // A first scale below 1 shows the pulse has shrunk that ball, and a gap of more than 0.01
        // from the third shows the balls are out of step.
        assertTrue(indicator.scales[0] < 1);
        assertNotEquals(indicator.scales[0], indicator.scales[2], 0.01f);

        // The bitmap matches the 100 by 60 bounds, so pixel coordinates are the indicator's own.
        Bitmap bitmap = Bitmap.createBitmap(100, 60, Bitmap.Config.ARGB_8888);
        indicator.draw(new Canvas(bitmap));
        // Circle centres at about x = 29, 50 and 71 on the middle line; the gaps and edges stay clear.
        assertEquals(Color.WHITE, bitmap.getPixel(29, 30));
        assertEquals(Color.WHITE, bitmap.getPixel(50, 30));
        assertEquals(Color.WHITE, bitmap.getPixel(71, 30));
        assertEquals(Color.TRANSPARENT, bitmap.getPixel(39, 30));
        assertEquals(Color.TRANSPARENT, bitmap.getPixel(50, 5));

        indicator.stop();
        for (ValueAnimator animator : indicator.animators) {
            assertFalse(animator.isStarted());
        }
    }
}
