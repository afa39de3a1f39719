/*
 * Sends each frame of a ValueAnimator to one of two static callbacks on NeonImageView, so one
 * listener class serves both fades.
 */
package tech.solviria.clock.android.module.clock.neon;

import android.animation.ValueAnimator;

public final class NeonImageUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    // Selects which view callback receives the update.
    public final int action;

    public NeonImageUpdateListener(NeonImageView neonImageView, int action) {
        this.action = action;
        this.view = neonImageView;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // Only 0 selects onFadeInUpdate; any other value, such as 1 or -2, selects
        // onFadeOutUpdate.
        switch (this.action) {
            case 0:
                NeonImageView.onFadeInUpdate(this.view, valueAnimator);
                break;
            default:
                NeonImageView.onFadeOutUpdate(this.view, valueAnimator);
                break;
        }
    }

    /**
     * Passed to the chosen callback as its first argument.
     */
    public final NeonImageView view;
}
