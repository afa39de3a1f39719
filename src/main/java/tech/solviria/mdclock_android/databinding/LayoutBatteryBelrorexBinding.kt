/*
 * Holds the belrorex battery gauge's bolt, border and percent images under its ConstraintLayout
 * root. bind resolves the children by id in constructor order, bolt first. Each view in the layout
 * XML must be an ImageView to fit these fields.
 */
package tech.solviria.mdclock_android.databinding

import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBindings
import tech.solviria.mdclock_android.R

/** Binding of layout_battery_belrorex: the views its callers use. */
class LayoutBatteryBelrorexBinding private constructor(
    @JvmField val root: ConstraintLayout,
    @JvmField val bolt: ImageView,
    @JvmField val border: ImageView,
    @JvmField val percent: ImageView,
) {
    fun getRoot(): View = root

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): LayoutBatteryBelrorexBinding {
            val root = inflater.inflate(R.layout.layout_battery_belrorex, parent, false)
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        @JvmStatic
        fun bind(root: View): LayoutBatteryBelrorexBinding {
            // A missing id throws NullPointerException naming the resource. A renamed or removed
            // view in the layout therefore fails when bind runs, not on first use.
            fun <T : View> find(id: Int): T = ViewBindings.findChildViewById<T>(root, id)
                ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
            return LayoutBatteryBelrorexBinding(
                root as ConstraintLayout,
                find(R.id.bolt),
                find(R.id.border),
                find(R.id.percent),
            )
        }
    }
}
