/*
 * Binds the shared pixel widget content from an already inflated root. There is no inflate, so it
 * is bound from a view found inside another layout, as the large binding does. The private
 * constructor leaves bind as the only entry point, and every child is required.
 */
package databinding

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import tech.solviria.clock.android.module.appwidget.pixel.PixelWidgetBottomDateView
import tech.solviria.clock.android.module.appwidget.pixel.PixelWidgetDateView
import tech.solviria.clock.android.module.clock.pixel.PixelClockUnitView
import tech.solviria.mdclock_android.R

/** Binding of layout_widget_pixel_clock_common: the pixel widget's date strips, digits and dot. */
class LayoutWidgetPixelClockCommonBinding private constructor(
    @JvmField val root: View,
    @JvmField val dateView: PixelWidgetDateView,
    @JvmField val unitHour: PixelClockUnitView,
    @JvmField val animDot: ImageView,
    @JvmField val unitMin: PixelClockUnitView,
    @JvmField val hourRuleText: TextView,
    @JvmField val bottomDateView: PixelWidgetBottomDateView,
) {
    companion object {
        @JvmStatic
        fun bind(root: View): LayoutWidgetPixelClockCommonBinding {
            // A missing id throws NullPointerException naming the resource. root is kept as a
            // plain View, so any layout type can hold these children.
            fun <T : View> find(id: Int): T = ViewBindings.findChildViewById<T>(root, id)
                ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
            return LayoutWidgetPixelClockCommonBinding(
                root,
                find(R.id.dateView),
                find(R.id.unitHour),
                find(R.id.animDot),
                find(R.id.unitMin),
                find(R.id.hourRuleText),
                find(R.id.bottomDateView),
            )
        }
    }
}
