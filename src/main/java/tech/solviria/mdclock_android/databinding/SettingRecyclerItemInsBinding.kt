/*
 * Inflates setting_recycler_item_ins and holds its root together with the insSubtitle text view.
 * That view is fetched once, through requireChild, as a TextView.
 */
package tech.solviria.mdclock_android.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import tech.solviria.mdclock_android.R

/** Binding of setting_recycler_item_ins. */
class SettingRecyclerItemInsBinding private constructor(
    val root: View,
    val insSubtitle: TextView,
) {
    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): SettingRecyclerItemInsBinding {
            val root = inflater.inflate(R.layout.setting_recycler_item_ins, parent, false)
            // The root is inflated detached. It joins parent only when attachToParent is true and
            // parent is not null.
            if (attachToParent) parent?.addView(root)
            return SettingRecyclerItemInsBinding(
                root,
                root.requireChild(R.id.insSubtitle),
            )
        }
    }
}
