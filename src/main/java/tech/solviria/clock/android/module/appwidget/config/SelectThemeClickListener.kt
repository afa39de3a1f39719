/*
 * Handles clicks on the theme dialog's close and submit buttons by calling back into the fragment.
 */
package tech.solviria.clock.android.module.appwidget.config

import android.view.View

class SelectThemeClickListener(private val fragment: SelectThemeDialogFragment, type: Int) :
    View.OnClickListener {
    private val type: Int

    init {
        this.type = type
    }

    override fun onClick(v: View?) {
        when (type) {
            0 -> fragment.Q()
            else -> fragment.Q()
        }
    }

}
