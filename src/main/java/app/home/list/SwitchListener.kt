/*
 * Handles a settings switch toggle: type 0 is the date switch and any other type the 24-hour
 * switch; each logs an AnalyticsEvent, stores the preference, then updates SwitchData.
 */
package app.home.list

import android.widget.CompoundButton
import app.font.AnalyticsEvent
import clocksettings.ClockSettings
import com.bumptech.glide.d_2

class SwitchListener(private val item: SwitchData, private val type: Int) :
  CompoundButton.OnCheckedChangeListener {

  override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
    when (type) {
      0 -> {
        // date visibility
        d_2.E(AnalyticsEvent(17, isChecked))
        ClockSettings.setBooleanPrefWithMode(ClockSettings.displayDate, isChecked, false)
        // Keeps the bound item in step so a rebind shows the new state.
        item.displayDate = isChecked
      }

      else -> {
        // time format
        d_2.E(AnalyticsEvent(15, isChecked))
        ClockSettings.setBooleanPrefWithMode(ClockSettings.hour24, isChecked, false)
        item.hour24 = isChecked
      }
    }
  }
}
