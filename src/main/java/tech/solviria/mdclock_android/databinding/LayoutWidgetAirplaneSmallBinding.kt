/*
 * Inflates layout_widget_airplane_small, or binds a given root, and exposes the time, AM/PM and
 * date texts and the container frame. The other airplane layouts also carry scenery and window
 * images; this one has no image views. bind requires all four ids before returning.
 */
package tech.solviria.mdclock_android.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import tech.solviria.mdclock_android.R

/** Binding of layout_widget_airplane_small: the views its callers use. */
class LayoutWidgetAirplaneSmallBinding private constructor(
    @JvmField val root: FrameLayout,
    @JvmField val amPm: TextView,
    @JvmField val date: TextView,
    @JvmField val time: TextView,
    @JvmField val widgetContainer: FrameLayout,
) {
    fun getRoot(): View = root

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): LayoutWidgetAirplaneSmallBinding {
            val root = inflater.inflate(R.layout.layout_widget_airplane_small, parent, false)
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        @JvmStatic
        fun bind(root: View): LayoutWidgetAirplaneSmallBinding {
            // An absent id throws NullPointerException whose message carries the id's resource
            // name.
            fun <T : View> find(id: Int): T = ViewBindings.findChildViewById<T>(root, id)
                ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
            return LayoutWidgetAirplaneSmallBinding(
                root as FrameLayout,
                find(R.id.amPm),
                find(R.id.date),
                find(R.id.time),
                find(R.id.widgetContainer),
            )
        }
    }
}
