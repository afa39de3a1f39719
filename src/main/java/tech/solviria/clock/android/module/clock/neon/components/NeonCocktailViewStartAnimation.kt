/*
 * Loops until its coroutine is cancelled. Each pass animates three scene layers in turn, each
 * starting once the previous layer's duration has elapsed, then alternates decoViews between child
 * and parent durations every 700 ms, and finally applies the parent duration to bubbleViews.
 */
package tech.solviria.clock.android.module.clock.neon.components

import kotlinx.coroutines.delay
import tech.solviria.clock.android.module.clock.neon.components.BaseNeonObjectView.Companion.applyParentDuration
import tech.solviria.clock.android.module.clock.neon.components.BaseNeonObjectView.Companion.updateChildDurations
import tech.solviria.clock.android.module.clock.neon.components.BaseNeonObjectView.Companion.applyDuration

internal suspend fun NeonCocktailView.startAnimationSequence() {
    while (true) {
        delay(100)
        sceneViews.firstLayer.animateAlpha(true, decoAnimDuration)
        delay(decoAnimDuration)
        sceneViews.secondLayer.animateAlpha(true, decoAnimDuration)
        delay(decoAnimDuration)
        sceneViews.thirdLayer.animateAlpha(true, decoAnimDuration)
        delay(700)
        updateChildDurations(decoViews)
        delay(700)
        applyParentDuration(decoViews)
        delay(700)
        updateChildDurations(decoViews)
        delay(700)
        applyParentDuration(decoViews)
        applyParentDuration(bubbleViews)
        // One pass lasts 3400 ms plus twice decoAnimDuration: 100 + 4 × 700 + 500.
        delay(500)
    }
}
