/*
 * Event of type c0_2 with name settings_auto_launch, shared as INSTANCE. Equality only checks the
 * class, so any two instances match and the hashCode is constant; toString returns
 * SettingsAutoLaunch rather than the name.
 */
package app.font;

import androidx.appcompat.app.c0_2;

public final class SettingsAutoLaunchEvent extends c0_2 {
    public static final SettingsAutoLaunchEvent INSTANCE = new SettingsAutoLaunchEvent("settings_auto_launch");

    public SettingsAutoLaunchEvent(String name) {
        super(name);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof SettingsAutoLaunchEvent)) {
            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        return -1662231669;
    }

    @Override
    public final String toString() {
        return "SettingsAutoLaunch";
    }
}
