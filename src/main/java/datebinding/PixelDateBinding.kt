package datebinding

import tech.solviria.clock.android.widget.MDTextView

/** View binding of layout_clock_pixel_date: the date parts of the 8-bit face. */
class PixelDateBinding(
    val day: MDTextView,
    val dot1: MDTextView,
    val dot2: MDTextView,
    val hourRuleTextBottom: MDTextView,
    val month: MDTextView,
    val weekText: MDTextView,
    val year: MDTextView,
)
