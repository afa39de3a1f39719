/*
 * Sends each frame of a ValueAnimator to one of two static callbacks on AirplaneSunVisorView, so
 * one listener class serves both the close and open animations.
 */
package tech.solviria.clock.android.module.clock.airplane;

import android.animation.ValueAnimator;

public final class SunVisorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    // Selects which view callback receives the update.
    public final int action;

    public SunVisorUpdateListener(AirplaneSunVisorView airplaneSunVisorView, int action) {
        this.action = action;
        this.view = airplaneSunVisorView;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // Only 0 selects onCloseAnimationUpdate; any other value, such as 1 or 7, selects
        // onOpenAnimationUpdate.
        switch (this.action) {
            case 0:
                AirplaneSunVisorView.onCloseAnimationUpdate(this.view, valueAnimator);
                break;
            default:
                AirplaneSunVisorView.onOpenAnimationUpdate(this.view, valueAnimator);
                break;
        }
    }

    /**
     * Passed to the chosen callback as its first argument.
     */
    public final AirplaneSunVisorView view;
}
