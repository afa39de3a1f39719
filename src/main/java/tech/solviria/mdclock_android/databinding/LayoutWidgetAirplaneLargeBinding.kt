/*
 * Inflates layout_widget_airplane_large, or binds a root inflated elsewhere, and gives typed
 * access to its clock texts, scenery and window images and container. inflate funnels into bind,
 * so both paths run the same six lookups. A layout lacking any of those ids throws before a
 * binding is built.
 */
package tech.solviria.mdclock_android.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import tech.solviria.mdclock_android.R

/** Binding of layout_widget_airplane_large: the views its callers use. */
class LayoutWidgetAirplaneLargeBinding private constructor(
    @JvmField val root: FrameLayout,
    @JvmField val amPm: TextView,
    @JvmField val date: TextView,
    @JvmField val scenery: ImageView,
    @JvmField val time: TextView,
    @JvmField val widgetContainer: FrameLayout,
    @JvmField val window: ImageView,
) {
    fun getRoot(): View = root

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): LayoutWidgetAirplaneLargeBinding {
            val root = inflater.inflate(R.layout.layout_widget_airplane_large, parent, false)
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        @JvmStatic
        fun bind(root: View): LayoutWidgetAirplaneLargeBinding {
            // ViewBindings searches the root's children and their descendants, never root itself.
            // A missing id throws NullPointerException with the resource name.
            fun <T : View> find(id: Int): T = ViewBindings.findChildViewById<T>(root, id)
                ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
            return LayoutWidgetAirplaneLargeBinding(
                root as FrameLayout,
                find(R.id.amPm),
                find(R.id.date),
                find(R.id.scenery),
                find(R.id.time),
                find(R.id.widgetContainer),
                find(R.id.window),
            )
        }
    }
}
