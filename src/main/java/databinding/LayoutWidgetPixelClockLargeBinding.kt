/*
 * Binds the large pixel widget layout and, through it, the nested common content binding. bind
 * finds the included area by id and passes it to LayoutWidgetPixelClockCommonBinding.bind, so a
 * missing view at either level fails here.
 */
package databinding

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.viewbinding.ViewBindings
import tech.solviria.mdclock_android.R

/**
 * Binding of layout_widget_pixel_clock_large: the container, the animation beside the digits and
 * the included digits area (layout_widget_pixel_clock_common).
 */
class LayoutWidgetPixelClockLargeBinding private constructor(
    @JvmField val widgetContainer: LinearLayout,
    @JvmField val animImageView: ImageView,
    @JvmField val pixelContentArea: LayoutWidgetPixelClockCommonBinding,
) {
    fun getRoot(): View = widgetContainer

    companion object {
        @JvmStatic
        fun bind(root: View): LayoutWidgetPixelClockLargeBinding {
            fun <T : View> find(id: Int): T = ViewBindings.findChildViewById<T>(root, id)
                ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
            // root must be a LinearLayout. It doubles as widgetContainer and is what getRoot
            // returns.
            return LayoutWidgetPixelClockLargeBinding(
                root as LinearLayout,
                find(R.id.animImageView),
                LayoutWidgetPixelClockCommonBinding.bind(find(R.id.pixelContentArea)),
            )
        }
    }
}
