/*
 * Exposes the ten cells of the neon battery bar, cell1 through cell10, and its LinearLayout root.
 * inflate builds the layout and bind resolves each cell by id as a plain View.
 */
package tech.solviria.mdclock_android.databinding

import android.widget.LinearLayout
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBindings
import tech.solviria.mdclock_android.R

/** Binding of layout_battery_neon: the views its callers use. */
class LayoutBatteryNeonBinding private constructor(
    @JvmField val root: LinearLayout,
    @JvmField val cell1: View,
    @JvmField val cell2: View,
    @JvmField val cell3: View,
    @JvmField val cell4: View,
    @JvmField val cell5: View,
    @JvmField val cell6: View,
    @JvmField val cell7: View,
    @JvmField val cell8: View,
    @JvmField val cell9: View,
    @JvmField val cell10: View,
) {
    fun getRoot(): View = root

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): LayoutBatteryNeonBinding {
            // The root is inflated unattached and is added only when attachToParent is true and
            // parent is not null.
            val root = inflater.inflate(R.layout.layout_battery_neon, parent, false)
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        @JvmStatic
        fun bind(root: View): LayoutBatteryNeonBinding {
            fun <T : View> find(id: Int): T = ViewBindings.findChildViewById<T>(root, id)
                ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
            // Cells are passed in numeric order to match the constructor. The fields are plain
            // Views, so any view type in the layout is accepted. The first absent cell id stops
            // the bind with its resource name.
            return LayoutBatteryNeonBinding(
                root as LinearLayout,
                find(R.id.cell1),
                find(R.id.cell2),
                find(R.id.cell3),
                find(R.id.cell4),
                find(R.id.cell5),
                find(R.id.cell6),
                find(R.id.cell7),
                find(R.id.cell8),
                find(R.id.cell9),
                find(R.id.cell10),
            )
        }
    }
}
