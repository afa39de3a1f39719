/*
 * Handles a compound button's checked change by casting the target to the type its kind expects,
 * then either forwarding the change or writing it into ClockSettings. Only the last branch passes
 * an extra false argument and may emit an AnalyticsEvent.
 */
package app.settings.ui

import android.widget.CompoundButton

import com.bumptech.glide.d_2
import com.google.android.material.chip.Chip
import com.google.android.material.chip.E

import clocksettings.BooleanPref
import clocksettings.ClockSettings
import clocksettings.PrefKey

import app.font.AnalyticsEvent

// kind selects the behaviour: 0 forwards to the chip's listener, 1 stores a preference,
// anything else stores a flip clock preference and reports it.
class CheckedChangeHandler(val kind: Int, val target: Any) :
    CompoundButton.OnCheckedChangeListener {
    
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        when(kind) {
            // A target of the wrong type throws ClassCastException, and the safe call skips
            // forwarding when E is null.
            0 -> (target as Chip).E?.onCheckedChanged(buttonView, isChecked)
            // The target is cast again to BooleanPref, so it must be one, not just any PrefKey.
            1 -> {(target as PrefKey).let { key ->
                ClockSettings.setBooleanPref(key as BooleanPref, isChecked)
            }}
            else -> (target as BooleanPref).let {
                ClockSettings.setBooleanPrefWithMode(it, isChecked, false)
                // A preference matching none of these cases is stored but reports nothing.
                when (it) {
                    ClockSettings.displayFlipClockSec -> 
                        d_2.E(AnalyticsEvent("flip_clock_show_second", mapOf("show_second" to isChecked.toString())))
                    ClockSettings.displayFlipClockUnit -> 
                        d_2.E(AnalyticsEvent("flip_clock_show_unit", mapOf("show_unit" to isChecked.toString())))
                    // The event sends the inverse of isChecked, so checking the box reports
                    // is_hidden as false.
                    ClockSettings.displayFlipClockCard -> 
                        d_2.E(AnalyticsEvent("flip_clock_hide_background", mapOf("is_hidden" to (!isChecked).toString())))
                }
            }
        }
    }
    
}
