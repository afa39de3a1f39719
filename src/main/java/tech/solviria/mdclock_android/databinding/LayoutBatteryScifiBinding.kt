/*
 * Binds the sci-fi battery panel: the charging and power-save radio icons with their labels, the
 * percentage and battery texts, and the energy cell, bolt and container. inflate always leaves
 * attachment to an explicit addView. bind then resolves the id-based views through find and the
 * tag-based views through findViewWithTag.
 */
package tech.solviria.mdclock_android.databinding

import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBindings
import tech.solviria.mdclock_android.R

/** Binding of layout_battery_scifi: the views its callers use. */
class LayoutBatteryScifiBinding private constructor(
    @JvmField val root: ConstraintLayout,
    @JvmField val ivChargingRadio: ImageView,
    @JvmField val ivPowerSavingRadio: ImageView,
    @JvmField val tvBatteryIsCharging: TextView,
    @JvmField val tvBatteryInPowerSave: TextView,
    @JvmField val tvBatteryPercentage: TextView,
    @JvmField val energyCell: View,
    @JvmField val ivChargingBolt: ImageView,
    @JvmField val tvBattery: TextView,
    @JvmField val ivContainer: ImageView,
) {
    fun getRoot(): View = root

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): LayoutBatteryScifiBinding {
            val root = inflater.inflate(R.layout.layout_battery_scifi, parent, false)
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        @JvmStatic
        fun bind(root: View): LayoutBatteryScifiBinding {
            // find fails fast with the resource name when an id is absent. The tag lookups below
            // do not go through find, so they carry no such message.
            fun <T : View> find(id: Int): T = ViewBindings.findChildViewById<T>(root, id)
                ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
            // findViewWithTag compares tags with equals and also tests root itself, so the tag
            // strings must equal the ones set in the layout XML. The arguments follow the
            // constructor's order.
            return LayoutBatteryScifiBinding(
                root as ConstraintLayout,
                find(R.id.ivChargingRadio),
                find(R.id.ivPowerSavingRadio),
                find(R.id.tvBatteryIsCharging),
                find(R.id.tvBatteryInPowerSave),
                find(R.id.tvBatteryPercentage),
                root.findViewWithTag("energyCell"),  // no id in R for this view: found by its tag
                root.findViewWithTag("ivChargingBolt"),  // no id in R for this view: found by its tag
                find(R.id.tvBattery),
                root.findViewWithTag("ivContainer"),  // no id in R for this view: found by its tag
            )
        }
    }
}
