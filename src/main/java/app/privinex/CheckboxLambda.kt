/*
 * Wraps one of two checkbox composables in a two-argument function object that is invoked later
 * with a composer. invoke branches on kind, casts the stored callback to the function shape that
 * branch needs, and forwards checked, modifier and the composer.
 */
package app.privinex

import androidx.compose.runtime.c_2
import androidx.compose.runtime.i_2
import androidx.compose.ui.n_2
import controls.Checkbox
import controls.ClickableCheckbox
import transitions.TransitionListener

// kind selects the wrapped call: 0 = Checkbox, anything else = ClickableCheckbox.
class CheckboxLambda(
    val checked: Boolean,
    val modifier: n_2,
    val callback: TransitionListener,
    val changedFlags: Int,
    val kind: Int
) : Function2<i_2, Int, Unit> {
    override fun invoke(composer: i_2, unused: Int) {
        when (kind) {
            0 -> {
                // Kind 0 needs callback to accept a Boolean argument, while other kinds cast it to
                // a no-argument click handler.
                val onCheckedChange = callback as (Boolean) -> Unit
                val changed: Int = c_2.X(changedFlags or 1)
                Checkbox(
                    checked = checked,
                    modifier = modifier,
                    onCheckedChange = onCheckedChange,
                    composer = composer,
                    changed = changed
                )
            }
            else -> {
                val onClick = callback as () -> Unit
                // As in the Checkbox branch, bit 0 is set first, so flags 6 become 7 before c_2.X.
                val changed: Int = c_2.X(changedFlags or 1)
                ClickableCheckbox(checked, modifier, onClick, composer, changed)
            }
        }
    }
}
