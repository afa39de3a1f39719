package binding

import androidx.appcompat.widget.AppCompatImageView
import pixel.PixelViews

/** View binding of layout_clock_pixel: the brand icon and the frame views. */
class ClockBinding2(
    val brandIcon: AppCompatImageView,
    val views: PixelViews,
)
