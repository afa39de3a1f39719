/*
 * Inflates layout_clock_screensaver and gathers the bouncing block, its logo and text, the time
 * and the guideline into one object. Every child is looked up once at inflation, so a layout that
 * lacks an id fails then rather than on first use.
 */
package tech.solviria.mdclock_android.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import tech.solviria.mdclock_android.R

/** View binding of layout_clock_screensaver: the bouncing block (logo, text, time) and its guide. */
class LayoutClockScreensaverBinding(
    val root: ConstraintLayout,
    val dvd: ConstraintLayout,
    val dvdSolviria: AppCompatImageView,
    val dvdText: TextView,
    val tvTime: TextView,
    val guideline: View,
) {
    companion object {
        /**
         * T is inferred from the constructor parameter each call fills. A view of another class
         * under the same id therefore fails with ClassCastException, and an absent id throws with
         * its resource name.
         */
        private fun <T : View> req(root: View, id: Int): T = root.findViewById(id)
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))

        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): LayoutClockScreensaverBinding {
            val root = inflater.inflate(R.layout.layout_clock_screensaver, parent, false)
            // With a null parent, attachToParent does nothing and the root comes back unattached.
            if (attachToParent) parent?.addView(root)
            return LayoutClockScreensaverBinding(
                root as ConstraintLayout, req(root, R.id.dvd), req(root, R.id.dvdSolviria),
                req(root, R.id.dvdText), req(root, R.id.tvTime), req(root, R.id.guideline),
            )
        }
    }
}
