package pixel

import androidx.appcompat.widget.AppCompatImageView
import tech.solviria.clock.android.module.clock.pixel.PixelClockUnitView
import tech.solviria.clock.android.module.clock.pixel.PixelDateView
import tech.solviria.clock.android.widget.MDTextView

/** The 8-bit face's frame views (layout_clock_pixel's frameContainer). */
class PixelViews(
    val animDot: AppCompatImageView,
    val animImageView: AppCompatImageView,
    val dateView: PixelDateView,
    val fingerView: AppCompatImageView,
    val hourRuleText: MDTextView,
    val unitHour: PixelClockUnitView,
    val unitMin: PixelClockUnitView,
)
