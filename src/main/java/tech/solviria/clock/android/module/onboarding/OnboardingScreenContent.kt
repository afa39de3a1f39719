package tech.solviria.clock.android.module.onboarding

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.painterResource
import kotlinx.coroutines.delay

/**
 * One frame of a widget preview: the drawable whose id is [index].
 */
@Composable
fun OnboardingScreenContent(index: Int) {
    Image(painter = painterResource(index), contentDescription = null)
}

/**
 * After a second, switches the preview between its two frames [index] and [count]. Each switch
 * restarts the effect that calls this, so the frames keep alternating.
 */
suspend fun widgetPreviewEffect(index: Int, count: Int, cyclingIndex: MutableState<Int>) {
    delay(1000)
    cyclingIndex.value = if (cyclingIndex.value == index) count else index
}
