/*
 * Draws four fading images over the whole screen, positioned from two measured rectangles, with
 * one animated float driving all four alphas. BoundsOffset turns a rectangle and a mode into an
 * offset; AnimatedLambda turns the shared state and an index into a layer block.
 */
package tech.solviria.clock.android.module.toolbox

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import tech.solviria.mdclock_android.R

/**
 * The four decorations around the timer dial, placed from the window bounds of the dial's circle
 * and of its duration text (BoundsOffset): two 237 dp pictures behind the circle's top corners and
 * two beside the duration. They fade in while the timer is active (AnimatedLambda sets each
 * layer's alpha).
 */
@Composable
fun TimerDecorations(circleBounds: Rect, durationBounds: Rect, isActive: Boolean) {
    // Animates between 0 and 1 whenever isActive changes, so the images fade out instead of
    // vanishing at once. The State itself, not its value, is passed to AnimatedLambda, so the
    // value is read inside the layer block.
    val alpha = animateFloatAsState(if (isActive) 1f else 0f, label = "timerDecorations")
    // fillMaxSize gives the offsets a frame that covers the whole area; the images are drawn in
    // order, so later ones paint over earlier ones.
    Box(Modifier.fillMaxSize()) {
        Image(
            painterResource(R.drawable.timer_deco_1),
            null,
            Modifier.offset(BoundsOffset(circleBounds, 2)).size(237.dp).graphicsLayer { AnimatedLambda(alpha, 2)(this) },
        )
        Image(
            painterResource(R.drawable.timer_deco_2),
            null,
            Modifier.offset(BoundsOffset(circleBounds, 3)).size(237.dp).graphicsLayer { AnimatedLambda(alpha, 3)(this) },
        )
        // These two images have no size modifier, so each one takes its drawable's intrinsic size.
        Image(
            painterResource(R.drawable.timer_deco_3),
            null,
            Modifier.offset(BoundsOffset(durationBounds, 0)).graphicsLayer { AnimatedLambda(alpha, 4)(this) },
        )
        Image(
            painterResource(R.drawable.timer_deco_4),
            null,
            Modifier.offset(BoundsOffset(durationBounds, 1)).graphicsLayer { AnimatedLambda(alpha, 5)(this) },
        )
    }
}
