/*
 * Saves one of three lock-screen switches and updates the screen to match, choosing by kind
 * between the display switch, the follow-app-settings switch and the prefer-dark switch.
 */
package tech.solviria.clock.android.module.lockscreen

import android.content.Intent
import android.provider.Settings
import android.widget.CompoundButton
import clocksettings.ClockSettings
import tech.solviria.clock.android.module.appwidget.ClockService

class SwitchCheckListener(
  private val ui: LockScreenSettingUI,
  private val kind: Int,
) : CompoundButton.OnCheckedChangeListener {
  override fun onCheckedChanged(
    button: CompoundButton,
    z: Boolean
  ) {
    when(kind){
      0-> {
        // Turning the switch on without overlay permission opens the permission dialog, but the
        // setting is saved and the service is started either way.
        if (z) {
          if (!Settings.canDrawOverlays(ui)) {
          SystemOverlayPermissionDialog().U(ui.x(), "system_overlay_permission")
            }
        }
        ClockSettings.setBooleanPref(ClockSettings.displayLockScreen, z)
        // ClockService registers the screen-off receiver at creation; the receiver reads this setting, so off needs no command.
        if (z) ui.startService(Intent(ui, ClockService::class.java))
      }
      1-> {
        ClockSettings.setBooleanPref(ClockSettings.displayLockScreenFollowInAppSettings, z)
        // The selection is reloaded from stored settings before the refresh.
        ui.getViewModel().loadSelection()
        ui.refreshSettings()
      }
      else-> {
        ClockSettings.setBooleanPref(ClockSettings.displayLockScreenPreferDark, z)
        ui.refreshSettings()
      }
    }
  }
}
