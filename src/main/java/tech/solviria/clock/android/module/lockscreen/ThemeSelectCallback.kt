/*
 * Applies a choice from the clock picker or the theme picker to the settings screen, then
 * refreshes it.
 */
package tech.solviria.clock.android.module.lockscreen

import kotlin.Unit
import kotlin.jvm.functions.Function1
import app.clock.model.ClockItem
import tech.solviria.clock.android.models.ClockTheme
import tech.solviria.clock.android.module.setting.view.SelectItem
import app.ui.SettingsBinding
import util.ViewUtils as DisplayUtils

class ThemeSelectCallback(
  private val binding: SettingsBinding,
  private val ui: LockScreenSettingUI,
  private val kind: Int,
) : Function1<Any, Unit> {
  override fun invoke(p1: Any): Unit {
    // kind 0 takes a ClockItem and shows an image for its type on the selector, passing 5 dp; any
    // other kind takes a ClockTheme and sets the time item's value.
    when (kind) {
      0 -> {
        val m = p1 as ClockItem
        (binding.selectorLayout as SelectItem).setSelectionImage(com.bumptech.glide.d_2.x(m.type), DisplayUtils.dpToPx(5))
        ui.refreshSettings()
      }

      else -> {
        val m = p1 as ClockTheme
        binding.timeItem.setValue(com.bumptech.glide.c_2.u(m))
        ui.refreshSettings()
      }
    }
  }
}
