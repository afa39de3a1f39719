/*
 * Click handler that opens one keep-alive destination picked by mode: 0 opens battery settings, 1
 * opens auto-start settings, and any other value opens KeepAliveUrls.defaultUrl, which must be
 * non-null or the !! throws.
 */
package tech.solviria.clock.android.module.setting

import android.view.View
import extensions.openAutoStartSettings
import extensions.openBatterySettings
import tech.solviria.clock.android.module.lockscreen.KeepAliveUrls
import web.openUrl

class KeepAliveClickListener(
    val ui: SettingsKeepAliveUI,
    val mode: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (mode) {
            0 -> openBatterySettings(ui)
            1 -> openAutoStartSettings(ui)
            else -> openUrl(ui, KeepAliveUrls.defaultUrl!!)
        }
    }
}
