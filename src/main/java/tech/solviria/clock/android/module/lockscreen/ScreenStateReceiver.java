/*
 * Reacts to screen on and off broadcasts. When the screen turns off and the lock-screen display
 * setting is enabled, it launches LockScreenClockUI through a PendingIntent; screen-on is only
 * logged, and other actions or a null intent do nothing.
 */
package tech.solviria.clock.android.module.lockscreen;

import android.app.ActivityOptions;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;

import clocksettings.ClockSettings;

public final class ScreenStateReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        try {
            String action = intent != null ? intent.getAction() : null;
            if ("android.intent.action.SCREEN_OFF".equals(action)) {
                Log.d("MD-CLOCK", "ACTION_SCREEN_OFF");
                // The setting is read with a default of false, so a missing preference means no
                // launch.
                if (!ClockSettings.INSTANCE.getBooleanPref(ClockSettings.INSTANCE.getDisplayLockScreen(), false)) {
                    return;
                }
                Log.d("MD-CLOCK", "Launch lockscreen clock");
                Intent intent2 = new Intent(context, LockScreenClockUI.class);
                // The explicit intent is pinned to the app's own package, and the PendingIntent
                // built from it with request code 0 is sent right away rather than kept.
                intent2.setPackage("tech.solviria.mdclock_android");
                intent2.addFlags(881557508);
                PendingIntent activity = PendingIntent.getActivity(context, 0, intent2, 67108864);
                // On API 34 and above the send carries an options bundle built by a helper from
                // ActivityOptions.makeBasic(); older versions call send with no options.
                if (Build.VERSION.SDK_INT >= 34) {
                    activity.send(com.appsflyer.internal.i_2.b(ActivityOptions.makeBasic()).toBundle());
                    return;
                }
                activity.send();
                return;
            }
            if ("android.intent.action.SCREEN_ON".equals(action)) {
                Log.d("MD-CLOCK", "ACTION_SCREEN_ON");
            }
        } catch (Throwable thrown) {
            // Any failure, including a checked one from send, reaches the caller as the same
            // object rather than wrapped in another exception.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as PendingIntent.CanceledException) without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
