/*
 * Opens the picker dialog for one clock style on click and passes it a PreviewSelectCallback that
 * records the choice on the same SelectItem.
 */
package tech.solviria.clock.android.module.lockscreen

import android.view.View
import common.IndexedAction
import gifdialog.GifSelectDialog
import app.clock.grow.ClockSelectDialog as GrowSelectDialog
import tech.solviria.clock.android.module.clock.neon.NeonMeta
import tech.solviria.clock.android.module.clock.neon.NeonSelectDialog
import tech.solviria.clock.android.module.setting.view.SelectItem

class SettingItemClickListener(
  private val ui: LockScreenSettingUI,
  private val item: SelectItem,
  private val kind: Int,
) : View.OnClickListener {
  override fun onClick(view: View) {
    // This listener's kind and the callback's kind differ: 0 opens the grow picker with callback
    // kind 2, 1 opens the GIF picker with 0, and any other value opens the neon picker with 1.
    when (kind) {
      0 -> GrowSelectDialog(IndexedAction(16), PreviewSelectCallback(item, 2))
        .U(ui.x(), GrowSelectDialog::class.simpleName)
      1 -> GifSelectDialog(IndexedAction(14), PreviewSelectCallback(item, 0))
        .U(ui.x(), GifSelectDialog::class.simpleName)
      else -> NeonSelectDialog(IndexedAction(15) as () -> NeonMeta?, PreviewSelectCallback(item, 1))
        .show(ui.x(), GifSelectDialog::class.simpleName)
    }
  }
}
