package insets

import android.view.View
import android.view.WindowInsets
import app.font.InitialPadding
import app.ui.ActivityProBinding
import constraint.ConstraintLayoutParams
import tech.solviria.clock.android.module.pro.ProBaseUI

/**
 * Insets action of the Pro screen, run for the back icon: the icon moves below the status bar and
 * both bottom areas move above the navigation bar.
 */
class ProInsetsListener(
    private val binding: ActivityProBinding,
    private val ui: ProBaseUI,
) : (Any?, Any?, Any?) -> Unit {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        val view = p1 as View
        val insets = p2 as WindowInsets
        val initial = p3 as InitialPadding
        val params = view.layoutParams as? ConstraintLayoutParams
        if (params != null) {
            // Computed from the padding recorded at first layout, so repeated passes do not add up.
            params.topMargin = initial.top + insets.systemWindowInsetTop
            view.layoutParams = params
        }
        ProBaseUI.applyBottomInset(binding.leftBottomArea, insets)
        ProBaseUI.applyBottomInset(binding.rightBottomArea, insets)
    }
}
