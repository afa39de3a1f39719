/*
 * Reacts to screensaver settings: type 0 puts a custom string into the floating text, and any
 * other type switches the floating block between a large and a small size. The size branch changes
 * text sizes, a guideline margin, the logo width and the text margins together. It then posts a
 * runnable to the moving container's message queue.
 */
package app.clock.screensaver

import android.util.TypedValue
import androidx.activity.IndexedRunnable
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.Observer
import util.ViewUtils

class ScreensaverObserver(
    val container: ScreensaverView,
    val type: Int,
) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        if (type == 0) {
            val area = container.binding.dvdText
            area.text = value as String
        } else {
            val dvdLarge = value as Boolean
            val binding = container.binding
            // Large values are about twice the small ones, such as 28 against 14 dip for the text
            // and 233 against 116 dp for the logo width.
            binding.tvTime.setTextSize(TypedValue.COMPLEX_UNIT_DIP, if (dvdLarge) 98f else 48f)

            binding.guideline.apply {
                updateLayoutParams<ConstraintLayout.LayoutParams> {
                    bottomMargin = ViewUtils.dp(if (dvdLarge) 12 else 6)
                }
            }
            val area1 = binding.dvdSolviria
            area1.updateLayoutParams<ConstraintLayout.LayoutParams> {
                width = ViewUtils.dp(if (dvdLarge) 233 else 116)
            }
            val dvdText = binding.dvdText
            dvdText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, if (dvdLarge) 28f else 14f)
            dvdText.updateLayoutParams<ConstraintLayout.LayoutParams> {
                marginStart = if (dvdLarge) ViewUtils.dp(20) else ViewUtils.dp(10)
                marginEnd = if (dvdLarge) ViewUtils.dp(20) else ViewUtils.dp(10)
            }
            val area2 = binding.dvd
            area2.post(IndexedRunnable(21, container))
        }
    }
}
