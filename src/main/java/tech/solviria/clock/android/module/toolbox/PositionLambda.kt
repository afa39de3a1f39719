/*
 * Callback whose kind selects what it does with its single argument. Kinds 0 and 1 persist a
 * Boolean setting and mirror it into stateHolder. Every other kind stores a converted layout
 * bounds value in stateHolder.
 */
package tech.solviria.clock.android.module.toolbox

import settings.SettingsStore

class PositionLambda(
    val stateHolder: androidx.compose.runtime.x0_2<Any?>,
    val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val newValue = p1 as Boolean
                val type = SettingsStore.CHECK_BOX_KEY
                SettingsStore.setBoolean(type, newValue, false)
                val alarmSoundType = SettingsStore.ALARM_SOUND_KEY
                // Turning the check box on always sets ALARM_SOUND_KEY to true; turning it off
                // sets it to true only when the selected TimerSound is not NONE.
                SettingsStore.setBoolean(alarmSoundType,
                    if (!newValue) TimerSound.selectedSound() != TimerSound.NONE else true,
                    false)
                // The state changes only after both settings writes have run.
                stateHolder.value = newValue
            }
            1 -> {
                val newValue = p1 as Boolean
                val type = SettingsStore.BREAK_SOUND_KEY
                SettingsStore.setBoolean(type, newValue, false)
                stateHolder.value = newValue
            }
            2 -> {
                val newBounds = p1 as androidx.compose.ui.layout.o_2
                // Kind 2 and the else branch run identical code.
                val windowBounds = androidx.compose.ui.layout.r_2.g(newBounds).p(newBounds, true)
                stateHolder.value = windowBounds
            }
            else -> {
                val newBounds = p1 as androidx.compose.ui.layout.o_2
                val windowBounds = androidx.compose.ui.layout.r_2.g(newBounds).p(newBounds, true)
                stateHolder.value = windowBounds
            }
        }
    }
}
