/*
 * Runs one of three end-of-animation actions chosen by a stage number fixed at construction:
 * stages 0 and 1 treat the stored layout as a ClockSwipeLayout and send it a final gesture state,
 * and any other stage treats it as a FlipClockNumView and commits its pending number. The start,
 * cancel and repeat callbacks do nothing.
 */
package app.clock.ui;

import android.view.View;
import android.widget.FrameLayout;

import tech.solviria.clock.android.module.clock.UIGestureParam;
import tech.solviria.clock.android.module.clock.flip.FlipClockNumView;

public final class GestureAnimationListener implements android.animation.Animator.AnimatorListener {
    // Selects which end action runs when the animation finishes.
    public final int stage;
    /**
     * Stored as a FrameLayout but cast per stage, so the caller must pass the type that stage
     * expects or a ClassCastException is thrown when the animation ends.
     */
    public final FrameLayout layout;

    public GestureAnimationListener(FrameLayout layout, int stage) {
        this.stage = stage;
        this.layout = layout;
    }

    private void swipeStart(android.animation.Animator animation) {
    }

    private void swipeCancel(android.animation.Animator animation) {
    }

    private void swipeRepeat(android.animation.Animator animation) {
    }

    private void releaseStart(android.animation.Animator animation) {
    }

    private void releaseCancel(android.animation.Animator animation) {
    }

    private void releaseRepeat(android.animation.Animator animation) {
    }

    private void flipStart(android.animation.Animator animation) {
    }

    private void flipCancel(android.animation.Animator animation) {
    }

    private void flipRepeat(android.animation.Animator animation) {
    }

    @Override
    public void onAnimationStart(android.animation.Animator animator) {
    }

    @Override
    public void onAnimationEnd(android.animation.Animator animator) {
        switch (stage) {
            case 0:
                ClockSwipeLayout layout = (ClockSwipeLayout) this.layout;
                GestureParams gesture = new GestureParams();
                // A zero-width clip rect yields ENDED; any other width, for example 120, yields
                // CANCELLED.
                int dx = layout.clipRect.width();
                if (dx == 0) {
                    gesture.setState(UIGestureParam.State.ENDED);
                } else {
                    gesture.setState(UIGestureParam.State.CANCELLED);
                }
                View clockView = layout.getClockView();
                // The clip is cleared before the gesture is handled, so the clock view draws
                // unclipped whichever state is sent.
                clockView.setClipBounds(null);
                layout.handleGesture(gesture);
                break;
            case 1:
                // Stage 1 ignores the clip and always reports ENDED.
                layout = (ClockSwipeLayout) this.layout;
                gesture = new GestureParams();
                gesture.setState(UIGestureParam.State.ENDED);
                layout.handleGesture(gesture);
                break;
            default:
                ((FlipClockNumView) this.layout).num = ((FlipClockNumView) this.layout).pendingNum;
                break;
        }
    }

    @Override
    public void onAnimationCancel(android.animation.Animator animator) {
    }

    @Override
    public void onAnimationRepeat(android.animation.Animator animator) {
    }
}
