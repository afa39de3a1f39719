package app.clock.ui

import android.content.Context
import android.content.Intent
import android.view.View
import tech.solviria.clock.android.module.setting.SettingsUI
import tech.solviria.clock.android.module.toolbox.ToolboxUI

/**
 * Opens a screen from a button on the clock; kind picks it: 0 the settings gear opens the settings,
 * 1 the toolbox button and 2 the floating toolbox capsule open the toolbox.
 */
class NavigationClickListener(
    private val context: Context,
    private val kind: Int,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (kind) {
            0 -> context.startActivity(Intent(context, SettingsUI::class.java))
            else -> context.startActivity(Intent(context, ToolboxUI::class.java))
        }
    }
}
