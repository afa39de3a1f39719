/*
 * Event of type c0_2 named settings_add_widget and shared as INSTANCE. Every instance equals every
 * other, so a constant hashCode keeps equal objects hashing alike; toString prints
 * SettingsAddWidget.
 */
package app.font;

import androidx.appcompat.app.c0_2;

public final class SettingsAddWidgetEvent extends c0_2 {
    public static final SettingsAddWidgetEvent INSTANCE = new SettingsAddWidgetEvent("settings_add_widget");

    public SettingsAddWidgetEvent(String name) {
        super(name);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof SettingsAddWidgetEvent)) {
            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        return -760739876;
    }

    @Override
    public final String toString() {
        return "SettingsAddWidget";
    }
}
