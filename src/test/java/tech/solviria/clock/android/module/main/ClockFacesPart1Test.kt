/*
 * Launches MainUI under Robolectric, builds each clock face through ClockRegistry into the
 * activity's content root, publishes a fixed time through ClockTimer.secondTimer, and checks what
 * the face shows and where its parts lie on screen. show() attaches a face and publishes the time.
 * The other helpers read texts, map views to screen rectangles and check layout. Preferences are
 * cleared before each test and ProState is reset to not Pro after it, so settings and Pro status
 * set in one test do not carry into the next. Within the loop each face is removed before the next
 * one is attached.
 */
package tech.solviria.clock.android.module.main

import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.RectF
import android.os.Looper
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.clock.engine.ClockTimer
import app.clock.neumorphism.NeumorphismClockView
import app.clock.screensaver.ScreensaverView
import app.clock.slim.SlimClockView
import app.clock.ui.BaseClockView2
import app.clock.ui.ClockSwipeLayout
import app.font.AnalyticsRecorder
import app.font.AppGlobals
import clock.view.PixelClockView
import clocksettings.ClockSettings
import gifdialog.GifSelectDialog
import java.time.Duration
import java.util.Calendar
import kotlin.math.cos
import kotlin.math.sin
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import tech.solviria.clock.android.models.ClockType
import tech.solviria.clock.android.module.clock.flip.FlipClockUnitView
import tech.solviria.clock.android.module.clock.pixel.gif.GifMeta
import tech.solviria.clock.android.module.clock.nixie.NixieNumberView
import tech.solviria.clock.android.module.pro.viewmodels.ProState
import tech.solviria.mdclock_android.R

@RunWith(RobolectricTestRunner::class)
class ClockFacesPart1Test {
    /**
     * The activity's android.R.id.content root. Every face under test is added here, and it
     * supplies the context and size used for drawing.
     */
    private lateinit var content: ViewGroup

    @Before
    fun mainScreen() {
        // commit() writes synchronously, so the cleared preferences and the onboarding flag are
        // stored before the activity is built on the next lines.
        AppGlobals.prefs.edit().clear().putBoolean("onboarding_finished", true).commit()
        shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>())
            .grantPermissions(android.Manifest.permission.INTERNET)
        // setup() drives the activity through create, start and resume; the !! fails the test at
        // once if the content root is missing.
        content = Robolectric.buildActivity(MainUI::class.java).setup().get().findViewById(android.R.id.content)!!
        // Runs the tasks that the activity's startup posted to the main looper, so the screen is
        // settled before any face is added.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @After
    fun notPro() = ProState.isProLiveData.setValue(false)

    /** Builds the face as the main screen does, attaches it and publishes 15:47:09 on Mon 5 Jan 2026. */
    private fun show(type: ClockType, theme: app.clock.model.ClockUiConfig? = null): View {
        // The face itself sits two levels below the returned ClockSwipeLayout; this is why faces
        // are later removed through face.parent.parent.
        val swipe: ClockSwipeLayout = ClockRegistry.createClockView(content.context, type, theme)!!
        content.addView(swipe, ViewGroup.LayoutParams(-1, -1))
        // No idling after this: the screensaver bounces without end, which never lets the looper go idle.
        val timer = ClockTimer.secondTimer
        // Calendar months count from 0, so (2026, 0, 5, 15, 47, 9) is 5 January at 15:47:09. The
        // milliseconds keep the current value because set() does not touch them.
        timer.timeState.time = Calendar.getInstance().apply { set(2026, 0, 5, 15, 47, 9) }.time
        // Setting timeData's value to the updated timeState is the step that hands the new time on
        // to the face.
        timer.timeData.value = timer.timeState
        return swipe.clockView.clockView
    }

    /**
     * The !! makes a missing view fail the test at this point, rather than producing an empty
     * string.
     */
    private fun text(face: View, id: Int) = face.findViewById<TextView>(id)!!.text.toString()

    /** Where [view] shows on screen, with its own and its parents' scale. */
    private fun screenBounds(view: View): RectF {
        // Starts from the view's own rectangle in local coordinates, then climbs to the root.
        val bounds = RectF(0f, 0f, view.width.toFloat(), view.height.toFloat())
        var v: View? = view
        while (v != null) {
            // Applies each level's scale, rotation and translation around its pivot. For example,
            // a 100-wide view with scaleX 0.5 and the default centre pivot maps 0..100 to 25..75.
            // A left of 10 then moves that to 35..85 in its parent.
            v.matrix.mapRect(bounds)
            bounds.offset(v.left.toFloat(), v.top.toFloat())
            v = v.parent as? View
        }
        return bounds
    }

    /** The face has the shared controls: bottom bar, settings and toolbox buttons, paid hint. */
    private fun assertControls(what: String, face: View) = (face as BaseClockView2).let {
        // All four shared controls must be present; one null ref fails the check for the named
        // face and theme.
        assertTrue(what, listOf(it.clockBottomRef, it.settingButtonRef, it.toolboxButtonRef, it.paidHintView).all { v -> v != null })
    }

    /** In portrait the units lie within the screen's width, each clear of the next. */
    private fun assertUnitsFitPortrait(what: String, face: View, vararg ids: Int) {
        // Advances the main looper by one second, so that layout and the next tick have run before
        // any bounds are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(Configuration.ORIENTATION_PORTRAIT, face.resources.configuration.orientation)
        val width = face.resources.displayMetrics.widthPixels
        // Sorting by left edge lets zipWithNext compare each unit only with its right-hand
        // neighbour.
        val units = ids.map { screenBounds(face.findViewById(it)!!) }.sortedBy { it.left }
        assertTrue("$what $units", units.first().left >= 0f && units.last().right <= width)
        // Each pair must either not overlap horizontally (a.right 500 and b.left 520 passes) or
        // have a lie fully above b.
        units.zipWithNext().forEach { (a, b) -> assertTrue("$what $units", a.right <= b.left || a.bottom <= b.top) }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun eachFaceShowsTheTimeInEveryTheme() {
        // With Pro on, paid faces show the published time instead of the fixed 9:41 that the last
        // test expects without Pro.
        ProState.isProLiveData.value = true
        // Nixie before slim: its tubes flash through the digits when the time differs from the one last
        // published, which it would once the slim check has let the ticker publish the real time.
        for (type in listOf(ClockType.FLIP, ClockType.DIGITAL, ClockType.DIGITAL_FRAME, ClockType.BIT8,
            ClockType.NIXIE, ClockType.SLIM, ClockType.SCREENSAVER, ClockType.NEUMORPHISM)) {
            for (theme in ClockRegistry.providers[type]!!.themes!!) {
                val face = show(type, theme)
                val what = "$type ${theme.theme}"
                when (type) {
                    ClockType.FLIP -> {
                        // The two digit cards of the hour unit must read 1 and 5 for 15:47.
                        val hour = face.findViewById<FlipClockUnitView>(R.id.unitHour)!!.binding
                        assertEquals(what, "15", "${hour.unitFirst.currentNum}${hour.unitSecond.currentNum}")
                        assertEquals(what, "2026/01/05 Mon", text(face, R.id.dateText))
                        assertUnitsFitPortrait(what, face, R.id.unitHour, R.id.unitMin, R.id.unitSec)
                    }
                    ClockType.DIGITAL, ClockType.DIGITAL_FRAME -> {
                        assertEquals(what, "01.05 Mon.", text(face, R.id.dateText) + " " + text(face, R.id.weekText))
                        assertUnitsFitPortrait(what, face, R.id.unitHour, R.id.unitMin)
                    }
                    ClockType.BIT8 -> (face as PixelClockView).binding.views.let {
                        assertEquals(what, "15:47", "${it.unitHour.tensView.num}${it.unitHour.onesView.num}:" +
                            "${it.unitMin.tensView.num}${it.unitMin.onesView.num}")
                        // Once: the finger under the character opens the character picker; the pick is saved, shown and logged.
                        if (theme != ClockRegistry.providers[type]!!.themes!!.first()) return@let
                        // Clearing the recorded events leaves only the events caused by this click
                        // for the check below.
                        AnalyticsRecorder.events.clear()
                        it.fingerView.performClick()
                        shadowOf(Looper.getMainLooper()).idle()
                        val dialog = (face.context as MainUI).supportFragmentManager
                            .findFragmentByTag(GifSelectDialog::class.java.simpleName) as GifSelectDialog
                        val list = dialog.requireView().findViewById<RecyclerView>(R.id.gifRecyclerView)!!
                        // Measuring and laying the list out by hand at 1080 by 4000 makes the
                        // RecyclerView bind its rows, so the panda row has a view holder to click.
                        list.measure(0, 0); list.layout(0, 0, 1080, 4000)
                        list.scrollToPosition(GifMeta.PANDA.ordinal)
                        shadowOf(Looper.getMainLooper()).idle()
                        list.findViewHolderForAdapterPosition(GifMeta.PANDA.ordinal)!!.itemView.performClick()
                        // Glide loads the character off the main thread.
                        val panda = (face.context.getDrawable(GifMeta.PANDA.gif) as GradientDrawable).color!!.defaultColor
                        val shown = { (it.animImageView.drawable as? BitmapDrawable)?.bitmap?.let { b -> b.getPixel(b.width / 2, b.height / 2) } }
                        // Polls up to 100 times, 20 ms apart (about 2 s in all), and idles the
                        // looper each time so that results posted back to the main thread are
                        // applied.
                        for (i in 0 until 100) { if (shown() == panda) break; Thread.sleep(20); shadowOf(Looper.getMainLooper()).idle() }
                        assertEquals(what, panda, shown())
                        // The saved preference holds the enum name, and exactly one
                        // bit8_select_role event carries the lower-case role.
                        assertEquals(what, "PANDA", ClockSettings.getStringPref(ClockSettings.pixelGifType, false))
                        assertEquals(what, listOf(mapOf("bit8_role" to "panda")),
                            AnalyticsRecorder.events.filter { e -> e.first == "bit8_select_role" }.map { e -> e.second })
                    }
                    ClockType.SLIM -> {
                        assertEquals(what, "15:47:09 01.05 MONDAY",
                            "${text(face, R.id.hourUnit)}:${text(face, R.id.minUnit)}:${text(face, R.id.secUnit)} ${text(face, R.id.dateUnit)}")
                        assertUnitsFitPortrait(what, face, R.id.hourUnit, R.id.minUnit, R.id.secUnit)
                    }
                    ClockType.NIXIE -> {
                        assertEquals(what, listOf(R.drawable.img_nixie_1, R.drawable.img_nixie_5,
                            R.drawable.img_nixie_4, R.drawable.img_nixie_7),
                            listOf(R.id.hourTens, R.id.hourUnits, R.id.minuteTens, R.id.minuteUnits).map {
                                // createdFromResId gives the resource each tube's drawable came
                                // from. For 15:47 these are the tubes for 1, 5, 4 and 7.
                                shadowOf(face.findViewById<NixieNumberView>(it)!!.drawable).createdFromResId
                            })
                        assertUnitsFitPortrait(what, face, R.id.hourTens, R.id.hourUnits, R.id.minuteTens,
                            R.id.minuteUnits, R.id.secondTens, R.id.secondUnits)
                    }
                    // The expected text ends in a space after the minutes.
                    ClockType.SCREENSAVER -> assertEquals(what, "15:47 ", (face as ScreensaverView).binding.tvTime.text.toString())
                    else -> (face as NeumorphismClockView).binding.frameContainer.let {
                        assertControls(what, face)
                        // 3 h 47 min: hour hand 3*30 + 47*0.5 degrees, minute hand 47*6 + 9*0.1.
                        assertEquals(what, 113.5f, it.hourHand.rotation, 0.01f)
                        assertEquals(what, 282.9f, it.minuteHand.rotation, 0.01f)
                        // Each hand shows from the centre outwards only: the hour hand shows on the hour side and
                        // the bare dial on the opposite one; the minute hand shows in a colour of its own.
                        face.measure(View.MeasureSpec.makeMeasureSpec(content.width, View.MeasureSpec.EXACTLY),
                            View.MeasureSpec.makeMeasureSpec(content.height, View.MeasureSpec.EXACTLY))
                        // The face is measured and laid out at the content size before it is
                        // drawn, so the bitmap matches the positions read next.
                        face.layout(0, 0, content.width, content.height)
                        val shot = Bitmap.createBitmap(content.width, content.height, Bitmap.Config.ARGB_8888).also { b -> face.draw(Canvas(b)) }
                        // The difference between the two window locations is the clock panel's
                        // offset inside the face, which the bitmap is drawn relative to.
                        val (f, p) = IntArray(2).also { a -> face.getLocationInWindow(a) } to IntArray(2).also { a -> it.clockPanel.getLocationInWindow(a) }
                        val radius = it.clockPanel.width / 2f
                        // Samples the bitmap at an angle measured clockwise from 12 o'clock and at
                        // a fraction r of the radius from the panel centre. For 90 degrees and r
                        // 0.4, that is 0.4 radius to the right of the centre.
                        val pixel = { degrees: Double, r: Float -> Math.toRadians(degrees).let { a ->
                            shot.getPixel((p[0] - f[0] + radius * (1 + r * sin(a))).toInt(), (p[1] - f[1] + radius * (1 - r * cos(a))).toInt()) } }
                        // The point at 200 degrees lies away from both hands and serves as the
                        // bare dial colour. The minute hand is sampled farther out, at 0.6 of the
                        // radius.
                        val (dial, hour, minute) = listOf(pixel(200.0, 0.4f), pixel(113.5, 0.4f), pixel(282.9, 0.6f))
                        // 293.5 is 113.5 + 180, the point opposite the hour hand, where it must
                        // not show.
                        assertTrue(what, hour != dial && pixel(293.5, 0.4f) == dial && minute != dial && minute != hour)
                        assertEquals(what, "MON 05", "${it.weekday.text} ${it.dayOfMonth.text}")
                    }
                }
                // Removes the ClockSwipeLayout added by show(), so each face and theme starts on
                // an empty content root.
                content.removeView(face.parent.parent as View)
            }
        }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w891dp-h411dp-land-xxhdpi")
    fun slimShowsItsSecondsAndDateAboveTheBottomBarInLandscape() {
        ProState.isProLiveData.value = true
        // The airplane sun visor starts from the screen's brightness; 12-hour, so that its AM/PM shows.
        android.provider.Settings.System.putInt(content.context.contentResolver, android.provider.Settings.System.SCREEN_BRIGHTNESS, 128)
        ClockSettings.setBooleanPrefWithMode(ClockSettings.hour24, false, false)
        for ((type, ids) in listOf(ClockType.SLIM to listOf(R.id.hourUnit, R.id.minUnit, R.id.secUnit, R.id.dateUnit),
            ClockType.AIRPLANE to listOf(R.id.time, R.id.amPm, R.id.dateText, R.id.second))) {
            val face = show(type) as BaseClockView2
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            // The bottom bar's screen rectangle bounds every unit checked below.
            val bar = screenBounds(face.clockBottomRef!!)
            // The airplane's window leaves its texts and the bottom bar's "Next Stop" free.
            val window = face.findViewById<View>(R.id.window)?.let { screenBounds(it) } ?: RectF()
            assertTrue("$type $window", !RectF.intersects(window, screenBounds(face.clockBottomRef!!.binding!!.airplaneNextStation)))
            for (id in ids) {
                val unit = screenBounds(face.findViewById(id)!!)
                // Each unit must have some height, lie within the bar's width, end above the bar's
                // top and stay clear of the window.
                assertTrue("$type $unit above $bar, beside $window", unit.height() > 0 && unit.left >= 0 && unit.right <= bar.right &&
                    unit.bottom <= bar.top && !RectF.intersects(unit, window))
            }
        }
    }

    @Test
    @Config(qualifiers = "w891dp-h411dp-land-xxhdpi")
    fun growShowsItsDigitsInTheirCardBesideTheBadgeAboveTheBottomBarInLandscape() {
        ProState.isProLiveData.value = true
        val face = show(ClockType.GROW) as BaseClockView2
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // The free band runs from the top of the screen down to the top of the bottom bar.
        val above = RectF(0f, 0f, face.width.toFloat(), screenBounds(face.clockBottomRef!!).top)
        val (card, badgeCard, badge, date) = listOf(R.id.ivGrowCardMask, R.id.ivGrowCardSecondMask, R.id.growBadge,
            R.id.tvTimeDate).map { screenBounds(face.findViewById(it)!!) }
        // The badge's card must be laid out with a size, and the badge and the date must both lie
        // in the free band.
        assertTrue("$badgeCard", !badgeCard.isEmpty && above.contains(badge) && above.contains(date))
        for (id in listOf(R.id.growHourUnit, R.id.growMinuteUnit)) {
            val unit = screenBounds(face.findViewById(id)!!)
            // Each digit unit must sit inside the main card, above the bar and clear of the badge.
            assertTrue("$unit in $card, clear of $badge", card.contains(unit) && above.contains(unit) && !RectF.intersects(unit, badge))
        }
    }

    @Test
    fun settingsPickTwelveHourAndHideTheDateAndAPaidFaceShowsNineFortyOneUnlessPro() {
        // Not Pro: the paid slim face shows 9:41, the free flip face the real time.
        val slim = show(ClockType.SLIM) as SlimClockView
        // Without Pro, the paid slim face shows 09:41 whatever time has been published.
        assertEquals("09:41", text(slim, R.id.hourUnit) + ":" + text(slim, R.id.minUnit))
        val flip = show(ClockType.FLIP).findViewById<FlipClockUnitView>(R.id.unitHour)!!.binding
        // The free flip face combines its two hour cards into 15, the published hour.
        assertEquals(15, flip.unitFirst.currentNum * 10 + flip.unitSecond.currentNum)

        ProState.isProLiveData.value = true
        ClockSettings.setBooleanPrefWithMode(ClockSettings.hour24, false, false)
        ClockSettings.setBooleanPrefWithMode(ClockSettings.displayDate, false, false)
        val face = show(ClockType.SLIM)
        // On a 12-hour clock, 15 shows as 03.
        assertEquals("03", text(face, R.id.hourUnit))
        assertEquals(View.GONE, face.findViewById<View>(R.id.dateUnit)!!.visibility)
        // With the date hidden on a 12-hour clock, AM/PM takes its place.
        assertEquals(View.VISIBLE, face.findViewById<View>(R.id.amPm)!!.visibility)
        assertEquals("PM", text(face, R.id.amPm))
        val screensaver = show(ClockType.SCREENSAVER) as ScreensaverView
        // The screensaver follows the same 12-hour setting and shows 03:47.
        assertEquals("03:47 ", screensaver.binding.tvTime.text.toString())
    }
}
