package tech.solviria.clock.android.module.onboarding

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import widget.NavigationAction

/**
 * First-run onboarding; Continue on the last page sets the finished flag and opens MainUI.
 */
class OnboardingUI : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent { OnboardingScreen(NavigationAction(this, 3)::invoke) }
    }
}
