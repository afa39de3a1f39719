/*
 * Click listener that dismisses the given DisplayModeDialog on every click; both index branches
 * make the same dismiss call.
 */
package tech.solviria.clock.android.module.lockscreen

import android.view.View

class DismissClickListener(private val fragment: DisplayModeDialog, private val index: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (index) {
            0 -> fragment.dismiss()
            else -> fragment.dismiss()
        }
    }
}
