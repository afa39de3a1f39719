/*
 * Sends each frame of a ValueAnimator to one of two static callbacks on NeonTextView, so one
 * listener class serves both the pulse and fade.
 */
package tech.solviria.clock.android.module.clock.neon;

import android.animation.ValueAnimator;

public final class NeonTextUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    // Selects which view callback receives the update.
    public final int action;

    public NeonTextUpdateListener(NeonTextView neonTextView, int action) {
        this.action = action;
        this.view = neonTextView;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // Only 0 selects onPulseUpdate; any other value, such as 1 or 3, selects onFadeUpdate.
        switch (this.action) {
            case 0:
                NeonTextView.onPulseUpdate(this.view, valueAnimator);
                break;
            default:
                NeonTextView.onFadeUpdate(this.view, valueAnimator);
                break;
        }
    }

    /**
     * Passed to the chosen callback as its first argument.
     */
    public final NeonTextView view;
}
