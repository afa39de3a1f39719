/*
 * A no-argument callable that runs one of several fixed actions on a target, chosen by an integer
 * actionId. Each branch casts the target to the type that id expects, so a target of the wrong
 * type throws ClassCastException when invoked. The result is whatever the branch yields, which is
 * Unit in most branches.
 */
package widget

import android.content.Intent
import android.view.KeyEvent
import android.widget.Toast
import clock.view.PixelClockView as PixelGifClockView
import app.clock.ui.BaseClockView2
import app.clock.ui.ClockSwipeLayout
import app.font.AppGlobals
import tech.solviria.clock.android.module.appwidget.AppWidgetGuideUI
import tech.solviria.clock.android.module.clock.neon.components.BaseNeonObjectView
import tech.solviria.clock.android.module.main.MainUI
import tech.solviria.clock.android.module.onboarding.OnboardingUI
import tech.solviria.clock.android.module.pro.ProUI
import tech.solviria.clock.android.module.setting.DevUI
import tech.solviria.clock.android.module.setting.SettingsKeepAliveUI
import tech.solviria.clock.android.module.setting.SettingsUI
import tech.solviria.mdclock_android.R
import clocksettings.ClockSettings

class NavigationAction(
    private val target: KeyEvent.Callback,
    private val actionId: Int,
) : () -> Any {

    /**
     * Ids 0 to 7 each name a screen or view; every other id, including negatives, treats the
     * target as a BaseClockView2.
     */
    override fun invoke(): Any = when (actionId) {
        0 -> (target as AppWidgetGuideUI).finish()
        // This branch returns the value of the preference lookup rather than Unit.
        1 -> ClockSettings.getStringPref(ClockSettings.pixelGifType, (target as PixelGifClockView).lockScreen)
        2 -> (target as BaseNeonObjectView).startAnimation()
        // The onboarding flag is written before MainUI starts and this screen finishes.
        3 -> (target as OnboardingUI).let {
            AppGlobals.prefs.edit().putBoolean("onboarding_finished", true).apply()
            it.startActivity(Intent(it, MainUI::class.java))
            it.finish()
        }
        4 -> (target as DevUI).finish()
        5 -> (target as SettingsKeepAliveUI).finish()
        6 -> (target as SettingsUI).finish()
        7 -> (target as ProUI).let { proUI ->
            Toast.makeText(proUI, R.string.restore_succeed, Toast.LENGTH_LONG).show()
            proUI.finish()
        }
        else -> (target as BaseClockView2).let {
            // The swipe layout is looked for two levels up. If it is not there, nothing happens;
            // if it is, a shifted layout slides in and any other slides out.
            val p0 = it.parent?.parent
            if (p0 is ClockSwipeLayout) {
                if (p0.isShifted()) p0.slideIn()
                else p0.slideOut()
            }
        }
    }
}
