/*
 * Builds clock faces with ClockRegistry.createClockView in a bare AppCompatActivity under
 * Robolectric and checks what a user sees and what gets saved: that each face draws and ticks in
 * each theme, the neon, grow, renmerel, brisafen and screensaver controls, and pickers closing
 * when their activity is recreated. The main looper only moves when a test calls idle, idleFor or
 * runOneTask, so every click or tick is followed by one of these before the result is read.
 * Choices are read back through ClockSettings, and the preferences are cleared before each test.
 */
package tech.solviria.clock.android.module.main

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.clock.grow.ClockSelectDialog
import clocksettings.ClockSettings
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import android.graphics.drawable.GradientDrawable
import android.widget.ImageView
import app.clock.engine.TimeChange
import app.clock.grow.GrowClockView
import belrorex.BelroRexClockView
import org.junit.Assert.assertTrue
import tech.solviria.clock.android.module.clock.grow.GrowMeta
import tech.solviria.clock.android.module.clock.neon.NeonClockComponent
import tech.solviria.clock.android.module.clock.neon.NeonMeta
import tech.solviria.clock.android.module.clock.neon.NeonSelectDialog
import tech.solviria.clock.android.module.clock.neon.components.NeonHamburgerView
import tech.solviria.clock.android.module.clock.neon.components.NeonBaoziView
import tech.solviria.clock.android.module.clock.neon.NeonImageView
import tech.solviria.mdclock_android.R
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.test.core.app.ApplicationProvider
import app.clock.engine.ClockTimer
import app.clock.ui.BaseClockView2
import app.clock.ui.ClockSwipeLayout
import app.font.AppGlobals
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import tech.solviria.clock.android.models.ClockType

@RunWith(RobolectricTestRunner::class)
class ClockFaces2Test {
    /**
     * Runs before every test, so no test sees a choice saved by an earlier one.
     */
    @Before
    fun freshInstall() {
        // commit() writes the cleared preferences at once, before the test body reads them;
        // apply() would only queue the write.
        AppGlobals.prefs.edit().clear().commit()
        // Grants the permission on Robolectric's shadow of the application, so code that checks
        // for it finds it granted.
        shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>())
            .grantPermissions(android.Manifest.permission.INTERNET)
    }

    /**
     * setup() takes the activity through create, start and resume, so it is visible and ready for
     * content views.
     */
    private fun activity(): AppCompatActivity =
        Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    /**
     * Runs only the main-looper tasks already due; delayed tasks stay queued until the clock is
     * moved on with idleFor.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Shows a face's first theme full screen in an activity, as MainUI's pager does. */
    private fun show(type: ClockType): Pair<AppCompatActivity, ClockSwipeLayout> {
        // Every call gets a fresh activity, so faces from earlier calls never share a window.
        val act = activity()
        // Passing null as the theme gives the face's first theme; the !! fails the test if the
        // registry builds no view for the type.
        val page = ClockRegistry.createClockView(act, type, null)!!
        // -1 is MATCH_PARENT, so the face fills the activity in both directions.
        act.setContentView(page, FrameLayout.LayoutParams(-1, -1))
        // Lets the face's posted setup and first layout run before the caller reads its views.
        idle()
        return act to page
    }

    /**
     * Reads a solid fill colour. Any drawable that is not a GradientDrawable throws
     * ClassCastException, which fails the calling check.
     */
    private fun colour(d: android.graphics.drawable.Drawable) = (d as GradientDrawable).color!!.defaultColor

    /** Clicks row [index] of the picker list the face opened. */
    private fun pick(list: RecyclerView, index: Int) {
        // The list sits in a dialog window that no frame lays out, so it is measured and laid out
        // by hand in a 1080 by 4000 pixel box to get rows bound.
        list.measure(0, 0); list.layout(0, 0, 1080, 4000)
        // Only rows that are laid out have view holders, so the list first scrolls the wanted row
        // into view.
        list.scrollToPosition(index)
        idle()
        // findViewHolderForAdapterPosition gives null for a row that is not bound; the !! then
        // fails the test there.
        list.findViewHolderForAdapterPosition(index)!!.itemView.performClick()
        idle()
    }

    @Test
    fun everyFaceBuildsInEachThemeAndTicks() {
        // Eleven faces; every theme each one's provider lists is built in turn below.
        val faces = listOf(
            ClockType.NEON, ClockType.GROW, ClockType.BRISAFEN, ClockType.RENMEREL, ClockType.BELROREX,
            ClockType.CARTOON, ClockType.ANALOG_WATCH, ClockType.COLORFUL_WATCH, ClockType.SCIFI,
            ClockType.PIXEL_WATCH, ClockType.AIRPLANE,
        )
        // A device always holds a screen brightness; the airplane sun visor starts from it.
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        // SCREEN_BRIGHTNESS takes values from 0 to 255, so 128 is a mid-level brightness.
        android.provider.Settings.System.putInt(app.contentResolver, android.provider.Settings.System.SCREEN_BRIGHTNESS, 128)
        // Failures are collected, not thrown, so one run reports every broken face and theme
        // together.
        val failures = ArrayList<String>()
        for (type in faces) {
            // The !! fails the whole test if any listed face has no provider or no themes.
            for (theme in ClockRegistry.providers[type]!!.themes!!) {
                try {
                    val act = activity()
                    val page = ClockRegistry.createClockView(act, type, theme)!!
                    act.setContentView(page, FrameLayout.LayoutParams(-1, -1))
                    shadowOf(Looper.getMainLooper()).idle()
                    // Forces a tick of the shared second timer; the idle after it runs the updates
                    // that the tick posts.
                    ClockTimer.secondTimer.refreshTime()
                    shadowOf(Looper.getMainLooper()).idle()
                    // Only these two faces are checked for the bottom bar, the setting and toolbox
                    // buttons and the paid hint.
                    if (type == ClockType.SCIFI || type == ClockType.PIXEL_WATCH) (page.clockView.clockView as BaseClockView2).let {
                        // Not Pro: the paid face shows its paid banner over the bottom bar, and its buttons.
                        check(it.clockBottomRef!!.height > 0 && it.settingButtonRef != null && it.toolboxButtonRef != null &&
                            it.paidHintView!!.visibility == View.VISIBLE) { "controls" }
                    }
                    (page.clockView.clockView as BaseClockView2).let {
                        // At 01:23:45 the digit images show six values, each in its own colour.
                        val digits = when (it) {
                            is GrowClockView -> it.binding.frameContainer.run { listOf(growHourUnit.digit1, growHourUnit.digit2, growMinuteUnit.digit1, growMinuteUnit.digit2) }
                            is BelroRexClockView -> it.binding.flashViews.run { listOf(hourDigit1, hourDigit2, minuteDigit1, minuteDigit2, secondDigit1, secondDigit2) }
                            else -> return@let
                        }
                        // Calendar months count from 0, so month 0 is January; the time set is
                        // 01:23:45, then applyTime redraws the digits from it.
                        it.calendar.set(2024, 0, 1, 1, 23, 45); it.applyTime(TimeChange(), false)
                        // The count of distinct colours must equal the count of digit views: four
                        // for grow, six for belrorex.
                        check(digits.map { d -> colour(d.drawable) }.distinct().size == digits.size) { "digits share a colour" }
                        // Only the horizontal position is checked: each digit's left edge is at 0
                        // or more and its right edge within the page's width.
                        check(digits.all { d -> IntArray(2).also { a -> d.getLocationOnScreen(a) }[0].let { x -> x >= 0 && x + d.width <= page.width } }) { "digits off screen" }
                    }
                } catch (e: Throwable) {
                    // Each failure keeps its type, theme, exception and first eight stack frames.
                    failures += "$type ${theme.theme}: $e\n" + e.stackTrace.take(8).joinToString("\n")
                }
            }
        }
        // Comparing with the empty string makes JUnit print every collected failure when any
        // exist.
        assertEquals("", failures.joinToString("\n\n"))
    }

    /**
     * A 411 by 891 dp phone at xxhdpi, so the taps below land on laid-out views of a known size.
     */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h891dp-xxhdpi")
    fun neonPlugAndFoodChoiceAreSavedAndShown() {
        val (act, page) = show(ClockType.NEON)
        val neon = page.clockView.clockView as NeonClockComponent
        val hour = neon.binding.frameContainer.hourUnit
        // The hour digits start fully unlit before the cable is plugged in.
        assertEquals(0f, hour.progress, 0f)
        // A finger's tap on the view's spot in the window: whatever lies on top there takes it.
        fun tap(window: View, id: Int) = window.findViewById<View>(id)!!.let { v ->
            assertTrue("$id has a size", v.width > 0 && v.height > 0)
            // The tap goes to the centre of the view, from its position in the window.
            val at = IntArray(2).also { v.getLocationInWindow(it) }
            for (action in listOf(android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP))
                // The events go to the window's root, not to the view, so whatever view lies on
                // top at that spot takes the tap, unlike performClick.
                window.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, action, at[0] + v.width / 2f, at[1] + v.height / 2f, 0))
            idle()
        }
        // Plugging the cable lights the sign, its time included, and is remembered.
        tap(act.window.decorView, R.id.pluginCable)
        // Moves the clock 5 s so the lighting animation runs to its end.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(5))
        assertTrue(neon.lightsOn)
        assertEquals(1f, hour.progress, 0f)
        assertTrue(ClockSettings.getBooleanPref(ClockSettings.neonPluginState, false))

        // Once the controls fade, the food button still opens the food picker, not a screen under it.
        neon.setControlsVisible(false, false)
        tap(act.window.decorView, R.id.characterIndicator)
        // No activity was started, so the tap did not fall through to a view under the button.
        assertEquals(null, shadowOf(act).nextStartedActivity)
        // The picker is found by its class's simple name, used as its fragment tag.
        val dialog = act.supportFragmentManager.findFragmentByTag(NeonSelectDialog::class.java.simpleName) as NeonSelectDialog
        // The list position is taken to be the enum index, so the test relies on the picker
        // listing NeonMeta.entries in their order.
        val burger = NeonMeta.entries.indexOf(NeonMeta.BURGER)
        pick(dialog.requireView().findViewById<RecyclerView>(R.id.gifRecyclerView)!!, burger)
        // The choice is saved by its bizName, not its enum name.
        assertEquals(NeonMeta.BURGER.bizName, ClockSettings.getStringPref(ClockSettings.neonType, false))
        assertTrue(page.findViewById<ViewGroup>(R.id.characterContainer)!!.getChildAt(0) is NeonHamburgerView)
        // The close button lies in the dialog's own window, so the tap is sent to that window's
        // root.
        tap(dialog.dialog!!.window!!.decorView, R.id.closeView)
        // After the close the fragment is removed, so the tag finds nothing.
        assertEquals(null, act.supportFragmentManager.findFragmentByTag(NeonSelectDialog::class.java.simpleName))
    }

    @Test
    fun tappingTheUnlitFoodLightsEachOfItsParts() {
        // The choice is saved before the face is built, so the face shows the baozi.
        ClockSettings.setStringPrefWithMode(ClockSettings.neonType, NeonMeta.BAOBAO.bizName, false)
        val (_, page) = show(ClockType.NEON)
        val food = page.findViewById<ViewGroup>(R.id.characterContainer)!!
        // Each entry of lightableSeries is a pair whose first part is one lightable image.
        val parts = (food.getChildAt(0) as NeonBaoziView).lightableSeries.map { it.first as NeonImageView }
        // Every part starts unlit at progress 0.
        assertEquals(parts.map { 0f }, parts.map { it.progress })
        // A click on the container, not on a part, lights the food.
        food.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(5))
        // The body and its steam stay lit while the decorations around them run their loop.
        assertEquals(listOf(1f, 1f), parts.take(2).map { it.progress })
    }

    @Test
    fun aPickerOpenWhenItsActivityIsRecreatedClosesInsteadOfCrashing() {
        // The neon food, grow badge and 8-bit character pickers, each opened from its face's button.
        for ((type, button) in listOf(ClockType.NEON to R.id.characterIndicator, ClockType.GROW to R.id.growBadge,
                ClockType.BIT8 to R.id.fingerView)) {
            // The controller is kept so that recreate() can rebuild the same activity.
            val controller = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
            val page = ClockRegistry.createClockView(controller.get(), type, null)!!
            controller.get().setContentView(page, FrameLayout.LayoutParams(-1, -1))
            idle()
            // Each face's button opens its picker as a fragment.
            page.findViewById<View>(button)!!.performClick()
            idle()
            // Exactly one fragment: the picker that was just opened.
            assertEquals(type.name, 1, controller.get().supportFragmentManager.fragments.size)
            // Recreating destroys the activity, and the fragment manager restores the picker from
            // saved state. The 8-bit picker, for one, dismisses itself in onCreate when it is
            // given saved state.
            controller.recreate()
            idle()
            // After idling, the rebuilt activity holds no fragment at all.
            assertEquals(type.name, emptyList<Any>(), controller.get().supportFragmentManager.fragments)
        }
    }

    @Test
    fun growBadgeChoiceIsSaved() {
        val (act, page) = show(ClockType.GROW)
        page.findViewById<View>(R.id.growBadge)!!.performClick()
        idle()
        // The grow picker is found by its class's simple name, as its fragment tag.
        val dialog = act.supportFragmentManager.findFragmentByTag(ClockSelectDialog::class.java.simpleName) as ClockSelectDialog
        val last = GrowMeta.entries.last()
        // Picks the last row; the grow badge is saved under its enum name, unlike the neon food's
        // bizName.
        pick(dialog.binding.listView, GrowMeta.entries.size - 1)
        assertEquals(last.name, ClockSettings.getStringPref(ClockSettings.growBadgeType, false))
    }

    @Test
    fun renmerelPowerSwitchTogglesAndIsSaved() {
        val (_, page) = show(ClockType.RENMEREL)
        val switch = page.findViewById<View>(R.id.switchBtn)!!
        // The switch's look is read as its drawable's fill colour.
        fun shown() = colour((switch as ImageView).drawable)
        switch.performClick()
        idle()
        // The first click turns the power on and saves it.
        assertTrue(ClockSettings.getBooleanPref(ClockSettings.renmerelPowerOn, false))
        val on = shown()
        // Moves the clock 2 s before the second click, so it comes after the first click's posted
        // work has run.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2))
        switch.performClick()
        idle()
        assertFalse(ClockSettings.getBooleanPref(ClockSettings.renmerelPowerOn, false))
        // The on colour is kept from before the second click, so the test fails if the switch
        // looks the same in both states.
        assertNotEquals("the switch looks the same on and off", on, shown())
    }

    /**
     * NATIVE graphics draw real pixels, which the alpha masks below need.
     */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    fun renmerelDigitsReadApartAndLeaveTheDateFree() {
        // Portrait first, then landscape, in one test.
        for (screen in listOf("w411dp-h891dp-xxhdpi", "w891dp-h411dp-land-xxhdpi")) {
            // The new qualifiers apply to the activity that show() builds next.
            org.robolectric.RuntimeEnvironment.setQualifiers(screen)
            // Power is saved as on before the face is built, so the digits are lit.
            ClockSettings.setBooleanPrefWithMode(ClockSettings.renmerelPowerOn, true, false)
            val (_, page) = show(ClockType.RENMEREL)
            val face = page.clockView.clockView as renmerel.RenmerelClockView
            val f = face.binding.frameContainer
            val digits = listOf(f.hourTens, f.hourUnits, f.minuteTens, f.minuteUnits)
            // At 12:40 the digits show 1, 2, 4 and 0, all tinted the one lit colour: their shapes tell them apart.
            face.calendar.set(2024, 0, 1, 12, 40, 0); face.applyTime(TimeChange(), false)
            // Each digit's drawable is drawn into a bitmap the size of its bounds.
            val masks = digits.map { v ->
                val b = android.graphics.Bitmap.createBitmap(v.drawable.bounds.width(), v.drawable.bounds.height(), android.graphics.Bitmap.Config.ARGB_8888)
                v.drawable.draw(android.graphics.Canvas(b))
                // ushr 24 takes the alpha byte of each ARGB pixel; above 128 counts as drawn. The
                // mask keeps only the shape and drops the colour.
                IntArray(b.width * b.height).also { b.getPixels(it, 0, b.width, 0, 0, b.width, b.height) }.map { it ushr 24 > 128 }
            }
            // Four distinct masks means no two of the digits 1, 2, 4 and 0 share a shape.
            assertEquals("$screen: digits alike", 4, masks.distinct().size)
            // Each digit lies on the screen, clear of the date and of the logo, arrows and controls around it.
            fun rect(v: View) = IntArray(2).also { v.getLocationInWindow(it) }.let { android.graphics.Rect(it[0], it[1], it[0] + v.width, it[1] + v.height) }
            // AM/PM and the seconds show on the screen too.
            for (d in digits + f.amPm + f.second) {
                // Each rectangle must lie inside the power-off screen's rectangle, in window
                // coordinates.
                assertTrue("$screen: ${page.resources.getResourceEntryName(d.id)} off the screen", rect(f.powerOffScreen).contains(rect(d)))
                // Only the four digits are checked for overlap, and f.second is on the list, so
                // the seconds must stay clear of every digit.
                if (d in digits) for (other in listOf(f.dateText, f.second, f.renmerelLogo, f.powerOffArrow3, f.controlHour24, f.controlDate, f.controlBatt))
                    assertFalse("$screen: ${page.resources.getResourceEntryName(other.id)} on a digit", android.graphics.Rect.intersects(rect(d), rect(other)))
            }
        }
    }

    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    fun renmerelSwitchedOnReadsInEveryTheme() {
        // Saved once before the loop; the preferences are cleared only before each test, so every
        // theme below starts powered on.
        ClockSettings.setBooleanPrefWithMode(ClockSettings.renmerelPowerOn, true, false)
        for (theme in ClockRegistry.providers[ClockType.RENMEREL]!!.themes!!) {
            val act = activity()
            val page = ClockRegistry.createClockView(act, ClockType.RENMEREL, theme)!!
            act.setContentView(page, FrameLayout.LayoutParams(-1, -1))
            idle()
            val face = page.clockView.clockView as renmerel.RenmerelClockView
            val f = face.binding.frameContainer
            // At 12:40 the hour's tens digit shows 1: its right bars lit, its top bar unlit.
            face.calendar.set(2024, 0, 1, 12, 40, 0); face.applyTime(TimeChange(), false)
            val root = act.window.decorView
            // The whole window is drawn into one bitmap, and colours are read from it.
            val shot = android.graphics.Bitmap.createBitmap(root.width, root.height, android.graphics.Bitmap.Config.ARGB_8888)
            root.draw(android.graphics.Canvas(shot))
            // Samples the pixel at the given fractions of the view's width and height, from the
            // view's position in the window.
            fun pixel(v: View, x: Float, y: Float) = IntArray(2).also { v.getLocationInWindow(it) }.let { shot.getPixel(it[0] + (v.width * x).toInt(), it[1] + (v.height * y).toInt()) }
            // The screen's background is read near its bottom-left corner, at 1% across and 99%
            // down.
            val screen = pixel(f.powerOffScreen, 0.01f, 0.99f)
            // ColorUtils.calculateContrast gives the WCAG contrast ratio; it throws if the
            // background colour is not opaque.
            val contrast = { c: Int -> androidx.core.graphics.ColorUtils.calculateContrast(c, screen) }
            // Both points are fractions of the hour-tens view: the lit one near its right edge,
            // the unlit one near its top.
            val (lit, unlit) = pixel(f.hourTens, 37 / 40f, 13 / 48f) to pixel(f.hourTens, 0.5f, 3 / 48f)
            // The lit bars and the date, AM/PM and seconds read clearly; the unlit bars stay faint.
            assertTrue("${theme.theme}: lit ${contrast(lit)}, unlit ${contrast(unlit)}, text ${contrast(f.dateText.currentTextColor)}",
                contrast(lit) >= 3 && listOf(f.dateText, f.amPm, f.second).all { contrast(it.currentTextColor) >= 3 } && contrast(unlit) < 1.2)
        }
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w891dp-h411dp-land-xxhdpi")
    fun renmerelButtonsSwitchOnATapOnTheirShownSquare() {
        val (act, page) = show(ClockType.RENMEREL)
        val f = (page.clockView.clockView as renmerel.RenmerelClockView).binding.frameContainer
        for (button in listOf(f.controlHour24, f.controlDate, f.controlBatt)) {
            // The foreground image inside each control button shows its state.
            val fg = button.findViewById<ImageView>(R.id.controlFg)!!
            // The square the foreground shows, in the window.
            val at = IntArray(2).also { fg.getLocationInWindow(it) }
            // The drawable's bounds, mapped through the image matrix and moved by the view's
            // window position, give where the square is actually drawn.
            val square = android.graphics.RectF(fg.drawable.bounds).also { fg.imageMatrix.mapRect(it); it.offset(at[0].toFloat(), at[1].toFloat()) }
            // A finger's tap in its middle, then in its lower part.
            for (y in listOf(0.5f, 0.85f)) {
                // The colour before each tap; every tap must change it, so the second tap flips
                // the button back.
                val before = colour(fg.drawable)
                for (action in listOf(android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP))
                    // The tap goes to the window's root at the square's centre x and at the given
                    // height, first its middle, then 85% down.
                    act.window.decorView.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, action, square.centerX(), square.top + square.height() * y, 0))
                idle()
                assertNotEquals("${page.resources.getResourceEntryName(button.id)} at $y of $square", before, colour(fg.drawable))
            }
        }
    }

    @Test
    fun scifiTicksBeforeItsFirstLayout() {
        // As a face added for a theme swipe: attached, not yet laid out, when the second 0 ticks and the meteors start.
        val act = activity()
        // The page is attached but not laid out: there is no idle between setContentView and
        // applyTime.
        val page = ClockRegistry.createClockView(act, ClockType.SCIFI, null)!!
        act.setContentView(page, FrameLayout.LayoutParams(-1, -1))
        val face = page.clockView.clockView as BaseClockView2
        // Seconds at 0, the tick that starts the meteors.
        face.calendar.set(2024, 0, 1, 1, 23, 0); face.applyTime(TimeChange(), false)
        // The test asserts nothing; it passes if the tick and the posted work that follows throw
        // nothing.
        idle()
    }

    @Test
    fun brisafenLightTogglesAndIsSaved() {
        val (_, page) = show(ClockType.BRISAFEN)
        // The first click turns the light on, the second turns it off, each saved.
        page.findViewById<View>(R.id.brisafenBox)!!.performClick()
        idle()
        assertTrue(ClockSettings.getBooleanPref(ClockSettings.brisafenLightOn, false))
        page.findViewById<View>(R.id.brisafenBox)!!.performClick()
        idle()
        assertFalse(ClockSettings.getBooleanPref(ClockSettings.brisafenLightOn, false))
    }

    @Test
    fun theScreensaverTextIsEditedFromTheQuickSettings() {
        val act = activity()
        val page = ClockRegistry.createClockView(act, ClockType.SCREENSAVER, null)!!
        act.setContentView(page, FrameLayout.LayoutParams(-1, -1)) // no idling: the text bounces without end
        // The quick settings open as a popup window, which Robolectric records on the
        // application's shadow.
        page.findViewById<View>(R.id.clockSettingButton)!!.performClick()
        val rows = shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>()).latestPopupWindow!!.contentView as ViewGroup
        (0 until rows.childCount).map { rows.getChildAt(it) }.single { it is app.clock.ui.TextItemView }.performClick()
        // Adds the sheet without idling the main looper, which would not end while the text
        // bounces.
        act.supportFragmentManager.executePendingTransactions()
        // The sheet is the only fragment in the activity.
        val sheet = act.supportFragmentManager.fragments.single() as app.clock.screensaver.TextInputHost
        sheet.binding.editText.setText("Hello")
        // Confirming both saves the text and shows it on the face, as the next two assertions
        // check.
        sheet.binding.confirmButton.performClick()
        assertEquals("Hello", ClockSettings.getStringPref(ClockSettings.dvdCustomText, false))
        assertEquals("Hello", (page.clockView.clockView as app.clock.screensaver.ScreensaverView).binding.dvdText.text.toString())
        // The text bounces towards the bottom right, frame by frame.
        val dvd = (page.clockView.clockView as app.clock.screensaver.ScreensaverView).binding.dvd
        // Runs 100 queued tasks one at a time, so the bounce moves without the looper ever going
        // idle.
        repeat(100) { shadowOf(Looper.getMainLooper()).runOneTask() }
        assertTrue("${dvd.translationX}, ${dvd.translationY}", dvd.translationX > 0f && dvd.translationY > 0f)
        // The logo's shape spans the whole text, so a longer text ("Solviria 2026") shows whole over it.
        val logo = (page.clockView.clockView as app.clock.screensaver.ScreensaverView).binding.dvdSolviria
        // The logo's drawn size is its drawable's bounds mapped through the image matrix.
        val shape = android.graphics.RectF(logo.drawable.bounds).also { logo.imageMatrix.mapRect(it) }
        // The drawn shape must be at least as wide as the text view.
        assertTrue("$shape", shape.width() >= page.findViewById<View>(R.id.dvdText)!!.width)
    }
}
