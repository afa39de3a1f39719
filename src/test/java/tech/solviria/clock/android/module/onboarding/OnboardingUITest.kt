/*
 * Walks the first-run flow. MainUI sends a new user to OnboardingUI, two Continue taps there set
 * onboarding_finished and open MainUI, and a later MainUI start stays open. Compose content is
 * reached by searching the decor view for the ViewRootForTest. Its semantics tree is then searched
 * for a clickable node with the given text, and that node's OnClick action is invoked. Each step
 * idles the looper for two seconds so page changes and recomposition settle.
 */
package tech.solviria.clock.android.module.onboarding

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import app.font.AppGlobals
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import tech.solviria.clock.android.module.main.MainUI

@RunWith(RobolectricTestRunner::class)
class OnboardingUITest {
    @Before
    fun freshInstall() {
        AppGlobals.prefs.edit().clear().commit()
        shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>())
            .grantPermissions(android.Manifest.permission.INTERNET)
    }

    /**
     * idleFor advances the looper's clock by two seconds instead of only running ready tasks, so
     * delayed work such as page animations completes.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))

    /**
     * Depth-first search of the view tree that returns the first view acting as a Compose root, or
     * null when there is none.
     */
    private fun composeRoot(view: View): ViewRootForTest? = view as? ViewRootForTest
        ?: (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { composeRoot(g.getChildAt(it)) } }

    /**
     * A node matches only if it shows exactly this text and has an OnClick action, so a plain
     * label with the same words is passed over; the first match in depth-first order wins.
     */
    private fun find(node: SemanticsNode, text: String): SemanticsNode? =
        node.takeIf { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true &&
            n.config.getOrNull(SemanticsActions.OnClick) != null }
            ?: node.children.firstNotNullOfOrNull { find(it, text) }

    private fun clickContinue(activity: Activity) {
        val root = composeRoot(activity.window.decorView)!!.semanticsOwner.rootSemanticsNode
        // The click goes through the semantics action, not a touch event; the !! makes the test
        // fail at once if no clickable Continue exists.
        find(root, "Continue")!!.config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }

    @Test
    fun firstStartGoesThroughOnboardingOnceThenStraightToMainUI() {
        val first = Robolectric.buildActivity(MainUI::class.java).setup().get()
        idle()
        assertTrue(first.isFinishing)
        val toOnboarding = shadowOf(first).nextStartedActivity
        assertEquals(OnboardingUI::class.java.name, toOnboarding.component!!.className)

        // OnboardingUI is built from the exact intent MainUI sent, so it gets the same extras as
        // in the app.
        val onboarding = Robolectric.buildActivity(OnboardingUI::class.java, toOnboarding).setup().get()
        idle()
        // Continue on the first page only moves to the widget page.
        clickContinue(onboarding)
        assertFalse(onboarding.isFinishing)
        assertFalse(AppGlobals.prefs.getBoolean("onboarding_finished", false))
        // On the last page it sets the flag, opens MainUI and finishes.
        clickContinue(onboarding)
        assertTrue(AppGlobals.prefs.getBoolean("onboarding_finished", false))
        assertEquals(MainUI::class.java.name, shadowOf(onboarding).nextStartedActivity.component!!.className)
        assertTrue(onboarding.isFinishing)

        // The second MainUI has no activity to start, so nextStartedActivity may be null; the safe
        // calls let that case pass the check.
        val second = Robolectric.buildActivity(MainUI::class.java, Intent(onboarding, MainUI::class.java)).setup().get()
        idle()
        assertFalse(second.isFinishing)
        assertNotEquals(OnboardingUI::class.java.name, shadowOf(second).nextStartedActivity?.component?.className)
    }
}
