/*
 * Posted from a clock page and run after layout; kinds other than 23 do nothing.
 */
package tasks

import android.view.View
import androidx.core.view.ViewCompat
import app.clock.ui.ClockSwipeLayout
import tech.solviria.clock.android.module.main.ClockFragment
import tech.solviria.clock.android.module.main.MainUI

/**
 * Work a clock page posts to run once its view is laid out; kind picks it. 23: the page asks for
 * the window insets again, so that the clock's controls keep clear of the system bars on a page the
 * pager attaches after the first insets pass; and the list button's slide is set to the clock list's
 * height, so that the clock slides up and uncovers the list under it.
 */
class ClockFragmentTask(
    private val fragment: ClockFragment,
    private val kind: Int,
    private val view: View,
) : Runnable {

    override fun run() {
        when (kind) {
            // Skipped once the fragment is detached, since requireActivity would then throw.
            23 -> if (fragment.isAdded) {
                // The view must be a ClockSwipeLayout and the activity a MainUI. The slide is the
                // list height negated and read now: a 600 px list gives -600f, an unmeasured one
                // 0.
                ViewCompat.requestApplyInsets(view)
                (view as ClockSwipeLayout).verticalTranslateValue =
                    -(fragment.requireActivity() as MainUI).binding.clocksRecyclerView.height.toFloat()
            }
        }
    }
}
