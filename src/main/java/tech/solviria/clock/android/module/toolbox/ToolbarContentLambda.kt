/*
 * Replays one of two composable calls, TimerTypeSelector or the text button a, from fields set by
 * one of two constructors, each of which fixes mode. The shared fields value and callback hold
 * different types per mode, and invoke casts them back. A constructor and its branch must
 * therefore stay paired, or the casts fail.
 */
package tech.solviria.clock.android.module.toolbox

import v7.a

/**
 * Restart lambda shared by two call sites: mode 0 redraws the timer type selector,
 * mode 1 redraws the text button.
 */
class ToolbarContentLambda : Function2<androidx.compose.runtime.i_2, Int, Unit> {
    @JvmField val mode: Int
    @JvmField val value: Any
    @JvmField val modifier: androidx.compose.ui.n_2
    @JvmField val callback: Function<*>
    @JvmField val changed: Int

    /**
     * Text-button form: it sets mode 1. invoke treats every mode other than 0 as the button, so
     * the text in value is cast back to a String there.
     */
    constructor(
        text: String,
        modifier: androidx.compose.ui.n_2,
        onClick: () -> Unit,
        changed: Int,
    ) {
        mode = 1
        value = text
        this.modifier = modifier
        callback = onClick
        this.changed = changed
    }

    constructor(
        currentType: TimerType,
        onSelect: TimerTypeSelectHandler,
        modifier: androidx.compose.ui.n_2,
        changed: Int,
    ) {
        mode = 0
        value = currentType
        callback = onSelect
        this.modifier = modifier
        this.changed = changed
    }

    override fun invoke(composer: androidx.compose.runtime.i_2, unusedChanged: Int) {
        when (mode) {
            0 -> TimerTypeSelector(
                currentType = value as TimerType,
                onSelect = callback as TimerTypeSelectHandler,
                modifier = modifier,
                composer = composer,
                changed = androidx.compose.runtime.c_2.X(changed or 1),
            )
            else -> a(
                label = value as String,
                modifier = modifier,
                onClick = callback as () -> Unit,
                composer = composer,
                changed = androidx.compose.runtime.c_2.X(changed or 1),
            )
        }
    }
}
