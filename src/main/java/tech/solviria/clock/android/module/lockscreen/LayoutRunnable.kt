/*
 * Gives the clock preview its unscrolled size and place, then installs a LockScreenScrollListener
 * on the scroll panel and refreshes the settings UI. The header is scaled to fit inside the
 * container with a 20 dp inset on each side, and the listener resizes both from then on.
 */
package tech.solviria.clock.android.module.lockscreen

import android.view.ViewGroup
import android.widget.ScrollView
import androidx.core.view.updateLayoutParams
import androidx.core.view.updatePadding
import app.ui.SettingsBinding
import mathutil.MathUtils
import tech.solviria.clock.android.widget.RoundedConstraintLayout
import util.ViewUtils as DisplayUtils

class LayoutRunnable(
  private val binding: SettingsBinding,
  private val ui: LockScreenSettingUI,
  private val fraction: Float,
) : Runnable {
  override fun run() {
    val binding = binding
    val ui = ui
    binding.container.updateLayoutParams<ViewGroup.MarginLayoutParams> {
      width = DisplayUtils.dpToPx(184)
      // The inner width is 184 minus 40 = 144 dp, so fraction sets the inner height; fraction 2
      // gives 40 + 288 = 328 dp.
      height = MathUtils.roundToInt(DisplayUtils.dpToPx(40) + DisplayUtils.dpToPx(144) * fraction)

      // Centres the box horizontally in the root layout.
      setMarginStart(
        (binding.rootLayout.width - DisplayUtils.dpToPx(184)) / 2
      )

      topMargin = DisplayUtils.dpToPx(58)
      // The list starts below the unscrolled preview, so that the preview covers none of its rows.
      (binding.scrollPanel as ScrollView).getChildAt(0).updatePadding(top = topMargin + height - binding.scrollPanel.top + DisplayUtils.dpToPx(16))

      (binding.headerView as RoundedConstraintLayout).apply {
        // The scale maps the screen width onto the 144 dp inner width, and the radius is divided
        // by scaleX so the corners still look 15 dp after scaling.
        DisplayUtils.setScale(
          this,
          (this@updateLayoutParams.width - DisplayUtils.dpToPxF(40)) / resources.displayMetrics.widthPixels
        )
        setRadiusPx(MathUtils.roundToInt(DisplayUtils.dpToPx(15) / scaleX))
        translationX = DisplayUtils.dpToPxF(20) + this@updateLayoutParams.marginStart
        translationY = DisplayUtils.dpToPxF(20) + this@updateLayoutParams.topMargin
      }
    }
    (binding.scrollPanel as ScrollView).setOnScrollChangeListener(
      LockScreenScrollListener(binding, fraction)
    )
    ui.refreshSettings()
  }
}
