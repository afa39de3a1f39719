/*
 * Routes taps on the lock screen settings rows by index: 0 opens the clock picker, 1 the theme
 * dialog, 2 the keep-alive settings screen, any other the display mode dialog.
 */
package tech.solviria.clock.android.module.lockscreen

import android.content.Intent
import android.view.View
import app.clock.grow.ClockSelectDialog as ClockPickerDialog
import tech.solviria.clock.android.module.appwidget.config.SelectThemeDialogFragment
import tech.solviria.clock.android.module.setting.SettingsKeepAliveUI

class SettingsItemClickListener(private val settingsUI: LockScreenSettingUI, private val index: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (index) {
            // The picker reads the current preset through supplier index 2 and reports the pick to
            // handler index 1, which stores it.
            0 -> ClockPickerDialog(
                SettingsValueSupplier(settingsUI, 2),
                SettingsSelectionHandler(settingsUI, 1)
            ).show(settingsUI.supportFragmentManager, "lock_screen_select_clock")
            1 -> {
                // The theme dialog offers only the themes of the current clock; before any clock
                // is chosen the list is empty.
                val list = settingsUI.getViewModel().selectedItems.value ?: emptyList()
                SelectThemeDialogFragment(
                    list,
                    SettingsValueSupplier(settingsUI, 1),
                    SettingsSelectionHandler(settingsUI, 0)
                ).show(settingsUI.supportFragmentManager, "lock_screen_clock_theme")
            }
            // Starts SettingsKeepAliveUI as a separate activity instead of showing a dialog.
            2 -> settingsUI.startActivity(Intent(settingsUI, SettingsKeepAliveUI::class.java))
            else -> DisplayModeDialog().show(settingsUI.supportFragmentManager, "lock_screen_display_mode")
        }
    }
}
