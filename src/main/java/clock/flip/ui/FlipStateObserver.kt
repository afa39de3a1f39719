package clock.flip.ui

import androidx.lifecycle.Observer

/**
 * Observes a boolean clock setting and forwards each new value to [owner], choosing the handler
 * by [mode]:
 *   - MODE_UNIT: [FlipClockView.animateUnits]
 *   - MODE_CARD: [FlipClockView.updateUnitLabels]
 *   - any other mode: [FlipClockView.fadeNumbers]
 *
 * The handler always gets `false` as its second argument.
 */
class FlipStateObserver(
    private val owner: FlipClockView,
    private val mode: Int,
) : Observer<Any?> {

    /**
     * Only MODE_UNIT and MODE_CARD are matched here, so MODE_VISIBILITY and any unknown mode both
     * reach fadeNumbers.
     */
    override fun onChanged(t: Any?) {
        val value = t as Boolean
        when (mode) {
            MODE_UNIT -> owner.animateUnits(value, false)
            MODE_CARD -> owner.updateUnitLabels(value, false)
            else -> owner.fadeNumbers(value, false)
        }
    }

    companion object {
        const val MODE_UNIT = 0
        const val MODE_CARD = 1
        /**
         * Never compared in onChanged; it selects the else branch only because it is neither 0 nor
         * 1.
         */
        const val MODE_VISIBILITY = 2
    }
}
