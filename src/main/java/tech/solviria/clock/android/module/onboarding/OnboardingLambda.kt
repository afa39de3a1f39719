/*
 * Holds standalone lambda values used as callbacks, transitions, list builders and blur styles,
 * each independent of the others. The only shared state they touch is `ProState.packageFlow`,
 * which the offerings callback writes. The four haze styles are identical, and so are the two
 * slide transitions, so changing one leaves its twins as they were.
 */
package tech.solviria.clock.android.module.onboarding

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.graphics.Color
import com.revenuecat.purchases.Offerings
import dev.chrisbanes.haze.HazeChildScope
import dev.chrisbanes.haze.HazeTint
import storage.CountdownStorage
import tech.solviria.clock.android.module.clock.ClockBottom
import tech.solviria.clock.android.module.pro.viewmodels.ProState
import tech.solviria.clock.android.module.toolbox.ToolboxComposables

/**
 * The offering is looked up by key and then the package by identifier. If either lookup misses,
 * the safe calls make the flow receive null, so an earlier package is replaced rather than kept.
 */
internal val onOfferingsReceived = { offerings: Offerings ->
    ProState.packageFlow.value = offerings["Offerings.Android"]?.getPackage("tech.solviria.mdclock_android.pro")
}

/**
 * Moving to true slides the new content in from the start edge while the old content fades out.
 * Moving to false reverses this: the new content fades in while the old content slides out toward
 * the end edge.
 */
internal val slideTransition: AnimatedContentTransitionScope<Boolean>.() -> ContentTransform = {
    if (targetState) {
        slideIntoContainer(AnimatedContentTransitionScope.SlideDirection.Start) togetherWith fadeOut()
    } else {
        fadeIn() togetherWith slideOutOfContainer(AnimatedContentTransitionScope.SlideDirection.End)
    }
}

/**
 * Builds exactly the same transform as `slideTransition`, kept as a separate value.
 */
internal val detailSlideTransition: AnimatedContentTransitionScope<Boolean>.() -> ContentTransform = {
    if (targetState) {
        slideIntoContainer(AnimatedContentTransitionScope.SlideDirection.Start) togetherWith fadeOut()
    } else {
        fadeIn() togetherWith slideOutOfContainer(AnimatedContentTransitionScope.SlideDirection.End)
    }
}

/**
 * 241 number cells of the minutes wheel, so indices run 0 through 240 inclusive.
 */
internal val durationListItems: LazyListScope.() -> Unit = {
    items(241) { invokeComposable(ToolboxComposables.firstLambda, this, it, currentComposer, 0) }
}

/**
 * 60 number cells of the seconds wheel, one for each index 0 through 59.
 */
internal val minuteListItems: LazyListScope.() -> Unit = {
    items(60) { invokeComposable(ToolboxComposables.secondLambda, this, it, currentComposer, 0) }
}

/**
 * The background is opaque, and the single tint is the same color with alpha 0xB3 (about 70%) laid
 * over the blur. A noiseFactor of 0 turns off grain.
 */
internal val primaryHazeStyle: HazeChildScope.() -> Unit = {
    backgroundColor = Color(0xFFE2EAF4)
    blurEnabled = true
    tints = listOf(HazeTint(Color(0xB3E2EAF4)))
    noiseFactor = 0f
}

internal val secondaryHazeStyle: HazeChildScope.() -> Unit = {
    backgroundColor = Color(0xFFE2EAF4)
    blurEnabled = true
    tints = listOf(HazeTint(Color(0xB3E2EAF4)))
    noiseFactor = 0f
}

internal val tertiaryHazeStyle: HazeChildScope.() -> Unit = {
    backgroundColor = Color(0xFFE2EAF4)
    blurEnabled = true
    tints = listOf(HazeTint(Color(0xB3E2EAF4)))
    noiseFactor = 0f
}

internal val overlayHazeStyle: HazeChildScope.() -> Unit = {
    backgroundColor = Color(0xFFE2EAF4)
    blurEnabled = true
    tints = listOf(HazeTint(Color(0xB3E2EAF4)))
    noiseFactor = 0f
}

/**
 * The incoming content waits 90 ms, then fades in and grows from 80% to full size over 220 ms. The
 * outgoing content fades out in 90 ms, so it is gone just as the new content starts to appear.
 */
internal val scaleFadeTransition: AnimatedContentTransitionScope<*>.() -> ContentTransform = {
    fadeIn(tween(220, delayMillis = 90)) + scaleIn(tween(220, delayMillis = 90), initialScale = 0.8f) togetherWith fadeOut(tween(90))
}

/**
 * Each new duration is passed straight to `CountdownStorage.updateCountdownLastDuration` without
 * checking it.
 */
internal val onCountdownDurationChanged = { it: Long -> CountdownStorage.updateCountdownLastDuration(it) }

/**
 * Resets whichever `ClockBottom` it receives to `ClockBottom.DEFAULT_VALUE`.
 */
internal val clockBottomAction = { bottom: ClockBottom -> bottom.applyPosition(ClockBottom.DEFAULT_VALUE) }
