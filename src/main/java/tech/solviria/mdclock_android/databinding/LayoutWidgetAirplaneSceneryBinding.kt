/*
 * Inflates layout_widget_airplane_scenery, or binds a given root, and exposes its scenery and
 * window images and the container frame. inflate always goes through bind, so an inflated layout
 * and a passed-in root are checked the same way. A missing id stops construction.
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

/** Binding of layout_widget_airplane_scenery: the views its callers use. */
class LayoutWidgetAirplaneSceneryBinding private constructor(
    @JvmField val root: FrameLayout,
    @JvmField val scenery: ImageView,
    @JvmField val widgetContainer: FrameLayout,
    @JvmField val window: ImageView,
) {
    fun getRoot(): View = root

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): LayoutWidgetAirplaneSceneryBinding {
            val root = inflater.inflate(R.layout.layout_widget_airplane_scenery, parent, false)
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        @JvmStatic
        fun bind(root: View): LayoutWidgetAirplaneSceneryBinding {
            // Lookups start below root. If a view of another class sits under the same id, the
            // call fails with ClassCastException at the constructor parameter.
            fun <T : View> find(id: Int): T = ViewBindings.findChildViewById<T>(root, id)
                ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
            return LayoutWidgetAirplaneSceneryBinding(
                root as FrameLayout,
                find(R.id.scenery),
                find(R.id.widgetContainer),
                find(R.id.window),
            )
        }
    }
}
