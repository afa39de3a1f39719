/*
 * Receives the item picked in a clock-style dialog, saves its name to the setting for that style
 * and shows its image on the SelectItem.
 */
package tech.solviria.clock.android.module.lockscreen

import clocksettings.ClockSettings
import tech.solviria.clock.android.module.clock.grow.GrowMeta
import tech.solviria.clock.android.module.clock.neon.NeonMeta
import tech.solviria.clock.android.module.clock.pixel.gif.GifMeta
import tech.solviria.clock.android.module.setting.view.SelectItem

class PreviewSelectCallback(
  private val item: SelectItem,
  private val kind: Int,
) : Function1<Any, Unit> {
  override fun invoke(p1: Any): Unit {
    // kind 0 expects a GifMeta, 1 a NeonMeta and any other value a GrowMeta; an argument of any
    // other type makes the cast throw ClassCastException.
    when (kind) {
      0 -> {
        val m = p1 as GifMeta
        ClockSettings.setStringPref(ClockSettings.pixelGifType, m.name)
        item.setSelectionImage(m.preview, 0)
      }

      1 -> {
        val m = p1 as NeonMeta
        ClockSettings.setStringPref(ClockSettings.neonType, m.bizName)
        item.setSelectionImage(m.preview, 0)
      }

      else -> {
        val m = p1 as GrowMeta
        ClockSettings.setStringPref(ClockSettings.growBadgeType, m.name)
        item.setSelectionImage(m.src, 0)
      }
    }
  }

}
