/*
 * Screen entry of type q0 keyed by settings and shared as INSTANCE; every SettingsScreen equals
 * every other, hashCode is constant so equal objects hash alike, and toString prints Settings.
 */
package app.font;

import androidx.compose.animation.core.q0;

public final class SettingsScreen extends q0 {
    public static final SettingsScreen INSTANCE = new SettingsScreen("settings");

    public SettingsScreen(Object object) {
        super(object);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof SettingsScreen)) {
            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        return 1980055577;
    }

    @Override
    public final String toString() {
        return "Settings";
    }
}
