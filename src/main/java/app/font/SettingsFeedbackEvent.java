/*
 * Event of type c0_2 named settings_feedback and kept as INSTANCE. Any instance of this class
 * equals any other, hashCode is one fixed value to match, and toString gives SettingsFeedback.
 */
package app.font;

import androidx.appcompat.app.c0_2;

public final class SettingsFeedbackEvent extends c0_2 {
    public static final SettingsFeedbackEvent INSTANCE = new SettingsFeedbackEvent("settings_feedback");

    public SettingsFeedbackEvent(String name) {
        super(name);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof SettingsFeedbackEvent)) {
            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        return 750409486;
    }

    @Override
    public final String toString() {
        return "SettingsFeedback";
    }
}
