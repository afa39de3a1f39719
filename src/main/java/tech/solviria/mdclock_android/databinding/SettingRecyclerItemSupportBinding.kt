/*
 * Inflates setting_recycler_item_support and holds its three TextItem rows, each fetched once
 * through requireChild. The binding only comes from inflation; no bind method wraps an existing
 * root.
 */
package tech.solviria.mdclock_android.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import tech.solviria.clock.android.module.setting.view.TextItem
import tech.solviria.mdclock_android.R

/** Binding of setting_recycler_item_support. */
class SettingRecyclerItemSupportBinding private constructor(
    val root: View,
    val feedbackView: TextItem,
    val shareAppView: TextItem,
    val devOptionView: TextItem,
) {
    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): SettingRecyclerItemSupportBinding {
            val root = inflater.inflate(R.layout.setting_recycler_item_support, parent, false)
            // A null parent makes attachToParent a no-op, leaving the root unattached.
            if (attachToParent) parent?.addView(root)
            return SettingRecyclerItemSupportBinding(
                root,
                root.requireChild(R.id.feedbackView),
                root.requireChild(R.id.shareAppView),
                root.requireChild(R.id.devOptionView),
            )
        }
    }
}
