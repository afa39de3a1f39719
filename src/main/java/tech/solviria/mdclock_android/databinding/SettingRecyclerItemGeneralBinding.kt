/*
 * Inflates setting_recycler_item_general and fetches its two switch rows and two text rows by id
 * through requireChild. The type argument of each requireChild call comes from the constructor
 * parameter it fills. There is no bind method, so this binding only comes from inflating a fresh
 * root.
 */
package tech.solviria.mdclock_android.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import tech.solviria.clock.android.module.setting.view.SwitchItem
import tech.solviria.clock.android.module.setting.view.TextItem
import tech.solviria.mdclock_android.R

/** Binding of setting_recycler_item_general. */
class SettingRecyclerItemGeneralBinding private constructor(
    val root: View,
    val displayDate: SwitchItem,
    val hour24: SwitchItem,
    val keepAlive: TextItem,
    val lockDisplay: TextItem,
) {
    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): SettingRecyclerItemGeneralBinding {
            val root = inflater.inflate(R.layout.setting_recycler_item_general, parent, false)
            // With a null parent, attachToParent has no effect, and the caller must add root
            // itself.
            if (attachToParent) parent?.addView(root)
            return SettingRecyclerItemGeneralBinding(
                root,
                root.requireChild(R.id.displayDate),
                root.requireChild(R.id.hour24),
                root.requireChild(R.id.keepAlive),
                root.requireChild(R.id.lockDisplay),
            )
        }
    }
}
