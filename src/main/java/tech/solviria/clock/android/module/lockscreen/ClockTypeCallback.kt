/*
 * Callback for TimeChange events that calls SoundPlayer.play with the stored clock type and true
 * on every change; index 0 and any other index run the same call.
 */
package tech.solviria.clock.android.module.lockscreen

import app.clock.engine.SoundPlayer
import app.clock.engine.TimeChange
import tech.solviria.clock.android.models.ClockType

class ClockTypeCallback(private val clock: ClockType, private val index: Int) : (TimeChange) -> Unit {
    override fun invoke(change: TimeChange) {
        when (index) {
            0 -> SoundPlayer.play(clock, true)
            else -> SoundPlayer.play(clock, true)
        }
    }
}
