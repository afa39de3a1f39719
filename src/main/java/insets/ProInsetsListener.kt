/*
 * Applies the window's system insets each time they reach the back icon: the icon's top margin
 * takes the top inset, and ProBaseUI.applyBottomInset adjusts the two bottom areas.
 */
package insets

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import app.ui.ActivityProBinding
import constraint.ConstraintLayoutParams
import tech.solviria.clock.android.module.pro.ProBaseUI

/**
 * Insets listener of the Pro screen, set on the back icon: the icon moves below the status bar and
 * both bottom areas move above the navigation bar. The insets are passed on unconsumed.
 */
class ProInsetsListener(
    private val binding: ActivityProBinding,
    private val ui: ProBaseUI,
) : OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        // Without a platform WindowInsets there is nothing to read, so the insets pass on
        // untouched.
        val windowInsets = insets.toWindowInsets() ?: return insets
        val params = view.layoutParams as? ConstraintLayoutParams
        if (params != null) {
            params.topMargin = windowInsets.systemWindowInsetTop
            // Assigning layoutParams again is what makes the view lay itself out with the new
            // margin.
            view.layoutParams = params
        }
        ProBaseUI.applyBottomInset(binding.leftBottomArea, windowInsets)
        ProBaseUI.applyBottomInset(binding.rightBottomArea, windowInsets)
        return insets
    }
}
