/*
 * Event of type c0_2 named settings_guide_gesture, shared as INSTANCE. Equality depends only on
 * the class, so all instances are equal and share one constant hashCode; toString returns
 * SettingsGuideGesture instead of the name.
 */
package app.font;

import androidx.appcompat.app.c0_2;

public final class SettingsGuideGestureEvent extends c0_2 {
    public static final SettingsGuideGestureEvent INSTANCE = new SettingsGuideGestureEvent("settings_guide_gesture");

    public SettingsGuideGestureEvent(String name) {
        super(name);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof SettingsGuideGestureEvent)) {
            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        return 233907638;
    }

    @Override
    public final String toString() {
        return "SettingsGuideGesture";
    }
}
