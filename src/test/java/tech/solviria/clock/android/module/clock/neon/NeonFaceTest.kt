/*
 * Checks the neon face with Robolectric. The stored food choice is written and read back, each
 * NeonMeta entry yields its own food view, and each food and each lit state has its own picture.
 * The face opened from MainUI's clock list shows a fixed time, dimmed while unplugged, and the
 * large and small neon widgets show a set time. The helper shownTime is shared by the face check
 * and the widget loop: before it returns the time text it asserts that the digits are light and
 * that the time block fits inside its host, so every caller gets those checks too.
 */
package tech.solviria.clock.android.module.clock.neon

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.RectF
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.test.core.app.ApplicationProvider
import app.clock.model.ClockItem
import app.clock.ui.ClockContainer
import app.clock.ui.ClockSwipeLayout
import app.font.AppGlobals
import clocksettings.ClockSettings
import com.bumptech.glide.c_2
import java.util.Calendar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import tech.solviria.clock.android.module.main.ClockFragment
import tech.solviria.clock.android.module.main.MainUI
import widget.WidgetDrawables
import widgetview.WidgetClockView
import tech.solviria.clock.android.module.clock.neon.components.NeonBaoziView
import tech.solviria.clock.android.module.clock.neon.components.NeonCocktailView

@RunWith(RobolectricTestRunner::class)
class NeonFaceTest {
    @Test
    fun neonSelectionIsSavedAndReadBack() {
        // The write and the read pass the same false mode flag, and the assertion expects the read
        // to return the very entry just written.
        ClockSettings.setStringPrefWithMode(ClockSettings.neonType, NeonMeta.BURGER.bizName, false)
        assertEquals(NeonMeta.BURGER, NeonMeta.findByBizName(ClockSettings.getStringPref(ClockSettings.neonType, false)))
        // An unknown bizName falls back to DEFAULT rather than null, and this assertion pins that
        // down.
        assertEquals(NeonMeta.DEFAULT, NeonMeta.findByBizName("no-such-food"))
    }

    @Test
    fun eachNeonTypeBuildsItsLitFoodObject() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        // The call returns a view chosen by the NeonMeta entry: BAOBAO must give a NeonBaoziView
        // and MARGARITA a NeonCocktailView. The cast below relies on the first check having
        // passed.
        val baozi = c_2.n(NeonMeta.BAOBAO, context)
        assertTrue(baozi is NeonBaoziView)
        assertTrue(c_2.n(NeonMeta.MARGARITA, context) is NeonCocktailView)
        // Built lit: every part starts at full progress, read through the styleable-inflated views.
        assertEquals(1f, (baozi as NeonBaoziView).binding.baozi.progress, 0f)
    }

    /**
     * Native graphics mode makes draw() write real pixels into the bitmap, so the pixel lists
     * below can tell pictures apart.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun eachFoodAndEachStateHasItsOwnPicture() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        // The pixels of a food's first part, unlit (the part's first image) or lit (its second).
        fun pixels(food: NeonMeta, lit: Boolean): List<Int> {
            // The part is the first child of the food view's first child, so every food view must
            // keep that nesting or this cast fails.
            val part = (c_2.n(food, context).getChildAt(0) as ViewGroup).getChildAt(0) as NeonImageView
            // Only the drawable itself is drawn, not the ImageView, so the view's alpha or
            // visibility does not affect the comparison.
            val d = (part.getChildAt(if (lit) 1 else 0) as ImageView).drawable
            // The bitmap takes the drawable's intrinsic size, and createBitmap throws on a size of
            // zero or less, so every part picture needs a real intrinsic size.
            val b = Bitmap.createBitmap(d.intrinsicWidth, d.intrinsicHeight, Bitmap.Config.ARGB_8888)
            d.setBounds(0, 0, b.width, b.height); d.draw(Canvas(b))
            // The pixels come back as a List so that the != checks below compare contents; two
            // IntArrays would compare by reference.
            return IntArray(b.width * b.height).also { b.getPixels(it, 0, b.width, 0, 0, b.width, b.height) }.toList()
        }
        val burger = pixels(NeonMeta.BURGER, true)
        // Two different foods are compared lit, and then one food is compared lit against unlit;
        // if either pair matches, the test fails with that pair's message.
        assertTrue("burger and noodle look alike", pixels(NeonMeta.NOODLE, true) != burger)
        assertTrue("the burger looks the same lit and unlit", pixels(NeonMeta.BURGER, false) != burger)
    }

    /** The time the face shows, once its digits are found light and inside [host]'s bounds. */
    private fun shownTime(host: ViewGroup, face: NeonClockComponent): String {
        // The result is the hour text, then the divider text, then the minute text, read from
        // these views after the colour and bounds checks pass.
        val hour = face.binding.frameContainer.hourUnit
        val minute = face.binding.frameContainer.minuteUnit
        // On the face's black background the digits need a light colour (the theme's default text is black).
        assertTrue(Color.luminance(hour.currentTextColor) > 0.2f)
        // The whole time block (digits and date) lies inside the face or widget.
        val block = face.binding.frameContainer.timeView
        // Mapped through each view's scale and offset (a widget scales its face down).
        val rect = RectF(0f, 0f, block.width.toFloat(), block.height.toFloat())
        // The walk goes from the block up to host, applying each view's transform and then its
        // left/top offset, so rect ends up in host coordinates. Example: a block 100 px tall with
        // scaleY 0.5 about its default centre pivot maps 0..100 to 25..75, and a top of 40 then
        // moves it to 65..115.
        var view: View = block
        // host must be an ancestor of the block; otherwise the walk reaches a parent that is not a
        // View and the cast throws.
        while (view !== host) {
            view.matrix.mapRect(rect)
            rect.offset(view.left.toFloat(), view.top.toFloat())
            view = view.parent as View
        }
        // Only the vertical range is checked, and the failure message prints the mapped rect next
        // to the host's size.
        assertTrue("$rect in ${host.width}x${host.height}", rect.top >= 0 && rect.bottom <= host.height)
        return "${hour.text}${face.binding.frameContainer.divider.text}${minute.text}"
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp-xxhdpi") // a phone's screen, which sets the face's scale
    fun theFaceFromTheListShowsItsTimeDimWhileUnpluggedAndItsWidgetsShowTheTime() {
        // The test starts from cleared app prefs with only the onboarding flag set, and INTERNET
        // is granted before MainUI is built.
        AppGlobals.prefs.edit().clear().putBoolean("onboarding_finished", true).commit()
        shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>())
            .grantPermissions(android.Manifest.permission.INTERNET)
        val ui = Robolectric.buildActivity(MainUI::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val list = ui.binding.clocksRecyclerView
        // measure(0, 0) is UNSPECIFIED in both directions; the list is then laid out 4000 px wide
        // and 400 px tall.
        list.measure(0, 0); list.layout(0, 0, 4000, 400)
        val index = ClockItem.allClocks.indexOf(ClockItem.neonClock)
        // Scrolling to the neon entry and idling binds its view holder, so
        // findViewHolderForAdapterPosition does not return null at the click.
        list.scrollToPosition(index)
        shadowOf(Looper.getMainLooper()).idle()
        // After the click, idling lets the fragment transaction and its view creation run before
        // the fragment is looked up.
        list.findViewHolderForAdapterPosition(index)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The manager can hold other fragments, so the one whose clockType matches the neon entry
        // is chosen; its root ClockSwipeLayout is the host passed to shownTime.
        val page = ui.supportFragmentManager.fragments.filterIsInstance<ClockFragment>()
            .first { it.clockType == ClockItem.neonClock.type }.view as ClockSwipeLayout
        val face = page.clockView.clockView as NeonClockComponent
        // A paid face shows 9:41 to a user who is not Pro.
        assertEquals("09:41", shownTime(page, face))
        // Unplugged, the sign is unlit: its digits draw at 0.3, dim but there.
        page.draw(Canvas(Bitmap.createBitmap(page.width, page.height, Bitmap.Config.ARGB_8888)))
        // Progress 0 is the unlit state, whereas a freshly built food part starts at 1. Alpha is
        // compared with a tolerance of 0.01.
        assertEquals(0f, face.binding.frameContainer.hourUnit.progress, 0f)
        assertEquals(0.3f, face.binding.frameContainer.hourUnit.alpha, 0.01f)

        // Only the hour and minute are set; the date and the seconds stay those of the current
        // moment.
        val time = Calendar.getInstance().apply { set(Calendar.HOUR_OF_DAY, 21); set(Calendar.MINUTE, 5) }
        // Kinds 9 and 10: the large and the small neon widget.
        for ((kind, width) in listOf(9 to WidgetDrawables.LARGE_SIZE, 10 to WidgetDrawables.SMALL_SIZE)) {
            // The null second argument gives bindConfig no config, which is the case the existing
            // comment below describes.
            val widget = WidgetClockView(ui.applicationContext, kind).apply { bindConfig(time, null) }
            // The width is LARGE_SIZE or SMALL_SIZE depending on the kind, and the height is
            // always SMALL_SIZE, both EXACTLY, so each widget has a fixed size before shownTime
            // checks the bounds.
            widget.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(WidgetDrawables.SMALL_SIZE, View.MeasureSpec.EXACTLY))
            widget.layout(0, 0, widget.measuredWidth, widget.measuredHeight)
            // A widget without a stored config shows 12 h, its switch's default.
            assertEquals("09:05", shownTime(widget, (widget.getChildAt(0) as ClockContainer).clockView as NeonClockComponent))
            // The face's paid hint (slid down, not hidden, with its controls) does not land on the widget's date.
            assertEquals(null, widget.findViewById<View>(tech.solviria.mdclock_android.R.id.paidHintView)?.takeIf { it.visibility == View.VISIBLE })
        }
    }
}
