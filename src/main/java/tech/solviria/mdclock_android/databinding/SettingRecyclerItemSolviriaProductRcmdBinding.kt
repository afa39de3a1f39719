/*
 * Inflates setting_recycler_item_solviria_product_rcmd and fetches its six child views by id
 * through requireChild. The ids are passed in the same order as the constructor parameters, so the
 * two lists must change together. A view whose class differs from its parameter's type cannot be
 * passed.
 */
package tech.solviria.mdclock_android.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import tech.solviria.mdclock_android.R

/** Binding of setting_recycler_item_solviria_product_rcmd. */
class SettingRecyclerItemSolviriaProductRcmdBinding private constructor(
    val root: View,
    val backgroundView: ImageView,
    val productLogoView: ImageView,
    val titleView: TextView,
    val descView: TextView,
    val installedView: TextView,
    val actionButton: TextView,
) {
    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): SettingRecyclerItemSolviriaProductRcmdBinding {
            // Passing parent with attachToRoot false lets the inflater take layout params from
            // parent and return the inflated view itself.
            val root = inflater.inflate(R.layout.setting_recycler_item_solviria_product_rcmd, parent, false)
            if (attachToParent) parent?.addView(root)
            return SettingRecyclerItemSolviriaProductRcmdBinding(
                root,
                root.requireChild(R.id.backgroundView),
                root.requireChild(R.id.productLogoView),
                root.requireChild(R.id.titleView),
                root.requireChild(R.id.descView),
                root.requireChild(R.id.installedView),
                root.requireChild(R.id.actionButton),
            )
        }
    }
}
