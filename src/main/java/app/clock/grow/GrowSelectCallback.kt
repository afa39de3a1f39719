/*
 * Callback for a grow selection: kind 0 saves the chosen GrowMeta's name as the badge type for the
 * mode given by owner.lockScreen, and any other kind sets an Int as the root background color.
 */
package app.clock.grow

import androidx.constraintlayout.widget.ConstraintLayout
import clocksettings.ClockSettings
import tech.solviria.clock.android.module.clock.grow.GrowMeta

internal class GrowSelectCallback(
    private val owner: GrowClockView,
    private val kind: Int
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> ClockSettings.setStringPrefWithMode(
                ClockSettings.growBadgeType,
                (value as GrowMeta).name,
                owner.lockScreen
            )
            else -> with(owner.binding) {
                (flashViews.root as ConstraintLayout).setBackgroundColor(value as Int)
            }
        }
    }
}
