/*
 * Builds the onboarding scene from panels that spring vertically into place. ImageStack and
 * WidgetPreview both hand their motion to AnimatedPanel, which owns the offset animation, while
 * they choose each panel's position and content. OnboardingScreen puts the scene content inside a
 * Scaffold and passes on the finish callback.
 */
package tech.solviria.clock.android.module.onboarding

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.spring
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.offset
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.a_2
import androidx.compose.ui.graphics.w_2
import androidx.compose.ui.unit.dp

import tech.solviria.mdclock_android.R

val onboardingImages = arrayOf(
    R.drawable.onboarding_8bit,
    R.drawable.onboarding_cartoon,
    R.drawable.onboarding_screen_safe,
    R.drawable.onboarding_blocks,
    R.drawable.onboarding_grey,
)

@Composable
fun BoxScope.ImageStack(i: Int, j: Int, index: Int, selected: Boolean?) {
    // A null selection counts as offscreen, so the panel rests 800dp below its place.
    val onscreen = selected == true
    val selected = index in onboardingImages
    // Panels sit on a diagonal grid: x = 117(i+j) - 20 and y = 72(i-j) - 260 dp from center, so
    // i=1, j=0 gives (97, -188).
    AnimatedPanel(
        onscreen = onscreen,
        selected = selected,
        modifier = Modifier
            .align(a_2.C)
            .offset((117 * i + 117 * j - 20).dp, (72 * i + -72 * j - 260).dp),
    ) {
        OnboardingImageContent(index)(currentComposer, 0)
    }
}

@Composable
fun AnimatedPanel(
    onscreen: Boolean,
    selected: Boolean,
    modifier: Modifier,
    content: @Composable () -> Unit,
) {
    // Lower stiffness makes a selected panel settle more slowly, and a damping ratio of 0.75 lets
    // it overshoot slightly before resting.
    val y by animateDpAsState(
        targetValue = if (onscreen) 0.dp else 800.dp,
        animationSpec = spring(
            dampingRatio = 0.75f,
            stiffness = if (selected) { 150f } else { 190f },
        ),
    )
    Box(
        modifier = modifier.offset(y = y),
        contentAlignment = a_2.c,
    ) {
        content()
    }
}

@Composable
fun OnboardingScreen(
    onFinishOnboarding: () -> Unit,
) = Scaffold(containerColor = w_2.f) {
    OnboardingSceneContent(it, onFinishOnboarding = onFinishOnboarding)
}

@Composable
fun WidgetPreview(
    index: Int,
    count: Int,
    onscreen: Boolean,
    modifier: Modifier,
) {
    // Remembered without a key, so a later change to index does not reset the shown value.
    val cyclingIndex = remember { mutableStateOf(index) }
    // Keyed on the shown value, so each change cancels the running effect and starts a new one.
    LaunchedEffect(cyclingIndex.value) { // restart on change
        widgetPreviewEffect(index, count, cyclingIndex)
    }
    AnimatedPanel(
        onscreen = onscreen,
        selected = true,
        modifier = modifier,
    ) {
        OnboardingScreenContent(
            index = cyclingIndex.value,
        )
    }
}
