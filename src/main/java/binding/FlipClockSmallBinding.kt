package binding

import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import tech.solviria.clock.android.module.appwidget.flip.FlipNumUnit
import tech.solviria.clock.android.widget.MDTextView

/** Binding of layout_widget_flip_clock_small: the flip preview's container, units and texts. */
class FlipClockSmallBinding(
    val dateText: MDTextView,
    val hourRuleText: TextView,
    val unitHour: FlipNumUnit,
    val unitMin: FlipNumUnit,
    val widgetContainer: ConstraintLayout,
)
