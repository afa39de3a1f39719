/*
 * A no-argument click action that calls view.performHapticFeedback(6) and then passes ADDTIME to
 * onSelect when caseId is 0, or COUNTDOWN for any other caseId.
 */
package tech.solviria.clock.android.module.toolbox

import android.view.View

class HapticSelectLambda(@JvmField val caseId: Int, @JvmField val view: View, onSelect: TabClickHandler) : () -> Any {
    @JvmField
    val onSelect: (TimerType) -> Any? = onSelect

    override fun invoke(): Any {
        when (caseId) {
            0 -> {
                view.performHapticFeedback(6)
                onSelect.invoke(TimerType.ADDTIME)
                return Unit
            }
            else -> {
                view.performHapticFeedback(6)
                onSelect.invoke(TimerType.COUNTDOWN)
                return Unit
            }
        }
    }
}
