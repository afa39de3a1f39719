package tech.solviria.clock.android.module.onboarding

import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Moves on from the first page, or finishes onboarding on the second one.
internal fun OnboardingNextClick(pagerState: PagerState, scope: CoroutineScope, onFinishOnboarding: Function0<Unit>): Function0<Unit> = {
    when (pagerState.currentPage) {
        // Starts a coroutine because the page animation suspends and a click handler cannot
        // suspend.
        0 -> {
            scope.launch {
                pagerState.animateScrollToPage(1)
            }
        }
        // Any page other than 0 or 1 is ignored, but the pager only has two pages.
        1 -> {
            onFinishOnboarding()
        }
    }
}
