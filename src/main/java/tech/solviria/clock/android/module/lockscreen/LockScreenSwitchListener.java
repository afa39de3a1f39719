/*
 * Routes a compound button's checked state into one boolean setting in ClockSettings. An integer
 * kind, fixed at construction, picks both the target setting and the write style, so one class
 * serves several switches.
 */
package tech.solviria.clock.android.module.lockscreen;

import android.widget.CompoundButton;

import app.font.AnalyticsEvent;

import clocksettings.ClockSettings;
import clocksettings.StringPref;

import tech.solviria.clock.android.module.setting.SettingsKeepAliveUI;

public final class LockScreenSwitchListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * Kinds 0 to 3 write through setBooleanPref. Kinds 5, 6 and every other value except 4 write
     * through setBooleanPrefWithMode with false as the last argument.
     */
    public final int kind;

    public LockScreenSwitchListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        switch (this.kind) {
            case 0:
                int stable = LockScreenSettingUI.$stable;
                StringPref stringPref = ClockSettings.INSTANCE.getLastSessionClock();
                // The new checked state z is stored as is, so switching on makes hour24 true;
                // kinds 1 to 3 do the same for displayDate, displayBattery and sounds.
                ClockSettings.INSTANCE.setBooleanPref(ClockSettings.INSTANCE.getHour24(), z);
                return;
            case 1:
                int stable2 = LockScreenSettingUI.$stable;
                StringPref stringPref2 = ClockSettings.INSTANCE.getLastSessionClock();
                ClockSettings.INSTANCE.setBooleanPref(ClockSettings.INSTANCE.getDisplayDate(), z);
                return;
            case 2:
                int stable3 = LockScreenSettingUI.$stable;
                StringPref stringPref3 = ClockSettings.INSTANCE.getLastSessionClock();
                ClockSettings.INSTANCE.setBooleanPref(ClockSettings.INSTANCE.getDisplayBattery(), z);
                return;
            case 3:
                int stable4 = LockScreenSettingUI.$stable;
                StringPref stringPref4 = ClockSettings.INSTANCE.getLastSessionClock();
                ClockSettings.INSTANCE.setBooleanPref(ClockSettings.INSTANCE.getSounds(), z);
                return;
            case 4:
                int stable5 = SettingsKeepAliveUI.$stable;
                return;
            case 5:
                ClockSettings.INSTANCE.setBooleanPrefWithMode(ClockSettings.INSTANCE.getHour24(), z, false);
                // Besides the write, kinds 5 and 6 pass an AnalyticsEvent holding code 15 or 17
                // and the new state to a helper call; kind 5 with z true gives event (15, true).
                com.bumptech.glide.d_2.E(new AnalyticsEvent(15, z));
                return;
            case 6:
                ClockSettings.INSTANCE.setBooleanPrefWithMode(ClockSettings.INSTANCE.getDisplayDate(), z, false);
                com.bumptech.glide.d_2.E(new AnalyticsEvent(17, z));
                return;
            // Also taken by kinds 7 and above and by negative kinds, all of which write
            // displayBattery with no analytics event.
            default:
                ClockSettings.INSTANCE.setBooleanPrefWithMode(ClockSettings.INSTANCE.getDisplayBattery(), z, false);
                return;
        }
    }
}
