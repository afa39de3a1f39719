/*
 * Groups the airplane battery gauge's border, bolt icon and percent view under a ConstraintLayout
 * root. inflate always inflates detached and then may add the root to parent. bind looks up each
 * child by id, so callers get non-null fields or an exception.
 */
package tech.solviria.mdclock_android.databinding

import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import tech.solviria.clock.android.module.clock.airplane.AirplaneBatteryPercentView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBindings
import tech.solviria.mdclock_android.R

/** Binding of layout_battery_airplane: the views its callers use. */
class LayoutBatteryAirplaneBinding private constructor(
    @JvmField val root: ConstraintLayout,
    @JvmField val border: ImageView,
    @JvmField val bolt: ImageView,
    @JvmField val percent: AirplaneBatteryPercentView,
) {
    fun getRoot(): View = root

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): LayoutBatteryAirplaneBinding {
            // Passing parent with false lets inflate derive layout params from parent without
            // attaching. attachToParent then decides whether addView runs, and a null parent skips
            // it.
            val root = inflater.inflate(R.layout.layout_battery_airplane, parent, false)
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        @JvmStatic
        fun bind(root: View): LayoutBatteryAirplaneBinding {
            fun <T : View> find(id: Int): T = ViewBindings.findChildViewById<T>(root, id)
                ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
            return LayoutBatteryAirplaneBinding(
                root as ConstraintLayout,
                find(R.id.border),
                find(R.id.bolt),
                find(R.id.percent),
            )
        }
    }
}
