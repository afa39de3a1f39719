/*
 * Runs AnimatedContent and AnimatedVisibility, filling in library defaults where an argument is
 * null. The content lambda goes to invokeComposable with the scope and the current composer. The
 * changed and default masks are accepted, but only the null checks choose defaults.
 */
package androidx.compose.animation

import androidx.compose.runtime.Composer
import androidx.compose.runtime.composeWith
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

// Maps the obfuscated name onto the animated containers, called with the composer, the changed
// mask and the default mask (one bit per parameter): b is AnimatedContent, d AnimatedVisibility.
// Content comes as the composable lambda that compiled code passes.
object d_2 {
    @JvmStatic
    fun <S> b(
        targetState: S, modifier: Modifier?, transitionSpec: (AnimatedContentTransitionScope<S>.() -> ContentTransform)?,
        contentAlignment: Alignment?, label: String?, contentKey: ((S) -> Any?)?, content: Any, composer: Composer,
        changed: Int, defaults: Int,
    ) = composeWith(composer) {
        // A null transitionSpec fades in and scales up from 0.92 over 220 ms after a 90 ms delay,
        // while the old content fades out in 90 ms. The outgoing content is therefore gone before
        // the new content appears. A null contentKey keys each state by itself.
        AnimatedContent(
            targetState,
            modifier ?: Modifier,
            transitionSpec ?: {
                (fadeIn(androidx.compose.animation.core.tween(220, delayMillis = 90)) +
                    scaleIn(androidx.compose.animation.core.tween(220, delayMillis = 90), initialScale = 0.92f))
                    .togetherWith(fadeOut(androidx.compose.animation.core.tween(90)))
            },
            contentAlignment ?: Alignment.TopStart,
            label ?: "AnimatedContent",
            contentKey ?: { it },
        ) { target -> invokeComposable(content, this, target, currentComposer, 0) }
    }

    @JvmStatic
    fun d(
        visible: Boolean, modifier: Modifier?, enter: EnterTransition?, exit: ExitTransition?, label: String?, content: Any,
        composer: Composer, changed: Int, defaults: Int,
    ) = composeWith(composer) {
        // A null enter becomes fade plus expand in, and a null exit becomes shrink plus fade out.
        AnimatedVisibility(
            visible,
            modifier ?: Modifier,
            enter ?: (fadeIn() + expandIn()),
            exit ?: (shrinkOut() + fadeOut()),
            label ?: "AnimatedVisibility",
        ) { invokeComposable(content, this, currentComposer, 0) }
    }
}
