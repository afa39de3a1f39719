package app.ui

import android.widget.ImageView
import android.widget.TextView
import tech.solviria.clock.android.module.clock.airplane.AirplaneSceneryImageView
import tech.solviria.clock.android.module.clock.airplane.AirplaneSunVisorView

/**
 * The views inside the airplane face's frameContainer (layout_clock_airplane_window): the window
 * with its scenery and sun visor, and the time, date, AM/PM and seconds texts.
 */
class AirplaneViewHolder(
    val amPm: TextView,
    val dateText: TextView,
    val scenery: AirplaneSceneryImageView,
    val second: TextView,
    val sunVisor: AirplaneSunVisorView,
    val time: TextView,
    val timeDivider: TextView,
    val window: ImageView,
)
