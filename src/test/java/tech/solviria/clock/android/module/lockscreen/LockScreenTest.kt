/*
 * Drives the lock-screen feature with Robolectric: the switches and rows of LockScreenSettingUI,
 * the per-face config rows and their pickers, the screen-off receiver of ClockService, and the
 * LockScreenClockUI and LockScreenUI activities. Each test starts from cleared app and clock prefs
 * and builds the settings activity through settings(). The main looper is idled after each action
 * so that dialogs, fragment transactions and broadcasts settle before assertions read them. A
 * dialog is found by its fragment tag through shows(), and the layout checks compare on-screen
 * rectangles from box() and screen(), mostly at a 360x640 dp mdpi configuration.
 */
package tech.solviria.clock.android.module.lockscreen

import android.content.Intent
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.os.Looper
import android.os.SystemClock
import android.provider.Settings
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.clock.grow.ClockSelectDialog
import app.clock.ui.BaseClockView2
import app.font.AppGlobals
import clocksettings.ClockSettings
import gifdialog.GifSelectDialog
import java.util.Calendar
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowSettings
import tech.solviria.clock.android.models.ClockType
import tech.solviria.clock.android.module.appwidget.ClockService
import tech.solviria.clock.android.module.clock.neon.NeonMeta
import tech.solviria.clock.android.module.clock.pixel.gif.GifMeta
import tech.solviria.mdclock_android.R

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h3000dp")
class LockScreenTest {
    /**
     * This is a getter, so every use fetches the application from ApplicationProvider again.
     */
    private val app get() = ApplicationProvider.getApplicationContext<android.app.Application>()

    @Before
    fun freshInstall() {
        // Both stores are cleared before each test, so stored switches and picks from one test
        // cannot leak into the next.
        AppGlobals.prefs.edit().clear().commit()
        ClockSettings.prefs().edit().clear().commit()
        shadowOf(app).grantPermissions(android.Manifest.permission.INTERNET)
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * The activity is built through create, start and resume, then the looper is idled once so
     * work posted during setup has run.
     */
    private fun settings(): LockScreenSettingUI =
        Robolectric.buildActivity(LockScreenSettingUI::class.java).setup().get().also { idle() }

    /**
     * Each settings row holds its own switchView, and searching inside the row picks the right one
     * even though all rows share that id.
     */
    private fun LockScreenSettingUI.switchOf(row: Int) = requireViewById<View>(row).requireViewById<CompoundButton>(R.id.switchView)

    private fun LockScreenSettingUI.shows(tag: String): Boolean {
        // Idling first commits any dialog shown by the preceding click before the tag lookup.
        idle()
        return supportFragmentManager.findFragmentByTag(tag) != null
    }

    @Test
    fun lockScreenSettingsWriteTheirSwitchesAndOpenTheirDialogs() {
        // The overlay permission is denied, so turning the lock screen on must prompt for it.
        ShadowSettings.setCanDrawOverlays(false)
        val ui = settings()
        // The first row shows below the clock preview, not under it.
        val top = { id: Int -> IntArray(2).also { ui.requireViewById<View>(id).getLocationOnScreen(it) }[1] }
        // top reads the y of getLocationOnScreen; the row's top must be at or below the preview's
        // bottom edge.
        assertTrue(top(R.id.displayLockScreenSwitch) >= top(R.id.clockContainer) + ui.requireViewById<View>(R.id.clockContainer).height)
        ui.switchOf(R.id.displayLockScreenSwitch).performClick()
        // The switch stores the setting even without the permission, and then shows the prompt
        // dialog.
        assertTrue(ClockSettings.prefs().getBoolean("display_lock_screen", false))
        assertTrue(ui.shows("system_overlay_permission"))
        // The prompt's title and text show whole, and a finger's tap on Confirm opens the overlay permission screen.
        val prompt = (ui.supportFragmentManager.findFragmentByTag("system_overlay_permission") as SystemOverlayPermissionDialog)
        // Every line of each text must be at least 1 px wide and no wider than its TextView, so no
        // line is empty or clipped.
        for (id in listOf(R.id.title, R.id.hintText)) prompt.requireView().requireViewById<android.widget.TextView>(id).run {
            assertTrue((0 until lineCount).all { layout.getLineWidth(it) in 1f..width.toFloat() }) }
        val decor = prompt.dialog!!.window!!.decorView
        // The button's screen position minus the decor's screen position, plus half the button's
        // size, gives the button's centre in decor coordinates. Example: a 300x80 button at
        // 200,900 in a decor at 0,100 is tapped at 350,840.
        val (at, origin) = listOf(prompt.binding.button, decor).map { IntArray(2).also(it::getLocationOnScreen) }
        val (x, y) = at[0] - origin[0] + prompt.binding.button.width / 2f to at[1] - origin[1] + prompt.binding.button.height / 2f
        val t = SystemClock.uptimeMillis()
        // DOWN then UP at the same point and time make a tap that is routed through the dialog
        // window's views to whatever lies on top there, unlike calling performClick directly.
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) decor.dispatchTouchEvent(MotionEvent.obtain(t, t, action, x, y, 0))
        idle()
        // nextStartedActivity pops the most recently started intent; null would mean Confirm
        // launched nothing.
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, shadowOf(app).nextStartedActivity?.action)

        // Each switch writes its own setting (lock-screen keys where the lock screen may differ).
        ui.switchOf(R.id.lockscreenHour24).performClick()
        ui.switchOf(R.id.lockscreenPlaySounds).performClick()
        ui.switchOf(R.id.lockscreenShowBattery).performClick()
        ui.switchOf(R.id.lockscreenDisplayDate).performClick()
        // Each read defaults to true, so false can only come from a value the click wrote.
        assertFalse(ClockSettings.prefs().getBoolean("lock_screen_hour_24", true))
        assertFalse(ClockSettings.prefs().getBoolean("lock_screen_sounds", true))
        assertFalse(ClockSettings.prefs().getBoolean("lock_screen_display_battery", true))
        assertFalse(ClockSettings.prefs().getBoolean("lock_screen_display_date", true))

        // Following the in-app settings leaves only prefer-dark to choose; turning it off frees the clock choice.
        assertTrue(ui.switchOf(R.id.lockscreenPreferDarkTheme).isEnabled)
        // While the lock screen follows the in-app settings, the clock selection row is disabled.
        assertFalse(ui.requireViewById<View>(R.id.lockscreenSelectClock).isEnabled)
        ui.switchOf(R.id.lockscreenPreferDarkTheme).performClick()
        assertFalse(ClockSettings.prefs().getBoolean("display_lock_screen_prefer_dark", true))
        // Turning sync off must flip both enabled states together: prefer-dark becomes disabled
        // and the clock choice becomes enabled.
        ui.switchOf(R.id.lockscreenSyncInAppTheme).performClick()
        assertFalse(ClockSettings.isFollowingInAppSettings())
        assertFalse(ui.switchOf(R.id.lockscreenPreferDarkTheme).isEnabled)
        assertTrue(ui.requireViewById<View>(R.id.lockscreenSelectClock).isEnabled)

        // Each row opens its own dialog, which is found by that dialog's tag.
        ui.requireViewById<View>(R.id.lockscreenSelectClock).performClick()
        assertTrue(ui.shows("lock_screen_select_clock"))
        ui.requireViewById<View>(R.id.lockscreenClockTheme).performClick()
        assertTrue(ui.shows("lock_screen_clock_theme"))
        ui.requireViewById<View>(R.id.lockscreenDisplayMode).performClick()
        assertTrue(ui.shows("lock_screen_display_mode"))
    }

    @Test
    fun perFaceChoicesFollowTheLockScreenClock() {
        // Following the in-app settings is turned off so that per-face config rows are built for
        // the stored lastSessionClock.
        ClockSettings.prefs().edit().putBoolean("display_lock_screen_follow_in_app_settings", false).commit()
        ClockSettings.setStringPref(ClockSettings.lastSessionClock, ClockType.GROW.value)
        val ui = settings()
        val configs = ui.requireViewById<ViewGroup>(R.id.themeConfigs)
        // GROW gets exactly one config row, and clicking it opens ClockSelectDialog.
        assertEquals(1, configs.childCount)
        configs.getChildAt(0).performClick()
        assertTrue(ui.shows(ClockSelectDialog::class.java.simpleName))
        // The preview shows the chosen face.
        assertEquals(1, ui.requireViewById<ViewGroup>(R.id.clockPanel).childCount)

        ClockSettings.setStringPref(ClockSettings.lastSessionClock, ClockType.FLIP.value)
        // The view model reloads the stored face and refreshSettings rebuilds the rows; FLIP has
        // none, so the container empties.
        ui.getViewModel().loadSelection()
        ui.refreshSettings()
        assertEquals(0, configs.childCount)

        // The 8-bit face's row opens the character picker, whose pick is stored for the lock screen.
        ClockSettings.setStringPref(ClockSettings.lastSessionClock, ClockType.BIT8.value)
        ui.getViewModel().loadSelection()
        ui.refreshSettings()
        configs.getChildAt(0).performClick()
        assertTrue(ui.shows(GifSelectDialog::class.java.simpleName))
        val list = (ui.supportFragmentManager.findFragmentByTag(GifSelectDialog::class.java.simpleName) as GifSelectDialog)
            .requireView().findViewById<RecyclerView>(R.id.gifRecyclerView)!!
        // The dialog's list is measured UNSPECIFIED and laid out 1080x4000, so the holder at
        // DUCK's position exists before the click.
        list.measure(0, 0); list.layout(0, 0, 1080, 4000)
        idle()
        // The adapter position is taken to be GifMeta's ordinal, so the list must show its entries
        // in enum order. The stored pick is then read with the mode flag true.
        list.findViewHolderForAdapterPosition(GifMeta.DUCK.ordinal)!!.itemView.performClick()
        assertEquals(GifMeta.DUCK.name, ClockSettings.getStringPref(ClockSettings.pixelGifType, true))
    }

    @Test
    fun screenOffStartsTheLockClockOnlyWhenTheSettingIsOn() {
        // A widget's service listens, but a screen-off opens nothing while the setting is off.
        val service = Robolectric.buildService(ClockService::class.java).create()
        // Creating the service must register exactly one ScreenStateReceiver; a second
        // registration would fail here.
        val receivers = shadowOf(app).registeredReceivers.filter { it.broadcastReceiver is ScreenStateReceiver }
        assertEquals(1, receivers.size)
        app.sendBroadcast(Intent(Intent.ACTION_SCREEN_OFF)); idle()
        // With the setting off, the screen-off broadcast starts no activity.
        assertNull(shadowOf(app).nextStartedActivity)

        // The first service is destroyed before the settings activity starts another one.
        service.destroy()

        // The lock-screen switch alone (no widget) starts the service that listens: one screen-off opens the clock once.
        ShadowSettings.setCanDrawOverlays(true)
        // The overlay permission is granted, so the switch starts ClockService instead of
        // prompting.
        val ui = settings()
        ui.switchOf(R.id.displayLockScreenSwitch).performClick()
        // nextStartedService pops the service intent the switch sent. Robolectric records started
        // services but does not run them, so the intent is replayed into a real service instance
        // below.
        val on = shadowOf(app).nextStartedService
        assertEquals(ClockService::class.java.name, on.component!!.className)
        // The intent is delivered with flags 0 and start id 1.
        val started = Robolectric.buildService(ClockService::class.java, on).create().startCommand(0, 1)
        app.sendBroadcast(Intent(Intent.ACTION_SCREEN_OFF)); idle()
        // One screen-off starts LockScreenClockUI. The next nextStartedActivity returns null,
        // which shows there was exactly one start.
        assertEquals(LockScreenClockUI::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        assertNull(shadowOf(app).nextStartedActivity)

        // Off: a screen-off opens nothing, and Android stopping the idle service later throws nothing.
        ui.switchOf(R.id.displayLockScreenSwitch).performClick()
        // If turning the switch off sent another service intent, it is delivered to the running
        // service with start id 2; otherwise nothing is delivered.
        shadowOf(app).nextStartedService?.let { started.withIntent(it).startCommand(0, 2) }
        app.sendBroadcast(Intent(Intent.ACTION_SCREEN_OFF)); idle()
        assertNull(shadowOf(app).nextStartedActivity)
        started.destroy()
        // After destroy, no ScreenStateReceiver is still registered.
        assertTrue(shadowOf(app).registeredReceivers.none { it.broadcastReceiver is ScreenStateReceiver })
    }

    /**
     * A depth-first search that returns the first view, the root included, that is an instance of
     * cls, or null if there is none.
     */
    private fun <T> find(view: View, cls: Class<T>): T? {
        if (cls.isInstance(view)) return cls.cast(view)
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), cls)?.let { return it }
        return null
    }

    @Test
    fun lockClockShowsThePaidFaceFrozenAt941AndASwipeClosesIt() {
        // SLIM is stored as the last session face before the activity is built.
        ClockSettings.setStringPrefWithMode(ClockSettings.lastSessionClock, ClockType.SLIM.value, false)
        val ui = Robolectric.buildActivity(LockScreenClockUI::class.java).setup().get()
        // Two seconds of looper time pass so that delayed posts run before the face is searched
        // for.
        shadowOf(Looper.getMainLooper()).idleFor(2, TimeUnit.SECONDS)
        val face = find(ui.window.decorView, BaseClockView2::class.java)
        assertNotNull(face)
        // The face's calendar reads hour 9 and minute 41, a fixed time rather than the current
        // one.
        assertEquals(9, face!!.calendar.get(Calendar.HOUR_OF_DAY))
        assertEquals(41, face.calendar.get(Calendar.MINUTE))

        val t = SystemClock.uptimeMillis()
        // All three events share one timestamp, and the move goes 800 px straight down from the
        // origin.
        ui.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 0f, 0f, 0))
        ui.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 0f, 800f, 0))
        ui.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 0f, 800f, 0))
        // One second of looper time lets anything posted by the swipe run before isFinishing is
        // read.
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS)
        assertTrue(ui.isFinishing)
    }

    @Test
    fun previewLockClockShowsBatteryAndItsCloseButtonCloses() {
        // previewMode true in the launch intent selects the preview variant, which is expected to
        // show the close button and the battery view.
        val ui = Robolectric.buildActivity(LockScreenUI::class.java,
            Intent(app, LockScreenUI::class.java).putExtra("previewMode", true)).setup().get()
        idle()
        val close = ui.requireViewById<View>(R.id.closeView)
        assertEquals(View.VISIBLE, close.visibility)
        assertEquals(View.VISIBLE, ui.requireViewById<View>(R.id.batteryView).visibility)
        // performClick calls the close listener directly, and the activity must be finishing
        // afterwards.
        close.performClick()
        assertTrue(ui.isFinishing)
    }

    // The dialogs of the lock-screen settings, opened by their rows at 360x640 dp.
    private fun opened(type: ClockType, row: Int?, tag: String): View {
        // Following is turned off and type is stored as the last face, so the settings page shows
        // that face's rows. A null row means the first per-face config row is clicked.
        ClockSettings.prefs().edit().putBoolean("display_lock_screen_follow_in_app_settings", false).commit()
        ClockSettings.setStringPref(ClockSettings.lastSessionClock, type.value)
        val ui = settings()
        (if (row != null) ui.requireViewById<View>(row) else ui.requireViewById<ViewGroup>(R.id.themeConfigs).getChildAt(0)).performClick()
        // The test fails unless the tag has a fragment; otherwise that fragment's root view is
        // returned for layout checks.
        assertTrue(ui.shows(tag))
        return ui.supportFragmentManager.findFragmentByTag(tag)!!.requireView()
    }

    /**
     * The rectangle comes from getLocationOnScreen for the position and width and height for the
     * size, so any scale on the view is ignored.
     */
    private fun View.box() = IntArray(2).also(::getLocationOnScreen).let { Rect(it[0], it[1], it[0] + width, it[1] + height) }

    /**
     * The whole display in pixels, taken from the view's resources; at 360x640 dp mdpi this is
     * 360x640.
     */
    private fun View.screen() = Rect(0, 0, resources.displayMetrics.widthPixels, resources.displayMetrics.heightPixels)

    @Test
    @Config(qualifiers = "w360dp-h640dp-mdpi")
    fun neonPickerIsAnOpaquePanelAtTheBottomHoldingItsTilesAndCloseButton() {
        // With a null row the NEON config row is clicked, and it must open the dialog under the
        // GifSelectDialog tag.
        val view = opened(ClockType.NEON, null, GifSelectDialog::class.java.simpleName)
        val panel = view.requireViewById<View>(R.id.container)
        // Alpha 255 means a fully opaque background; a background that is not a ColorDrawable
        // fails the cast.
        assertEquals(255, (panel.background as ColorDrawable).alpha)
        assertEquals(view.screen().bottom, panel.box().bottom)
        for (id in listOf(R.id.gifRecyclerView, R.id.closeView)) view.requireViewById<View>(id).box().let {
            // The list and the close button must each be non-empty and lie inside both the panel
            // and the screen.
            assertTrue(!it.isEmpty && panel.box().contains(it) && view.screen().contains(it)) }
        // The chosen food's tile shows its mark; a new pick moves it.
        val list = view.requireViewById<RecyclerView>(R.id.gifRecyclerView)
        // marked lists the adapter positions whose selectIcon is shown with a non-empty box; every
        // position must have a bound holder, or the !! throws.
        fun marked() = (0 until list.adapter!!.itemCount).filter { at ->
            list.findViewHolderForAdapterPosition(at)!!.itemView.requireViewById<View>(R.id.selectIcon).let { it.isShown && !it.box().isEmpty } }
        // At first only DEFAULT's position is marked, and after the burger pick only BURGER's is,
        // so positions must follow NeonMeta ordinals.
        assertEquals(listOf(NeonMeta.DEFAULT.ordinal), marked())
        list.findViewHolderForAdapterPosition(NeonMeta.BURGER.ordinal)!!.itemView.performClick()
        idle()
        assertEquals(listOf(NeonMeta.BURGER.ordinal), marked())
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-mdpi")
    fun themeRowsShowTheirLabelBesideTheirRadio() {
        // The FLIP face's theme dialog is opened through its row.
        val list = opened(ClockType.FLIP, R.id.lockscreenClockTheme, "lock_screen_clock_theme").requireViewById<RecyclerView>(R.id.recyclerView)
        assertTrue(list.childCount > 1)
        for (i in 0 until list.childCount) list.getChildAt(i).run {
            // On every bound row, the title and the radio must not overlap on screen.
            assertFalse(Rect.intersects(requireViewById<View>(R.id.titleText).box(), requireViewById<View>(R.id.radioButton).box())) }
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-mdpi")
    fun gridPickersShowTheirLastRowWholeScrolledToTheEnd() {
        // Each triple is a face, the row to click (null for the first config row) and the dialog's
        // tag; all three dialogs hold a gifRecyclerView.
        for ((type, row, tag) in listOf(Triple(ClockType.GROW, null, ClockSelectDialog::class.java.simpleName),
            Triple(ClockType.BIT8, null, GifSelectDialog::class.java.simpleName), Triple(ClockType.FLIP, R.id.lockscreenSelectClock, "lock_screen_select_clock"))) {
            val view = opened(type, row, tag)
            val list = view.requireViewById<RecyclerView>(R.id.gifRecyclerView)
            // The clock picker's tiles, by position, as the first rows and then the last show them.
            val tiles = mutableMapOf<Int, Int?>()
            // seen records the tile's GradientDrawable colour for the adapter position of each
            // bound child, or null for any other drawable; a later call overwrites earlier
            // entries.
            fun seen() = (0 until list.childCount).map(list::getChildAt).forEach { tiles[list.getChildAdapterPosition(it)] =
                (it.requireViewById<ImageView>(R.id.gifImageView).drawable as? GradientDrawable)?.color?.defaultColor }
            val clockPicker = row == R.id.lockscreenSelectClock
            // Only the clock picker is sampled before the scroll, so its first rows are recorded.
            if (clockPicker) seen()
            val last = list.adapter!!.itemCount - 1
            list.scrollToPosition(last)
            idle()
            // After the scroll, the last item's box must lie wholly inside the screen.
            assertTrue(tag, list.screen().contains(list.findViewHolderForAdapterPosition(last)!!.itemView.box()))
            // The GROW and BIT8 pickers stop after this bounds check.
            if (!clockPicker) continue
            // Each face's tile has its own colour, none the panel's.
            seen()
            val panel = (view.requireViewById<View>(R.id.container).background as ColorDrawable).color
            // The samples taken before and after the scroll must cover every position from 0 to
            // last.
            assertEquals((0..last).toList(), tiles.keys.sorted())
            // Adding the panel colour and then subtracting one leaves the number of distinct tile
            // colours that differ from the panel, and this must equal the number of tiles.
            // Example: red, green and blue tiles on a white panel give a set of 4, minus 1 is 3,
            // which passes. A white tile would give 3 minus 1, which is 2, and fail; so would a
            // repeated colour.
            assertEquals(tiles.toString(), tiles.size, (tiles.values + panel).toSet().size - 1)
        }
    }
}
