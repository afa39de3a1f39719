/*
 * Fixed pixel sizes and a rounded background drawable for widget clock snapshots.
 */
package widget

import android.graphics.drawable.GradientDrawable
import util.ViewUtils

object WidgetDrawables {

    val SMALL_SIZE = ViewUtils.dpToPx(144)

    val LARGE_SIZE = ViewUtils.dpToPx(304)

    /**
     * Returns null for a transparent view so that no background is drawn; otherwise the corner
     * radius is 12dp for small widgets and 18dp for large ones.
     */
    fun createBackground(clockView: ClockPreviewView, isSmall: Boolean, color: Int): GradientDrawable? {
        return if (clockView.transparent) {
            null
        } else {
            GradientDrawable().apply {
                setColor(color)
                cornerRadius = ViewUtils.dpToPxFloat(if (isSmall) 12 else 18)
            }
        }
    }

}
