/*
 * Relays each animation frame's value into one ball's slot in the owner's scales array, then
 * requests a redraw so draw picks up the new size.
 */
package loading.indicator.anim;

import android.animation.ValueAnimator;

public class IndicatorAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final int index;
    public final BallPulseIndicator owner;

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        owner.scales[index] = (float) animation.getAnimatedValue();
        owner.invalidateSelf();
    }

    public IndicatorAnimatorListener(BallPulseIndicator owner, int index) {
        this.owner = owner;
        this.index = index;
    }
}
