/*
 * Animates a dp target and hands back its state from inside composition.
 */
package androidx.compose.animation.core

import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.composeWith
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

// Maps the obfuscated name onto the animate-as-state composables: a animates a dp value (given
// as a float) with a spec, and returns its state.
object c_2 {
    @JvmStatic
    fun a(target: Float, spec: AnimationSpec<Dp>, composer: Composer, changed: Int, defaults: Int): State<Dp> {
        // state is lateinit: if the block given to composeWith has not run by the return, reading
        // state throws UninitializedPropertyAccessException.
        lateinit var state: State<Dp>
        composeWith(composer) { state = animateDpAsState(target.dp, spec) }
        return state
    }
}
