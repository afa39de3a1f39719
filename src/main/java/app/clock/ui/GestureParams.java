package app.clock.ui;

import tech.solviria.clock.android.module.clock.UIGestureParam;

/**
 * The state of one horizontal swipe: its phase, its direction and the distance moved so far in
 * pixels (positive when the finger moved from right to left).
 */
public final class GestureParams {
    private UIGestureParam.State state = UIGestureParam.State.UNKNOWN;
    private UIGestureParam.Orientation orientation = UIGestureParam.Orientation.UNKNOWN;
    private float distance;
    private boolean started;

    public UIGestureParam.State getState() {
        return state;
    }

    public void setState(UIGestureParam.State state) {
        this.state = state;
    }

    public UIGestureParam.Orientation getOrientation() {
        return orientation;
    }

    public void setOrientation(UIGestureParam.Orientation orientation) {
        this.orientation = orientation;
    }

    public float getDistance() {
        return distance;
    }

    public void setDistance(float distance) {
        this.distance = distance;
    }

    public boolean getStarted() {
        return started;
    }

    public void setStarted(boolean started) {
        this.started = started;
    }
}
