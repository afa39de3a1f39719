/*
 * Runs one settings change when invoked, casting target and argument by kind. A wrong pairing
 * throws ClassCastException when invoke runs, not at construction.
 */
package actions

import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import clocksettings.ClockSettings
import tech.solviria.clock.android.module.toolbox.SoundPlayer
import tech.solviria.clock.android.module.toolbox.TimerSound

/**
 * The timer settings sheet's actions on its pickers; kind picks the action: 3 picks target (a
 * sound) in the sound picker and plays it, 4 saves the picked sound and closes the sound picker, 5
 * saves the break interval and closes the interval picker.
 */
class StateUpdateAction(
    val target: Any,
    val kind: Int,
    val argument: Any,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        // Any kind other than 3 and 4 takes the break-interval branch, so 5 itself is never
        // checked.
        when (kind) {
            3 -> {
                // The picker's state is set before playback starts, so the new choice shows even
                // if playing throws.
                val sound = target as TimerSound
                (argument as MutableState<TimerSound>).value = sound
                SoundPlayer.playSound(sound)
            }
            4 -> {
                val picked = (target as MutableState<TimerSound>).value
                // The sound name is saved first, and the alert flag below is derived from the same
                // picked value. Example: NONE with vibration off gives false; NONE with vibration
                // on gives true.
                ClockSettings.setStringPrefWithMode(ClockSettings.toolsCountdownAlarmSound, picked.name, false)
                // The alert stays on while a sound is picked or vibration is on.
                ClockSettings.setBooleanPrefWithMode(
                    ClockSettings.toolsCountdownAlarmEnabled,
                    picked != TimerSound.NONE || ClockSettings.getBooleanPref(ClockSettings.toolsCountdownAlarmVibrate, false),
                    false,
                )
                (argument as MutableState<Boolean>).value = false
            }
            else -> {
                // The long state's current value is saved before the interval picker is closed on
                // the next line.
                ClockSettings.setLongPref(ClockSettings.toolsCountdownBreakDuration, (target as MutableLongState).longValue)
                (argument as MutableState<Boolean>).value = false
            }
        }
    }
}
