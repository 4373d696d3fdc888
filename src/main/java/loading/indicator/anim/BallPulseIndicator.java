/*
 * Adds the per-ball scale factors that the base drawable's animators write and draw reads.
 */
package loading.indicator.anim;

import loading.indicator.BaseIndicatorDrawable;

/**
 * BallPulse
 */
public class BallPulseIndicator extends BaseIndicatorDrawable {
    public float scales[] = {1, 1, 1};
}
