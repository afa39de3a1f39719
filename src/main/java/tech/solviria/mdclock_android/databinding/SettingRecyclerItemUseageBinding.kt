/*
 * Inflates setting_recycler_item_useage and holds its two TextItem rows beside the root. Each row
 * is fetched by id through requireChild, with the TextItem type taken from the constructor
 * parameter.
 */
package tech.solviria.mdclock_android.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import tech.solviria.clock.android.module.setting.view.TextItem
import tech.solviria.mdclock_android.R

/** Binding of setting_recycler_item_useage. */
class SettingRecyclerItemUseageBinding private constructor(
    val root: View,
    val viewGestureHint: TextItem,
    val useSmallWidget: TextItem,
) {
    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): SettingRecyclerItemUseageBinding {
            val root = inflater.inflate(R.layout.setting_recycler_item_useage, parent, false)
            // The root is added to parent only on request. Otherwise, attaching it is left to the
            // caller.
            if (attachToParent) parent?.addView(root)
            return SettingRecyclerItemUseageBinding(
                root,
                root.requireChild(R.id.viewGestureHint),
                root.requireChild(R.id.useSmallWidget),
            )
        }
    }
}
