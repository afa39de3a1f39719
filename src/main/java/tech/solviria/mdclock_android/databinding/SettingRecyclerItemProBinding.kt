/*
 * Inflates setting_recycler_item_pro and holds its root, the title text and an action text, each
 * fetched by id through requireChild.
 */
package tech.solviria.mdclock_android.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import tech.solviria.mdclock_android.R

/** Binding of setting_recycler_item_pro. */
class SettingRecyclerItemProBinding private constructor(
    val root: View,
    val title: TextView,
    val actionText: TextView,
) {
    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): SettingRecyclerItemProBinding {
            val root = inflater.inflate(R.layout.setting_recycler_item_pro, parent, false)
            if (attachToParent) parent?.addView(root)
            return SettingRecyclerItemProBinding(
                root,
                root.requireChild(R.id.title),
                root.requireChild(R.id.goPro),
            )
        }
    }
}
