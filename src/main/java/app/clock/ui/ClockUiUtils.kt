package app.clock.ui

import android.app.KeyguardManager
import android.content.Context

object ClockUiUtils {
    /** True while the keyguard is showing, i.e. the clock runs over the lock screen. */
    fun isLocked(context: Context): Boolean =
        (context.getSystemService(Context.KEYGUARD_SERVICE) as? KeyguardManager)?.isKeyguardLocked == true
}
