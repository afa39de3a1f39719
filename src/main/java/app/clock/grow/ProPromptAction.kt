/*
 * Kind 0 opens the clock selection sheet, wired to read the stored badge type through kind 1 and
 * to save a choice through GrowSelectCallback kind 0; kind 1 returns that stored badge type.
 */
package app.clock.grow

import androidx.appcompat.app.AppCompatActivity
import clocksettings.ClockSettings

internal class ProPromptAction(
    private val owner: GrowClockView,
    private val kind: Int
) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> run {
            val sheet = ClockSelectDialog(
                ProPromptAction(owner, 1),
                GrowSelectCallback(owner, 0)
            )
            // owner.context must be an AppCompatActivity, or this cast throws.
            val act = owner.context as AppCompatActivity
            sheet.U(act.supportFragmentManager, ClockSelectDialog::class.java.simpleName)
        }

        else -> ClockSettings.getStringPref(ClockSettings.growBadgeType, owner.lockScreen)
    }
}
