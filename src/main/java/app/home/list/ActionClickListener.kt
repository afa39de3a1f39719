/*
 * Routes a tap on a settings row to a screen or web page chosen by the integer given at
 * construction; codes 0 and 3 pass an event to d_2.E before opening their screen.
 */
package app.home.list

import android.content.Intent
import android.view.View
import androidx.core.content.edit
import app.clock.ui.AirplaneViewerUtils
import app.font.AppGlobals
import app.font.SettingsAddWidgetEvent
import app.font.SettingsAutoLaunchEvent
import com.bumptech.glide.d_2
import tech.solviria.clock.android.module.appwidget.AppWidgetGuideUI
import tech.solviria.clock.android.module.lockscreen.LockScreenSettingUI
import tech.solviria.clock.android.module.setting.SettingsKeepAliveUI

internal class ActionClickListener(
    private val type: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        // Codes 0 to 3 each map to one action; any other value, negative ones included, falls
        // through to the external link in else.
        when (type) {
            0 -> {
                d_2.E(SettingsAutoLaunchEvent.INSTANCE)
                v.context.startActivity(Intent(v.context, SettingsKeepAliveUI::class.java))
            }
            1 -> v.context.startActivity(Intent(v.context, LockScreenSettingUI::class.java))

            2 -> {
                AirplaneViewerUtils.openUrl(v.context, "https://social.example/timepiece/")
                // Records that the social link was followed; commit = false makes the preference
                // write go through apply, so it is written asynchronously.
                AppGlobals.prefs.edit(commit = false) { putBoolean("clicked_ins_banner", true) }
            }

            3 -> {
                d_2.E(SettingsAddWidgetEvent.INSTANCE)
                v.context.startActivity(Intent(v.context, AppWidgetGuideUI::class.java))
            }

            else -> AirplaneViewerUtils.openUrl(v.context, "https://beian.miit.gov.cn/")
        }
    }
}
