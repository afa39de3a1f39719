/*
 * Sends each frame of a ValueAnimator to one of two static callbacks on AirplaneImageDownloadView,
 * so one listener class serves two animations.
 */
package tech.solviria.clock.android.module.clock.airplane;

import android.animation.ValueAnimator;

public final class AirplaneSunUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    // Selects which view callback receives the update.
    public final int action;

    public AirplaneSunUpdateListener(AirplaneImageDownloadView airplaneImageDownloadView, int action) {
        this.action = action;
        this.view = airplaneImageDownloadView;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // Only 0 selects onRotateUpdate; any other value, such as 1 or 5, selects
        // onProgressUpdate.
        switch (this.action) {
            case 0:
                AirplaneImageDownloadView.onRotateUpdate(this.view, valueAnimator);
                break;
            default:
                AirplaneImageDownloadView.onProgressUpdate(this.view, valueAnimator);
                break;
        }
    }

    /**
     * Passed to the chosen callback as its first argument.
     */
    public final AirplaneImageDownloadView view;
}
