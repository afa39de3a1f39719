/*
 * Recomputes the preview container and header on every scroll change from the current offset
 * alone, so the result does not depend on earlier events. At offset 0 it gives the values
 * LayoutRunnable set, except for the 12 dp floor on the start margin.
 */
package tech.solviria.clock.android.module.lockscreen

import android.view.View
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import app.ui.SettingsBinding
import mathutil.MathUtils
import tech.solviria.clock.android.widget.RoundedConstraintLayout
import util.ViewUtils as DisplayUtils

// Shrinks and moves the clock preview while the settings list scrolls.
class LockScreenScrollListener(
  private val binding: SettingsBinding,
  private val fraction: Float,
) : View.OnScrollChangeListener {
  override fun onScrollChange(
    view: View,
    scrollX: Int,
    scrollY: Int,
    oldScrollX: Int,
    oldScrollY: Int
  ) {
    // p runs from 0 at the top to 1 once 200 dp have been scrolled, so a 100 dp scroll gives 0.5.
    val p = ((scrollY / DisplayUtils.dpToPxF(200)).toFloat()).coerceIn(0f, 1f)
    with(binding) {
      container.updateLayoutParams<ViewGroup.MarginLayoutParams> {
        // The width shrinks from 184 dp at p = 0 to 149 dp at p = 1, and at p = 0.5 it is 149 dp
        // plus half of 35 dp.
        this.width = DisplayUtils.dpToPx(149) +
                MathUtils.roundToInt(DisplayUtils.dpToPx(35) * (1f - p))
        // The same rule as LayoutRunnable, so the inner box keeps its aspect as the width shrinks.
        this.height = MathUtils.roundToInt(DisplayUtils.dpToPx(40) + (this.width - DisplayUtils.dpToPx(40)) * fraction)

        // The centring margin shrinks toward zero as p grows but never goes below 12 dp.
        this.setMarginStart(
          MathUtils.roundToInt((rootLayout.width - DisplayUtils.dpToPx(184)) / 2 * (1f - p))
            .coerceAtLeast(DisplayUtils.dpToPx(12))
        )
        // The top margin moves down from 58 dp to 74 dp.
        this.topMargin = DisplayUtils.dpToPx(58) +
                MathUtils.roundToInt(DisplayUtils.dpToPx(16) * p)
        (headerView as RoundedConstraintLayout).apply {
          DisplayUtils.setScale(
            this,
            (this@updateLayoutParams.width - DisplayUtils.dpToPxF(40)) / resources.displayMetrics.widthPixels
          )
          setRadiusPx(MathUtils.roundToInt(DisplayUtils.dpToPx(15) / scaleX))
          translationX = DisplayUtils.dpToPxF(20) + this@updateLayoutParams.marginStart
          translationY = DisplayUtils.dpToPxF(20) + this@updateLayoutParams.topMargin
        }

      }
    }
  }
}
