package holder

import android.view.View

/**
 * Binding of layout_widget_flip_clock_unit: the two digit views and the unit label. kind tells
 * apart the bindings that share this shape (7 is the flip unit); nothing reads it.
 */
class AirplaneClockBinding(
    val unitFirst: View,
    val unitSecond: View,
    val unitTextView: View,
    val kind: Int,
)
