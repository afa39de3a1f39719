package tech.solviria.clock.android.module.toolbox

import androidx.compose.runtime.Composer
import androidx.compose.runtime.composeWith

/** TimerDecorations under the call that its restart lambda (TimerDialContent) makes, with composer and mask. */
fun TimerDecorations(circleBounds: z.d_2, durationBounds: z.d_2, isActive: Boolean, composer: Composer?, changed: Int) =
    composeWith(composer!!) { TimerDecorations(circleBounds, durationBounds, isActive) }
