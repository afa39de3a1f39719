/*
 * Inflates layout_widget_digital_clock_large, or binds a given root, whose LinearLayout serves
 * both as widgetContainer and as the getRoot result. The hour and minute come from two
 * DigitalClockUnitView children, beside an image dot and MDTextView labels for the hour rule,
 * weekday and date. bind finds all six children before building the object, so a partial layout
 * never yields a binding.
 */
package tech.solviria.mdclock_android.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.viewbinding.ViewBindings
import tech.solviria.clock.android.module.clock.digital.DigitalClockUnitView
import tech.solviria.clock.android.widget.MDTextView
import tech.solviria.mdclock_android.R

/** Binding of layout_widget_digital_clock_large: the views its callers use. */
class LayoutWidgetDigitalClockLargeBinding private constructor(
    @JvmField val widgetContainer: LinearLayout,
    @JvmField val hourRuleText: MDTextView,
    @JvmField val unitHour: DigitalClockUnitView,
    @JvmField val animDot: AppCompatImageView,
    @JvmField val unitMin: DigitalClockUnitView,
    @JvmField val weekText: MDTextView,
    @JvmField val dateText: MDTextView,
) {
    /**
     * There is no separate root field; the root view and widgetContainer are the same
     * LinearLayout.
     */
    fun getRoot(): View = widgetContainer

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): LayoutWidgetDigitalClockLargeBinding {
            val root = inflater.inflate(R.layout.layout_widget_digital_clock_large, parent, false)
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        @JvmStatic
        fun bind(root: View): LayoutWidgetDigitalClockLargeBinding {
            // Only the root's descendants are searched. A missing id throws NullPointerException
            // naming the resource, and a view of the wrong class throws ClassCastException.
            fun <T : View> find(id: Int): T = ViewBindings.findChildViewById<T>(root, id)
                ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
            return LayoutWidgetDigitalClockLargeBinding(
                root as LinearLayout,
                find(R.id.hourRuleText),
                find(R.id.unitHour),
                find(R.id.animDot),
                find(R.id.unitMin),
                find(R.id.weekText),
                find(R.id.dateText),
            )
        }
    }
}
