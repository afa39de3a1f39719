/*
 * Event of type c0_2 named settings_share and held as INSTANCE. All instances compare equal
 * because only the class is checked, hashCode is a fixed constant, and toString gives
 * SettingsShare.
 */
package app.font;

import androidx.appcompat.app.c0_2;

public final class SettingsShareEvent extends c0_2 {
    public static final SettingsShareEvent INSTANCE = new SettingsShareEvent("settings_share");

    public SettingsShareEvent(String name) {
        super(name);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof SettingsShareEvent)) {
            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        return -226051850;
    }

    @Override
    public final String toString() {
        return "SettingsShare";
    }
}
