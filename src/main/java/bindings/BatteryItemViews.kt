package bindings

import android.view.View

/** The slim face's frame views: AM/PM, date, hour, minute and second (kind is passed as given). */
class BatteryItemViews(
    val amPmView: View,
    val dateView: View,
    val hourView: View,
    val minuteView: View,
    val secondView: View,
    @Suppress("unused") private val kind: Int,
)
