/*
 * Inflates setting_recycler_item_version and holds its root, the versionText view and the icpNo
 * view, both fetched once through requireChild.
 */
package tech.solviria.mdclock_android.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import tech.solviria.mdclock_android.R

/** Binding of setting_recycler_item_version. */
class SettingRecyclerItemVersionBinding private constructor(
    val root: View,
    val versionText: TextView,
    val icpNo: TextView,
) {
    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): SettingRecyclerItemVersionBinding {
            val root = inflater.inflate(R.layout.setting_recycler_item_version, parent, false)
            // Attaching happens only when attachToParent is true and parent is not null; the
            // inflated root is returned either way.
            if (attachToParent) parent?.addView(root)
            return SettingRecyclerItemVersionBinding(
                root,
                root.requireChild(R.id.versionText),
                root.requireChild(R.id.icpNo),
            )
        }
    }
}
