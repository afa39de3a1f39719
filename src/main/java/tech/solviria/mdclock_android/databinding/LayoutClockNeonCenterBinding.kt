/*
 * Binds the neon face's centre layout: the food character area, the greeting, time and date texts,
 * the utensil and divider neons, the charging icons and two guidelines. Its bind is called
 * directly and also by LayoutClockNeonBinding on that layout's frameContainer. In both cases the
 * root must be a ConstraintLayout.
 */
package tech.solviria.mdclock_android.databinding

import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import tech.solviria.clock.android.module.clock.neon.NeonImageView
import tech.solviria.clock.android.module.clock.neon.NeonTextView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBindings
import tech.solviria.mdclock_android.R

/** Binding of layout_clock_neon_center: the views its callers use. */
class LayoutClockNeonCenterBinding private constructor(
    @JvmField val root: ConstraintLayout,
    @JvmField val characterContainer: FrameLayout,
    @JvmField val characterIndicator: NeonImageView,
    @JvmField val greetText: NeonTextView,
    @JvmField val pluginCable: ImageView,
    @JvmField val timeView: ConstraintLayout,
    @JvmField val guideline: Guideline,
    @JvmField val pluginGuideline: Guideline,
    @JvmField val border: NeonImageView,
    @JvmField val hourUnit: NeonTextView,
    @JvmField val minuteUnit: NeonTextView,
    @JvmField val divider: NeonTextView,
    @JvmField val amPm: NeonTextView,
    @JvmField val dateText: NeonTextView,
    @JvmField val weekdayText: NeonTextView,
    @JvmField val knife: NeonImageView,
    @JvmField val chopstick: NeonImageView,
    @JvmField val spoon: NeonImageView,
    @JvmField val fork: NeonImageView,
    @JvmField val verticalDivider: NeonImageView,
    @JvmField val horizontalDivider: NeonImageView,
    @JvmField val llIcons: LinearLayout,
    @JvmField val chargeIndicator: ImageView,
    @JvmField val chargeRipple: ImageView,
) {
    /**
     * Hands the root to callers as a plain View, while the root field keeps its ConstraintLayout
     * type.
     */
    fun getRoot(): View = root

    /** The holder of the food object, as the neon-type observer names it. */
    val container: FrameLayout get() = characterContainer

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): LayoutClockNeonCenterBinding {
            // Inflation takes the same detach-then-addView path as the other bindings. A null
            // parent with attachToParent true just skips addView.
            val root = inflater.inflate(R.layout.layout_clock_neon_center, parent, false)
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        @JvmStatic
        fun bind(root: View): LayoutClockNeonCenterBinding {
            // The twenty-three child lookups run in constructor order and stop at the first
            // missing id. The NullPointerException names only that first absence, even when
            // several views are missing.
            fun <T : View> find(id: Int): T = ViewBindings.findChildViewById<T>(root, id)
                ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
            // Each find takes its type from the constructor parameter. A view whose XML class
            // differs, such as a plain ImageView where a NeonImageView is expected, throws
            // ClassCastException here rather than NullPointerException.
            return LayoutClockNeonCenterBinding(
                root as ConstraintLayout,
                find(R.id.characterContainer),
                find(R.id.characterIndicator),
                find(R.id.greetText),
                find(R.id.pluginCable),
                find(R.id.timeView),
                find(R.id.guideline),
                find(R.id.pluginGuideline),
                find(R.id.border),
                find(R.id.hourUnit),
                find(R.id.minuteUnit),
                find(R.id.divider),
                find(R.id.amPm),
                find(R.id.dateText),
                find(R.id.weekdayText),
                find(R.id.knife),
                find(R.id.chopstick),
                find(R.id.spoon),
                find(R.id.fork),
                find(R.id.verticalDivider),
                find(R.id.horizontalDivider),
                find(R.id.llIcons),
                find(R.id.chargeIndicator),
                find(R.id.chargeRipple),
            )
        }
    }
}
