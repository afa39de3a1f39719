/*
 * Adapts either a click callback or a checked-change callback to a no-argument function, so both
 * fit where a plain () -> Unit is expected.
 */
package tech.solviria.clock.android.utils

// kind 0 runs onClick while enabled; kind 1 reports the inverted checked state
class SwitchClickHandler : () -> Unit {
    private val kind: Int
    private val callback: Function<Unit>
    private val flag: Boolean

    constructor(onCheckChange: (Boolean) -> Unit, checked: Boolean) {
        kind = 1
        callback = onCheckChange
        flag = checked
    }

    constructor(enabled: Boolean, onClick: () -> Unit) {
        kind = 0
        flag = enabled
        callback = onClick
    }

    /**
     * The unchecked casts hold because each constructor pairs kind with a callback of the matching
     * type.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            0 -> {
                val onClick = callback as () -> Unit
                if (flag) onClick()
            }
            else -> {
                val onCheckChange = callback as (Boolean) -> Unit
                // A switch that is checked (true) reports false, which asks for the opposite
                // state.
                onCheckChange(!flag)
            }
        }
    }
}
