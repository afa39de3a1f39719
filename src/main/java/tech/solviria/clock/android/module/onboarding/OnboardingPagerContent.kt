package tech.solviria.clock.android.module.onboarding

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import tech.solviria.mdclock_android.R

/**
 * The onboarding pager's page content and the title shown above each page.
 */
object OnboardingPagerContent {
    // Each page is an empty surface to swipe; the tiles and widgets are drawn over the pager.
    @JvmField
    val SPACER_CONTENT: @Composable PagerScope.(Int) -> Unit = {
        Spacer(modifier = Modifier.fillMaxSize())
    }

    // Page 0 welcomes, page 1 introduces the widgets.
    @JvmField
    val TITLE_CONTENT: @Composable AnimatedContentScope.(Int) -> Unit = { page ->
        Text(
            text = stringResource(if (page == 0) R.string.onboarding_title_welcome else R.string.onboarding_title_widget),
            modifier = Modifier.fillMaxWidth(),
            color = Color.White,
            textAlign = TextAlign.Center,
        )
    }
}
