package app.clock.layout

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

/** The dial views of the neumorphism and analog watch faces' centre layouts, filled by each face's own lookups. */
class ClockFrameBinding {
    lateinit var center: View
    lateinit var clockPanel: ImageView
    lateinit var dateBg: View
    lateinit var dayOfMonth: TextView
    lateinit var divider: View
    lateinit var hourHand: View
    lateinit var llDate: LinearLayout
    lateinit var minuteHand: View
    lateinit var secondHand: View
    lateinit var weekday: TextView

    // The colorful watch's two background halves and its strap (null in layouts without one).
    lateinit var primaryBg: View
    lateinit var secondaryBg: View
    var strap: View? = null
}
