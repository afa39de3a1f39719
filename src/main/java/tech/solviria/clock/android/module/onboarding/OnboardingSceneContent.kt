/*
 * Draws a two-page onboarding screen in which the pager's `currentPage` drives every layer stacked
 * in one `Box`. The pager supplies only the swipe gesture and the page index. An effect turns that
 * index into `showWidgets` for the fifteen clock images, and `isLastPage` toggles the panel and
 * the widget previews. The page dots and the cross-faded text slot also follow the index. The
 * continue button's handler reads the page at click time, scrolling from page 0 to page 1 or
 * calling `onFinishOnboarding` on page 1.
 */
package tech.solviria.clock.android.module.onboarding

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import tech.solviria.mdclock_android.R

/**
 * `padding` supplies the system insets: its top value offsets the dots and the text slot, and its
 * bottom value lifts the button. `onFinishOnboarding` runs only from the button on page 1.
 */
@Composable
fun OnboardingSceneContent(padding: PaddingValues, onFinishOnboarding: () -> Unit) {
    // The flag starts false and survives configuration changes. On the first composition the
    // effect below sets it true for page 0, so the images animate in after the first frame.
    val showWidgets = rememberSaveable { mutableStateOf(value = false) }
    // Fixed at two pages; `OnboardingNextClick` acts only on indices 0 and 1.
    val pagerState = rememberPagerState(pageCount = { 2 })
    // Scope bound to this composition, used to launch `animateScrollToPage` and cancelled when the
    // screen leaves composition.
    val scope = rememberCoroutineScope()

    Box(modifier = Modifier.fillMaxSize()) {
        // The pager draws no page content; everything visible is drawn by its siblings in the
        // `Box`, which overlap it.
        HorizontalPager(state = pagerState, modifier = Modifier.fillMaxSize()) { }
        // Reruns whenever the page changes: page 0 sets the flag true, and page 1 sets it false.
        LaunchedEffect(pagerState.currentPage) {
            showWidgets.value = pagerState.currentPage == 0
        }
        val isLastPage = pagerState.currentPage == 1

        // Fifteen images, each given its own pair of integers and the same flag. `Box` draws later
        // children on top, so this order sets their stacking.
        ImageStack(0, 0, R.drawable.onboarding_nixie, showWidgets.value)
        ImageStack(0, 1, R.drawable.onboarding_blocks, showWidgets.value)
        ImageStack(0, 2, R.drawable.onboarding_digital2, showWidgets.value)
        ImageStack(1, -1, R.drawable.onboarding_8bit, showWidgets.value)
        ImageStack(1, 0, R.drawable.onboarding_flip, showWidgets.value)
        ImageStack(1, 1, R.drawable.onboarding_scifi, showWidgets.value)
        ImageStack(1, 2, R.drawable.onboarding_chinese, showWidgets.value)
        ImageStack(1, 3, R.drawable.onboarding_wood, showWidgets.value)
        ImageStack(2, -1, R.drawable.onboarding_neon, showWidgets.value)
        ImageStack(2, 0, R.drawable.onboarding_cartoon, showWidgets.value)
        ImageStack(2, 1, R.drawable.onboarding_soft, showWidgets.value)
        ImageStack(2, 2, R.drawable.onboarding_grey, showWidgets.value)
        ImageStack(3, -1, R.drawable.onboarding_digital, showWidgets.value)
        ImageStack(3, 0, R.drawable.onboarding_screen_safe, showWidgets.value)
        ImageStack(3, 1, R.drawable.onboarding_blue_red, showWidgets.value)

        // Anchored to the bottom-end corner. With unbounded wrapping it may measure larger than
        // the `Box`, and any overflow extends up and to the left.
        AnimatedPanel(
            isLastPage,
            false,
            Modifier.align(Alignment.BottomEnd).wrapContentSize(Alignment.BottomEnd, unbounded = true)
        ) { }
        // The previews are offset from the bottom-end corner, so negative x moves a preview left
        // and negative y moves it up.
        WidgetPreview(
            R.drawable.onboarding_widget_block0,
            R.drawable.onboarding_widget_block1,
            isLastPage,
            Modifier.offset(x = (-100).dp, y = (-360).dp).align(Alignment.BottomEnd)
        )
        WidgetPreview(
            R.drawable.onboarding_widget_8bit0,
            R.drawable.onboarding_widget_8bit1,
            isLastPage,
            Modifier.offset(x = 0.dp, y = (-150).dp).align(Alignment.BottomEnd)
        )
        WidgetPreview(
            R.drawable.onboarding_widget_neon0,
            R.drawable.onboarding_widget_neon1,
            isLastPage,
            Modifier.offset(x = (-200).dp, y = (-120).dp).align(Alignment.BottomEnd)
        )

        // Page indicator dots
        Row(
            modifier = Modifier
                .align(Alignment.TopCenter)
                .padding(top = padding.calculateTopPadding())
                .padding(vertical = 24.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // The active page's dot is white and the other is translucent grey. The color animates
            // when `currentPage` changes, so the dots cross-fade.
            val firstDotColor by animateColorAsState(
                if (pagerState.currentPage == 0) Color.White else Color(0x33868F9E)
            )
            Box(modifier = Modifier.size(7.dp).clip(CircleShape).background(firstDotColor))
            val secondDotColor by animateColorAsState(
                if (pagerState.currentPage == 1) Color.White else Color(0x33868F9E)
            )
            Box(modifier = Modifier.size(7.dp).clip(CircleShape).background(secondDotColor))
        }

        // Sits 104 dp below the top inset and cross-fades whenever the page index changes.
        AnimatedContent(
            targetState = pagerState.currentPage,
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.TopCenter)
                .padding(top = padding.calculateTopPadding() + 104.dp),
            transitionSpec = { fadeIn() togetherWith fadeOut() }
        ) { }

        // Modifier order matters here. `clip` comes before `clickable`, so the touch ripple stays
        // inside the pill shape. The handler is rebuilt on each recomposition but reads the page
        // only when clicked. The inner 12 dp of vertical padding sets the button's height around
        // the text.
        Box(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .padding(bottom = padding.calculateBottomPadding() + 40.dp)
                .fillMaxWidth()
                .padding(horizontal = 32.dp)
                .clip(CircleShape)
                .clickable(onClick = OnboardingNextClick(pagerState, scope, onFinishOnboarding))
                .background(Color.White)
                .padding(vertical = 12.dp)
        ) {
            // Centered inside the pill and filled from a string resource.
            Text(
                text = stringResource(R.string.common_continue),
                modifier = Modifier.align(Alignment.Center),
                color = Color(0xFF1D2A52),
                fontSize = 21.sp,
                fontWeight = FontWeight.SemiBold,
                lineHeight = 24.sp
            )
        }
    }
}
