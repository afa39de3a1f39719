/*
 * Drives MainUI end to end under Robolectric, from the onboarding redirect through the clock
 * pager, the gestures, the bottom bar, the paid banner and the dialogs. Each test clears both
 * preference stores. It marks onboarding as finished when it needs the clock screen, seeds the
 * last-session clock, builds the activity and drains the main looper before asserting. The helpers
 * find the page on screen by using the pager index as a position in ClockItem.allClocks and
 * matching the ClockFragment of that type, then reach its BaseClockView2 face. idle(ms) moves the
 * paused looper's clock forward so animations, the idle fade and the ticking run. Shared
 * singletons such as ProState and SoundPlayer outlive a test, so tests that change them reset
 * them.
 */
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
import android.content.pm.ActivityInfo
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import app.clock.ui.BaseClockView2
import app.clock.ui.SwitchItemView
import app.feedback.FeedbackDialogFragment
import app.sylatia.SylaTiaDialog
import java.util.Calendar
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import app.clock.engine.SoundPlayer
import tech.solviria.clock.android.module.pro.viewmodels.ProState
import tech.solviria.clock.android.module.setting.SettingsUI
import tech.solviria.clock.android.module.toolbox.ToolboxUI
import tech.solviria.mdclock_android.R

@RunWith(RobolectricTestRunner::class)
class MainUITest {
    /**
     * commit writes synchronously, so no edit from a previous test is still pending when the next
     * activity is built.
     */
    @Before
    fun freshInstall() {
        // The app holds its preferences for the process's life; each test starts as a new install.
        AppGlobals.prefs.edit().clear().commit()
        ClockSettings.prefs().edit().clear().commit()
        // Android grants this normal permission at install; RevenueCat checks it.
        shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>())
            .grantPermissions(android.Manifest.permission.INTERNET)
    }

    /**
     * Returns the resumed MainUI after everything it posted during start-up has run, including the
     * onboarding redirect and fragment transactions.
     */
    private fun start(intent: Intent? = null): MainUI {
        // With no intent Robolectric builds a default launch intent; a given intent brings its
        // action and extras to onCreate.
        val controller = if (intent == null) Robolectric.buildActivity(MainUI::class.java)
        else Robolectric.buildActivity(MainUI::class.java, intent)
        // setup() runs create, start, postCreate, resume and visible in order, so views are
        // attached and measured before idle() runs the posted work.
        val ui = controller.setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return ui
    }

    /**
     * onboarding_finished is absent after freshInstall, so MainUI must finish at once and start
     * OnboardingUI instead of showing a clock.
     */
    @Test
    fun firstStartOpensOnboardingAndFinishes() {
        val ui = start()
        assertTrue(ui.isFinishing)
        assertEquals(OnboardingUI::class.java.name, shadowOf(ui).nextStartedActivity.component!!.className)
    }

    @Test
    fun startsOnTheLastClockWhenItsSavedThemeNoLongerExists() {
        AppGlobals.prefs.edit().putBoolean("onboarding_finished", true).apply()
        // Only the theme is seeded, under a name no clock offers, and no last clock is stored, yet
        // the pager must still open at flipClock's index.
        ClockSettings.setStringPrefWithMode(ClockSettings.lastSessionClockTheme, "retired_theme", false)
        val ui = start()
        assertFalse(ui.isFinishing)
        assertEquals(ClockItem.allClocks.indexOf(ClockItem.flipClock), ui.binding.clockRootContainer.currentItem)
    }

    @Test
    fun showsTheLastClockAndSavesTheOneChosenFromTheList() {
        AppGlobals.prefs.edit().putBoolean("onboarding_finished", true).apply()
        // The clock is stored by its type value, the same string that is read back after the tap
        // in the list below.
        ClockSettings.setStringPrefWithMode(ClockSettings.lastSessionClock, ClockItem.nixieClock.type.value, false)
        val ui = start()
        val pager = ui.binding.clockRootContainer
        assertEquals(ClockItem.allClocks.indexOf(ClockItem.nixieClock), pager.currentItem)

        // The list button slides the clock up by the list's height, uncovering the list under it.
        val list = ui.binding.clocksRecyclerView
        // ViewPager2's first child is its internal RecyclerView, which is the view the list button
        // slides.
        val pages = pager.getChildAt(0)
        face(ui).clockBottomRef!!.binding.clockListButton.performClick()
        // One second lets the slide animation end; the list must also be laid out (height > 0),
        // otherwise the offset check would compare 0 with 0.
        idle(1000)
        assertTrue(list.height > 0)
        assertEquals(-list.height.toFloat(), pages.translationY, 0f)

        // Tapping a clock in the list moves the pager to it and remembers it for the next start.
        val slim = ClockItem.allClocks.indexOf(ClockItem.slimClock)
        // findViewHolderForAdapterPosition returns null for rows that are not laid out, so the
        // list is scrolled to slimClock first and then idled.
        list.scrollToPosition(slim)
        shadowOf(Looper.getMainLooper()).idle()
        list.findViewHolderForAdapterPosition(slim)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(slim, pager.currentItem)
        assertEquals(ClockItem.slimClock.type.value, ClockSettings.getStringPref(ClockSettings.lastSessionClock, false))
        // The list button of the face shown closes the list again.
        face(ui).clockBottomRef!!.binding.clockListButton.performClick()
        idle(1000)
        assertEquals(0f, pages.translationY, 0f)
    }

    @Test
    fun aWidgetTapOpensTheProScreenWhenNotPro() {
        AppGlobals.prefs.edit().putBoolean("onboarding_finished", true).apply()
        // A widget-launch intent for the neon clock, with the user not Pro, must go to ProUI
        // rather than open the clock.
        val ui = start(Intent(ApplicationProvider.getApplicationContext(), MainUI::class.java)
            .setAction("open_from_app_widget").putExtra("clock_type", "neon").putExtra("widget_size", "small"))
        assertEquals(ProUI::class.java.name, shadowOf(ui).nextStartedActivity.component!!.className)
    }

    /**
     * Common start for the clock-screen tests: it skips onboarding and chooses the first face
     * through lastSessionClock.
     */
    private fun startOn(clock: ClockItem): MainUI {
        AppGlobals.prefs.edit().putBoolean("onboarding_finished", true).apply()
        ClockSettings.setStringPrefWithMode(ClockSettings.lastSessionClock, clock.type.value, false)
        return start()
    }

    /**
     * Moves the main looper's clock forward by ms and runs every task due in that window, delayed
     * ones included.
     */
    private fun idle(ms: Long) = ShadowLooper.idleMainLooper(ms, java.util.concurrent.TimeUnit.MILLISECONDS)

    /** The page the pager shows: the ClockSwipeLayout of the current clock's fragment. */
    private fun page(ui: MainUI): ClockSwipeLayout {
        // The pager position is also the index in allClocks, and matching on clockType picks the
        // fragment of the shown page among all fragments the manager holds.
        val type = ClockItem.allClocks[ui.binding.clockRootContainer.currentItem].type
        return ui.supportFragmentManager.fragments.filterIsInstance<ClockFragment>()
            .first { it.clockType == type }.view as ClockSwipeLayout
    }

    /**
     * Goes down two levels, from the page's clock holder to its inner clockView, which gives
     * access to the bottom bar, buttons, theme and calendar.
     */
    private fun face(ui: MainUI): BaseClockView2 = page(ui).clockView.clockView as BaseClockView2

    /**
     * Every event of one gesture passes the same down time. The event time is the current uptime,
     * so the idle steps between moves set the swipe's speed.
     */
    private fun touch(v: View, action: Int, x: Float, y: Float, down: Long): Boolean =
        v.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x, y, 0))

    @Test
    fun swipingTheClockSwitchesToTheNextThemeSavesAndNamesIt() {
        val ui = startOn(ClockItem.flipClock)
        val layout = page(ui)
        val before = face(ui).uiConfig.theme
        // The swipe runs at mid-height from 90% to 10% of the width: eight moves of 10% each, 16
        // ms apart, then an up at 10%.
        val y = layout.height / 2f
        val down = SystemClock.uptimeMillis()
        touch(layout, MotionEvent.ACTION_DOWN, layout.width * 0.9f, y, down)
        for (i in 1..8) { idle(16); touch(layout, MotionEvent.ACTION_MOVE, layout.width * (0.9f - i * 0.1f), y, down) }
        touch(layout, MotionEvent.ACTION_UP, layout.width * 0.1f, y, down)
        // The theme switch, its saved identity and its toast all settle within this second.
        idle(1000)
        val after = face(ui).uiConfig.theme
        assertTrue(after != before)
        assertEquals(after.identity, ClockSettings.getStringPref(ClockSettings.lastSessionClockTheme, false))
        // The toast must show exactly the text c_2.u returns for the new theme.
        assertEquals(com.bumptech.glide.c_2.u(after), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun controlsFadeAfterFiveIdleSecondsAndComeBackOnATouch() {
        val ui = startOn(ClockItem.flipClock)
        val face = face(ui)
        // At 4 s the bar is still fully opaque. By 6 s the controls are at alpha 0 and the setting
        // button is disabled, so the hidden buttons take no clicks.
        idle(4000)
        assertEquals(1f, face.clockBottomRef!!.alpha, 0f)
        idle(2000)
        assertEquals(0f, face.clockBottomRef!!.alpha, 0f)
        assertEquals(0f, face.settingButtonRef!!.alpha, 0f)
        assertFalse(face.settingButtonRef!!.isEnabled)
        val layout = page(ui)
        val down = SystemClock.uptimeMillis()
        // A tap at (10, 10) is enough to count as activity; 500 ms later the controls are opaque
        // and enabled again.
        touch(layout, MotionEvent.ACTION_DOWN, 10f, 10f, down)
        touch(layout, MotionEvent.ACTION_UP, 10f, 10f, down)
        idle(500)
        assertEquals(1f, face.clockBottomRef!!.alpha, 0f)
        assertTrue(face.toolboxButtonRef!!.isEnabled)
    }

    @Test
    fun ticksPlayTheFaceSoundEachSecondUntilTheSoundButtonMutesThem() {
        // The sound player lives for the process; Robolectric's clock starts again with each test.
        SoundPlayer.lastPlayTime = 0
        // With silenced false and lastPlayTime 0, the first tick of this test is not skipped
        // because of an earlier test.
        SoundPlayer.silenced = false
        val ui = startOn(ClockItem.flipClock)
        // The SoundPool shadow records every play, so the test can ask whether the flip sound's
        // raw resource was used.
        val pool = shadowOf(SoundPlayer.soundPool)
        // 2.5 s of ticks must play the flip sound at least once.
        idle(2500)
        assertTrue(pool.wasResourcePlayed(R.raw.flip))
        face(ui).clockBottomRef!!.binding.soundButton.performClick()
        assertFalse(ClockSettings.getBooleanPref(ClockSettings.sounds, false))
        // clearPlayed empties the record, so the next 3 s must show no plays at all once the sound
        // button has turned sounds off.
        pool.clearPlayed()
        idle(3000)
        assertFalse(pool.wasResourcePlayed(R.raw.flip))
    }

    @Test
    fun bottomBarRotatesTheScreenAndItsPopupWritesTheSettings() {
        val ui = startOn(ClockItem.flipClock)
        val bar = face(ui).clockBottomRef!!.binding
        bar.orientationButton.performClick()
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, ui.requestedOrientation)

        // The clock settings popup is the latest PopupWindow the application shadow saw; each
        // global switch is clicked once and its key must then read false.
        bar.clockSettingButton.performClick()
        val popup = shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>()).latestPopupWindow!!
        val content = popup.contentView
        content.findViewById<android.widget.CompoundButton>(R.id.setting24HSwitch)!!.performClick()
        content.findViewById<android.widget.CompoundButton>(R.id.settingDateSwitch)!!.performClick()
        content.findViewById<android.widget.CompoundButton>(R.id.settingBatterySwitch)!!.performClick()
        assertFalse(ClockSettings.getBooleanPref(ClockSettings.hour24, false))
        assertFalse(ClockSettings.getBooleanPref(ClockSettings.displayDate, false))
        assertFalse(ClockSettings.getBooleanPref(ClockSettings.displayBattery, false))
        // The flip face adds its own three switches (seconds, unit, card).
        val rows = (0 until (content as android.view.ViewGroup).childCount).map { content.getChildAt(it) }
            .filterIsInstance<SwitchItemView>()
        // Only direct SwitchItemView children of the popup content are counted, not nested views.
        assertEquals(3, rows.size)
    }

    @Test
    fun aPaidFaceShowsTheBannerAndStopsAt941UntilPro() {
        // Nixie is a paid face: after 1.5 s the hint banner is visible and the face's calendar is
        // held at 09:41 rather than the real time.
        val ui = startOn(ClockItem.nixieClock)
        val face = face(ui)
        idle(1500)
        val hint = face.paidHintView!!
        assertEquals(View.VISIBLE, hint.visibility)
        assertEquals(9, face.calendar.get(Calendar.HOUR_OF_DAY))
        assertEquals(41, face.calendar.get(Calendar.MINUTE))
        val name = ui.getString(R.string.clock_name_nixie)
        assertTrue(hint.findViewById<TextView>(R.id.hintText)!!.text.contains(name))
        hint.performClick()
        assertEquals(ProUI::class.java.name, shadowOf(ui).nextStartedActivity.component!!.className)
        // The finally block puts the shared LiveData back to unpaid even if the assertion fails,
        // because later tests read the same object.
        try {
            ProState.isProLiveData.value = true
            assertEquals(View.GONE, hint.visibility)
        } finally {
            ProState.isProLiveData.value = false
        }
    }

    @Test
    fun reviewPromptComesOnce24HoursAfterTheFirstOpenAndTheGestureGuideOnce() {
        // The first open was 23 hours ago, under 24 hours, so no feedback dialog may appear yet.
        AppGlobals.prefs.edit().putLong("initial_open_time", System.currentTimeMillis() - 23 * 3600_000L).apply()
        // The first start only sends the new user to the onboarding, which then sets its flag (startOn).
        val redirected = Robolectric.buildActivity(MainUI::class.java).setup()
        assertNull(redirected.get().supportFragmentManager.findFragmentByTag("gesture-guide"))
        redirected.destroy()
        var ui = startOn(ClockItem.flipClock)
        // The guide is found by the fragment tag gesture-guide and is shown on the first real
        // start only.
        val guide = ui.supportFragmentManager.findFragmentByTag("gesture-guide") as SylaTiaDialog
        // It shows its own layout, and a tap anywhere closes it.
        val art = (guide.requireView() as android.view.ViewGroup).getChildAt(0) as TextView
        assertEquals(ui.getString(R.string.view_gesture_guide), art.text)
        guide.requireView().performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(ui.supportFragmentManager.findFragmentByTag("gesture-guide"))
        assertNull(ui.supportFragmentManager.findFragmentByTag("feedback_dialog"))

        // 25 hours after the first open the prompt is due: feedback_dialog shows, and the guide,
        // already seen, stays away.
        AppGlobals.prefs.edit().putLong("initial_open_time", System.currentTimeMillis() - 25 * 3600_000L).apply()
        ui = start()
        assertNull(ui.supportFragmentManager.findFragmentByTag("gesture-guide"))
        assertTrue(ui.supportFragmentManager.findFragmentByTag("feedback_dialog") is FeedbackDialogFragment)
        // A further start must show no feedback dialog, so the prompt comes only once.
        assertNull(start().supportFragmentManager.findFragmentByTag("feedback_dialog"))
    }

    @Test
    fun theSettingAndToolboxButtonsAndTheCapsuleOpenTheirScreens() {
        val ui = startOn(ClockItem.flipClock)
        val face = face(ui)
        face.settingButtonRef!!.performClick()
        assertEquals(SettingsUI::class.java.name, shadowOf(ui).nextStartedActivity.component!!.className)
        face.toolboxButtonRef!!.performClick()
        assertEquals(ToolboxUI::class.java.name, shadowOf(ui).nextStartedActivity.component!!.className)
        // After 6 idle seconds the controls have faded, and the capsule still opens ToolboxUI.
        idle(6000)
        face.toolboxCapsuleRef!!.performClick()
        assertEquals(ToolboxUI::class.java.name, shadowOf(ui).nextStartedActivity.component!!.className)
    }
}
