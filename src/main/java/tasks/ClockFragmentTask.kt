package tasks

import android.view.View
import androidx.core.view.ViewCompat
import tech.solviria.clock.android.module.main.ClockFragment

/**
 * Work a clock page posts to run once its view is laid out; kind picks it. 23: the page asks for
 * the window insets again, so that the clock's controls keep clear of the system bars on a page the
 * pager attaches after the first insets pass.
 */
class ClockFragmentTask(
    private val fragment: ClockFragment,
    private val kind: Int,
    private val view: View,
) : Runnable {

    override fun run() {
        when (kind) {
            23 -> if (fragment.isAdded) ViewCompat.requestApplyInsets(view)
        }
    }
}
