/*
 * Any non-null value of the cast type makes the owner reread all three battery values. A value of
 * another type throws ClassCastException.
 */
package app.clock.ui

import androidx.lifecycle.Observer

class ConfigObserver(
    private val owner: BaseClockLayout,
    private val mode: Int,
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (mode) {
            0 -> { (value as Float?)?.let { owner.notifyClockValues() } }
            1 -> { (value as Boolean?)?.let { owner.notifyClockValues() } }
            else -> { (value as Boolean?)?.let { owner.notifyClockValues() } }
        }
    }
}
