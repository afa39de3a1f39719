/*
 * Binds the nixie face's layout: the brand icon, the battery, and a Views holder with the date and
 * AM/PM texts, the six digit tubes and the colons. bind requires every view except the three
 * colons, which are looked up plainly and left null when the layout lacks them. inflate inflates
 * unattached and adds the root to parent only on request.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import tech.solviria.clock.android.module.clock.nixie.NixieBatteryView
import tech.solviria.clock.android.module.clock.nixie.NixieNumberView
import tech.solviria.mdclock_android.R

/** View binding of layout_clock_nixie: brand icon, battery and the tubes and texts in views. */
class ClockBinding(
    val root: View,
    val brandIcon: AppCompatImageView,
    val battery: NixieBatteryView,
    val views: Views,
) {
    /** The nixie frame. The colons are nullable: a layout may hold only some of them. */
    class Views(
        val dateText: TextView,
        val weekdayText: TextView,
        val amPm: TextView,
        val amPmWhenDateOff: TextView,
        val dateTextWhenSecOn: TextView,
        val llInfoWhenSecOff: LinearLayout,
        val hourTens: NixieNumberView,
        val hourUnits: NixieNumberView,
        val minuteTens: NixieNumberView,
        val minuteUnits: NixieNumberView,
        val secondTens: NixieNumberView,
        val secondUnits: NixieNumberView,
        val vColon: ImageView?,
        val hColonHour: ImageView?,
        val hColonSecond: ImageView?,
    )

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ClockBinding {
            // parent is used here only for layout params. The root is attached on the next line
            // when attachToParent is true and parent is non-null.
            val root = inflater.inflate(R.layout.layout_clock_nixie, parent, false)
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        /**
         * A missing required id throws NullPointerException with the resource name, so the binding
         * never holds null for any view other than a colon.
         */
        private fun <T : View> req(root: View, id: Int): T = root.findViewById(id)
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))

        /**
         * Callers must null-check vColon, hColonHour and hColonSecond. The other Views arguments
         * follow the constructor order, with tens before units for each unit.
         */
        @JvmStatic
        fun bind(root: View): ClockBinding = ClockBinding(
            root,
            req(root, R.id.brandIcon),
            req(root, R.id.battery),
            Views(
                req(root, R.id.dateText), req(root, R.id.weekdayText), req(root, R.id.amPm),
                req(root, R.id.amPmWhenDateOff), req(root, R.id.dateTextWhenSecOn), req(root, R.id.llInfoWhenSecOff),
                req(root, R.id.hourTens), req(root, R.id.hourUnits), req(root, R.id.minuteTens),
                req(root, R.id.minuteUnits), req(root, R.id.secondTens), req(root, R.id.secondUnits),
                root.findViewById(R.id.vColon), root.findViewById(R.id.hColonHour), root.findViewById(R.id.hColonSecond),
            ),
        )
    }
}
