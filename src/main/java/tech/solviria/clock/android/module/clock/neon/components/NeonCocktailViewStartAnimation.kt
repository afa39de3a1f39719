package tech.solviria.clock.android.module.clock.neon.components

import kotlinx.coroutines.delay

internal suspend fun NeonCocktailView.startAnimation() {
    // Loops until cancelled; layers fade in one per decoAnimDuration, then deco durations
    // alternate every 700ms, so each pass waits 3500ms plus twice decoAnimDuration.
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
        applyParentDurationTo(decoViews)
        delay(700)
        updateChildDurations(decoViews)
        delay(700)
        applyParentDurationTo(decoViews)
        applyParentDurationTo(bubbleViews)
        delay(500)
    }
}
