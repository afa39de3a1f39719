/*
 * Keeps the two display-mode radio buttons exclusive and stores the choice. Index 0 checks AOD and
 * saves displayLockScreenAod as true; any other index checks the system option and saves false,
 * updating the buttons before the preference.
 */
package tech.solviria.clock.android.module.lockscreen

import android.view.View
import androidx.appcompat.widget.AppCompatRadioButton
import clocksettings.ClockSettings
import holders.AirplaneSmallBinding

class RadioGroupClickListener(private val binding: AirplaneSmallBinding, private val index: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (index) {
            0 -> {
                (binding.radioSystem as AppCompatRadioButton).isChecked = false
                (binding.radioAOD as AppCompatRadioButton).isChecked = true
                ClockSettings.setBooleanPref(ClockSettings.displayLockScreenAod, true)
            }
            else -> {
                (binding.radioAOD as AppCompatRadioButton).isChecked = false
                (binding.radioSystem as AppCompatRadioButton).isChecked = true
                ClockSettings.setBooleanPref(ClockSettings.displayLockScreenAod, false)
            }
        }
    }
}
