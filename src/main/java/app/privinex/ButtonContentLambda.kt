/*
 * Wraps one of three button composables in a two-argument function object that can be invoked
 * later with a composer. The constructor captures the modifier, a callback whose required type
 * depends on kind, and flags. invoke dispatches on kind, casts the callback and forwards
 * everything.
 */
package app.privinex

import androidx.compose.foundation.layout.h0
import androidx.compose.runtime.c_2
import androidx.compose.runtime.i_2
import androidx.compose.ui.n_2
import controls.ButtonContent
import controls.FilledButton
import controls.OutlinedButton

// kind selects the wrapped call: 0 = FilledButton, 1 = OutlinedButton,
// anything else = ButtonContent.
class ButtonContentLambda(
    val modifier: n_2,
    val callback: Any,
    val changedFlags: Int,
    val kind: Int
) : Function2<i_2, Int, Unit> {
    override fun invoke(composer: i_2, unused: Int) {
        when (kind) {
            0 -> {
                val onClick = callback as () -> Unit
                // Every branch passes c_2.X of changedFlags with bit 0 set, so flags 4 become 5
                // first.
                val changed: Int = c_2.X(changedFlags or 1)
                FilledButton(modifier, onClick, composer, changed)
            }
            1 -> {
                val onClick = callback as () -> Unit
                val changed: Int = c_2.X(changedFlags or 1)
                OutlinedButton(modifier, onClick, composer, changed)
            }
            else -> {
                // Only this branch needs callback to be an h0 rather than a no-argument function.
                val paddingValues = callback as h0
                val changed: Int = c_2.X(changedFlags or 1)
                ButtonContent(modifier, paddingValues, composer, changed)
            }
        }
    }
}
