package tech.solviria.clock.android.module.lockscreen

import kotlin.Unit
import kotlin.jvm.functions.Function1
import prefs.Prefs
import tech.solviria.clock.android.module.clock.grow.GrowMeta
import tech.solviria.clock.android.module.clock.neon.NeonMeta
import tech.solviria.clock.android.module.clock.pixel.gif.GifMeta
import tech.solviria.clock.android.module.setting.view.SelectItem

/**
 * The kind number picks the meta type: 0 is gif, 1 is neon and anything else is grow. If the
 * argument has a different type, the cast throws ClassCastException.
 */
class PreviewSelectCallback(
  private val item: SelectItem,
  private val kind: Int,
) : Function1<Any, Unit> {
  override fun invoke(p1: Any): Unit {
    when (kind) {
      0 -> {
        val m = p1 as GifMeta
        // The choice is saved before the preview image is updated.
        Prefs.putString(Prefs.gifClockKey, m.name)
        item.setSelectionImage(m.preview, 0)
      }

      1 -> {
        val m = p1 as NeonMeta
        Prefs.putString(Prefs.neonClockKey, m.bizName)
        item.setSelectionImage(m.preview, 0)
      }

      else -> {
        val m = p1 as GrowMeta
        Prefs.putString(Prefs.growClockKey, m.name)
        item.setSelectionImage(m.src, 0)
      }
    }
  }

}
