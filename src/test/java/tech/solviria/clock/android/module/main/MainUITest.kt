package tech.solviria.clock.android.module.main

import android.content.Intent
import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager2.widget.ViewPager2
import app.clock.model.ClockItem
import app.clock.ui.ClockSwipeLayout
import app.font.AppGlobals
import clocksettings.ClockSettings
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import tech.solviria.clock.android.module.onboarding.OnboardingUI
import tech.solviria.clock.android.module.pro.ProUI

@RunWith(RobolectricTestRunner::class)
class MainUITest {
    @Before
    fun freshInstall() {
        // The app holds its preferences for the process's life; each test starts as a new install.
        AppGlobals.prefs.edit().clear().commit()
        // Android grants this normal permission at install; RevenueCat checks it.
        shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>())
            .grantPermissions(android.Manifest.permission.INTERNET)
    }

    private fun start(intent: Intent? = null): MainUI {
        val controller = if (intent == null) Robolectric.buildActivity(MainUI::class.java)
        else Robolectric.buildActivity(MainUI::class.java, intent)
        val ui = controller.setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return ui
    }

    @Test
    fun firstStartOpensOnboardingAndFinishes() {
        val ui = start()
        assertTrue(ui.isFinishing)
        assertEquals(OnboardingUI::class.java.name, shadowOf(ui).nextStartedActivity.component!!.className)
    }

    @Test
    fun showsTheLastClockAndSavesTheOneChosenFromTheList() {
        AppGlobals.prefs.edit().putBoolean("onboarding_finished", true).apply()
        ClockSettings.setStringPrefWithMode(ClockSettings.lastSessionClock, ClockItem.nixieClock.type.value, false)
        val ui = start()
        val pager = ui.binding.clockRootContainer
        assertEquals(ClockItem.allClocks.indexOf(ClockItem.nixieClock), pager.currentItem)

        // Tapping a clock in the list moves the pager to it and remembers it for the next start.
        val list = ui.binding.clocksRecyclerView
        list.measure(0, 0); list.layout(0, 0, 4000, 400)
        val slim = ClockItem.allClocks.indexOf(ClockItem.slimClock)
        list.scrollToPosition(slim)
        shadowOf(Looper.getMainLooper()).idle()
        list.findViewHolderForAdapterPosition(slim)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(slim, pager.currentItem)
        assertEquals(ClockItem.slimClock.type.value, ClockSettings.getStringPref(ClockSettings.lastSessionClock, false))
    }

    @Test
    fun aWidgetTapOpensTheProScreenWhenNotPro() {
        AppGlobals.prefs.edit().putBoolean("onboarding_finished", true).apply()
        val ui = start(Intent(ApplicationProvider.getApplicationContext(), MainUI::class.java)
            .setAction("open_from_app_widget").putExtra("clock_type", "neon").putExtra("widget_size", "small"))
        assertEquals(ProUI::class.java.name, shadowOf(ui).nextStartedActivity.component!!.className)
    }
}
