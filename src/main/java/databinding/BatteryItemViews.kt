/*
 * Binds the airplane image viewer layout: three views are found by id and three by tag, and bind
 * fails if any of the six is absent. inflate adds the root to parent only when asked, after
 * inflating it unattached.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import tech.solviria.clock.android.module.clock.airplane.AirplaneImageDownloadView
import tech.solviria.mdclock_android.R

/**
 * Binding of activity_airplane_image_viewer: the scenery (with its image), the close and download
 * buttons, and the location and photo credit texts (these three carry tags, as R has no ids for
 * them).
 */
class BatteryItemViews(
    val root: FrameLayout,
    val scenery: FrameLayout,
    val image: ImageView,
    val close: ImageView,
    val download: AirplaneImageDownloadView,
    val location: TextView,
    val credit: TextView,
) {
    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): BatteryItemViews {
            val root = inflater.inflate(R.layout.activity_airplane_image_viewer, parent, false)
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        @JvmStatic
        fun bind(root: View): BatteryItemViews {
            val scenery = root.findViewById<FrameLayout>(R.id.scenery)
            val close = root.findViewById<ImageView>(R.id.close)
            val download = root.findViewById<AirplaneImageDownloadView>(R.id.download)
            // findViewWithTag compares tags with equals, so the layout's tags must stay exactly
            // image, location and credit.
            val image = root.findViewWithTag<ImageView>("image")
            val location = root.findViewWithTag<TextView>("location")
            val credit = root.findViewWithTag<TextView>("credit")
            // All six lookups run before this check, and the error names only the layout, not
            // which view was missing.
            if (scenery == null || close == null || download == null || image == null || location == null || credit == null) {
                throw NullPointerException("Missing required view in activity_airplane_image_viewer")
            }
            // root must be a FrameLayout, or the cast throws ClassCastException.
            return BatteryItemViews(root as FrameLayout, scenery, image, close, download, location, credit)
        }
    }
}
