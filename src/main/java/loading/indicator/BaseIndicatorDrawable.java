/*
 * Animated drawable that draws three filled circles side by side and pulses their sizes. start
 * builds three repeating ValueAnimators once. Each animator has an IndicatorAnimatorListener that
 * writes its value into one slot of the BallPulseIndicator scales array and invalidates, and draw
 * reads those scales. The listeners map keeps each animator's listener, so stop can detach them
 * and a later start can attach them again. draw and start cast this to BallPulseIndicator, which
 * holds the scales.
 */
package loading.indicator;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import loading.indicator.anim.BallPulseIndicator;
import loading.indicator.anim.IndicatorAnimatorListener;

public abstract class BaseIndicatorDrawable extends Drawable implements Animatable {
    /**
     * Shared zero-size default, so bounds is never null before the first onBoundsChange.
     */
    public static final Rect emptyRect = new Rect();

    public Paint paint;

    /**
     * 动画列表
     */
    public ArrayList<ValueAnimator> animators;

    /**
     * Filled once by start and read on every start to re-add listeners that stop removed.
     */
    public HashMap<ValueAnimator, ValueAnimator.AnimatorUpdateListener> listeners = new HashMap<>();

    /**
     * 是否已经启动过
     */
    public boolean started;

    public int alpha = 255;

    public Rect bounds = emptyRect;

    @Override
    public void draw(Canvas canvas) {
        BallPulseIndicator indicator = (BallPulseIndicator) this;
        float circleSpacing = 4;
        // Worked case for 100x60 bounds: the shorter side 60 minus two 4px gaps is 52, and 52 / 6
        // gives a radius of about 8.67, so three diameters and two gaps fill the short side
        // exactly.
        float radius = (Math.min(bounds.width(), bounds.height()) - circleSpacing * 2) / 6;
        // Integer halving of the width, minus one diameter and one gap, centres the middle ball;
        // for width 100 the balls sit at about 28.67, 50 and 71.33. Offsets are measured from the
        // canvas origin, not from bounds.left or top.
        float x = bounds.width() / 2 - (radius * 2 + circleSpacing);
        float y = bounds.height() / 2;
        for (int i = 0; i < 3; i++) {
            canvas.save();
            float translateX = x + radius * 2 * i + circleSpacing * i;
            canvas.translate(translateX, y);
            canvas.scale(indicator.scales[i], indicator.scales[i]);
            canvas.drawCircle(0, 0, radius, paint);
            canvas.restore();
        }
    }

    @Override
    public void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        // Copies the rect so later changes to the caller's object do not move the drawing.
        this.bounds = new Rect(bounds.left, bounds.top, bounds.right, bounds.bottom);
    }

    public BaseIndicatorDrawable() {
        paint = new Paint();
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
    }

    @Override
    public void setAlpha(int alpha) {
        // Stored for getAlpha and given to paint, so drawing follows it.
        this.alpha = alpha;
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter cf) {

    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public int getAlpha() {
        return alpha;
    }

    @Override
    public void start() {
        if (!started) {
            BallPulseIndicator indicator = (BallPulseIndicator) this;
            ArrayList<ValueAnimator> created = new ArrayList<>();
            // Staggered start delays make the balls pulse one after another rather than together.
            int[] delays = new int[]{120, 240, 360};
            for (int i = 0; i < delays.length; i++) {
                // Shrinks to 30% and back over 750 ms, repeating forever.
                ValueAnimator scaleAnim = ValueAnimator.ofFloat(1, 0.3f, 1);
                scaleAnim.setDuration(750);
                scaleAnim.setRepeatCount(ValueAnimator.INFINITE);
                scaleAnim.setStartDelay(delays[i]);
                IndicatorAnimatorListener listener = new IndicatorAnimatorListener(indicator, i);
                indicator.listeners.put(scaleAnim, listener);
                created.add(scaleAnim);
            }
            animators = created;
            started = true;
        }
        if (animators == null) return;
        Iterator<ValueAnimator> iterator = animators.iterator();
        boolean animatorStarted = false;
        while (iterator.hasNext()) {
            ValueAnimator animator = iterator.next();
            // Only the first animator's started state is read; if it is already going, start
            // returns without touching any animator.
            animatorStarted = animator.isStarted();
            break;
        }
        if (animatorStarted) return;
        for (int i = 0; i < animators.size(); i++) {
            ValueAnimator animator = animators.get(i);
            ValueAnimator.AnimatorUpdateListener updateListener = listeners.get(animator);
            if (null != updateListener) {
                // Listeners are attached here rather than at creation, so a restart after stop
                // gets them back.
                animator.addUpdateListener(updateListener);
            }
            animator.start();
        }
        invalidateSelf();
    }

    @Override
    public void stop() {
        if (animators != null) {
            Iterator<ValueAnimator> iterator = animators.iterator();
            while (iterator.hasNext()) {
                ValueAnimator animator = iterator.next();
                if (animator != null && animator.isStarted()) {
                    // Removing the listeners first means end's jump to the final value is not
                    // written into scales, so the balls keep their last drawn size.
                    animator.removeAllUpdateListeners();
                    animator.end();
                }
            }
        }
    }

    @Override
    public boolean isRunning() {
        // Before the first start there are no animators, so nothing is running.
        if (animators == null) return false;
        Iterator<ValueAnimator> iterator = animators.iterator();
        boolean running = false;
        while (iterator.hasNext()) {
            ValueAnimator animator = iterator.next();
            running = animator.isRunning();
            break;
        }
        return running;
    }
}
