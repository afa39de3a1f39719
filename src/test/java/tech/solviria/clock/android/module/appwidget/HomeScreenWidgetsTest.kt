/*
 * Drives the app's home-screen widgets end to end under Robolectric, with the shadow
 * AppWidgetManager acting as the launcher. drop and configure place a widget the way the system
 * does: they bind an id, open the configure activity named in the provider XML, and confirm it.
 * placeAndUpdate stores config rows and then runs the update broadcast and ClockService, which
 * render the RemoteViews snapshots. The later tests build each face directly through
 * WidgetUpdater's factories, lay it out at widget size with laidOutAt, and map view bounds into
 * widget pixels, using shownViews or transformMatrixToGlobal, to check what shows and where.
 * freshInstall clears preferences and drops the config database instance before each test.
 */
package tech.solviria.clock.android.module.appwidget

import android.app.Activity
import android.app.Application
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProviderInfo
import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.GradientDrawable
import app.clock.ui.ClockContainer
import clockview.NixieClockView
import tech.solviria.clock.android.module.clock.nixie.NixieNumberView
import android.graphics.Matrix
import android.graphics.RectF
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import clocksettings.ClockSettings
import java.util.Calendar
import widget.WidgetDrawables
import widget.WidgetRenderer
import widgetview.WidgetClockView
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.font.AppGlobals
import gifdialog.GifSelectDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import tech.solviria.clock.android.models.ClockTheme
import tech.solviria.clock.android.module.appwidget.pixel.PixelClockGifAppWidget
import tech.solviria.clock.android.module.clock.pixel.gif.GifMeta
import tech.solviria.clock.android.module.main.MainUI
import widget.WidgetUpdater
import widget2.WidgetConfig
import tech.solviria.clock.android.module.appwidget.neon.NeonClockLargeAppWidget
import tech.solviria.clock.android.module.clock.grow.GrowMeta
import tech.solviria.clock.android.module.clock.neon.NeonMeta
import tech.solviria.clock.android.module.appwidget.store.WidgetConfigDatabase
import tech.solviria.mdclock_android.R

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class HomeScreenWidgetsTest {
    private val app: Application = ApplicationProvider.getApplicationContext()
    private val manager = AppWidgetManager.getInstance(app)
    /**
     * This is a getter, not a stored value. Every access calls instance() again, so after
     * freshInstall sets instance to null the DAO doesn't come from an object left over from an
     * earlier test.
     */
    private val dao get() = WidgetConfigDatabase.instance().getWidgetConfigDao()

    @Before
    fun freshInstall() {
        // commit rather than apply, so the clear is written before the test reads anything.
        AppGlobals.prefs.edit().clear().commit()
        WidgetConfigDatabase.instance = null
        shadowOf(app).grantPermissions(android.Manifest.permission.INTERNET)
    }

    /** The launcher binds a new id to the provider and reads its configure activity from its res/xml info. */
    private fun drop(provider: ComponentName, id: Int): ComponentName {
        // The provider's receiver meta-data holds the resource id of its appwidget-provider XML.
        val meta = app.packageManager.getReceiverInfo(provider, PackageManager.GET_META_DATA).metaData
        val xml = app.resources.getXml(meta.getInt(AppWidgetManager.META_DATA_APPWIDGET_PROVIDER))
        // Advances the parser to the root tag; the configure attribute is then read from that
        // start tag, in the android namespace.
        while (xml.name != "appwidget-provider") xml.next()
        val configure = xml.getAttributeValue("http://schemas.android.com/apk/res/android", "configure")
        // Binding the id with only its provider is enough for the shadow to render views for this
        // id and return them.
        shadowOf(manager).addBoundWidget(id, AppWidgetProviderInfo().also { it.provider = provider })
        return ComponentName(app, configure)
    }

    /** Opens the configure screen for the id as the system does, sets the options and confirms. */
    private fun configure(provider: ComponentName, id: Int, vararg switches: Int, choose: (Activity) -> Unit = {}): Activity {
        // Uses the same action and id extra as the system's configure intent, aimed at the class
        // named in the provider XML.
        val intent = Intent(AppWidgetManager.ACTION_APPWIDGET_CONFIGURE).setComponent(drop(provider, id))
            .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id)
        // The class is loaded by name because configure activities differ per provider. setup()
        // runs it to resumed, and the idle lets its loads finish before the switches are touched.
        val ui = Robolectric.buildActivity(Activity::class.java.classLoader!!.loadClass(intent.component!!.className)
            .asSubclass(Activity::class.java), intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // Each vararg id names an option row, and the click goes to that row's inner switchView;
        // passing the same row twice flips it back.
        switches.forEach { ui.findViewById<android.view.View>(it)!!.findViewById<android.view.View>(R.id.switchView)!!.performClick() }
        choose(ui)
        // Confirming writes the config and sets the result. The idle after it lets posted work
        // complete before the caller checks anything.
        ui.findViewById<android.view.View>(R.id.confirmButton)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        return ui
    }

    /**
     * The row is keyed by the widget id. The result intent must echo that same id, and confirming
     * must start ClockService.
     */
    @Test
    fun confirmingANewWidgetStoresItsConfigStartsTheServiceAndReturnsOk() {
        val ui = configure(ComponentName(app, "tech.solviria.clock.android.module.appwidget.neon.NeonClockLargeAppWidget"), 41)
        val stored = dao.findByWidgetId(41)!!
        assertEquals("neon" to WidgetStyleType.LARGE.value, stored.clockType to stored.widgetStyle)
        assertEquals(Activity.RESULT_OK, shadowOf(ui).resultCode)
        assertEquals(41, shadowOf(ui).resultIntent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 0))
        assertEquals(ClockService::class.java.name, shadowOf(app).nextStartedService.component!!.className)
    }

    @Test
    fun theChosenOptionsAreStored() {
        configure(ComponentName(app, "tech.solviria.clock.android.module.appwidget.digital.DigitalClockSmallAppWidget"), 42,
            R.id.hour24Switch, R.id.showDateSwitch, R.id.transparentSwitch)
        // A new widget starts at 12 h, with the date and a transparent background; each switch flips its own option.
        val stored = dao.findByWidgetId(42)!!
        assertEquals(listOf(true, false, false), listOf(stored.hour24, stored.displayDate, stored.transparent))

        // The pixel GIF widget's character picker stores the picked character's frame animation.
        configure(ComponentName(app, PixelClockGifAppWidget::class.java), 43) { ui ->
            ui.findViewById<android.view.View>(R.id.pixelGifConfig)!!.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            // The dialog is found by the tag it was shown with, which is its simple class name.
            val dialog = (ui as AppCompatActivity).supportFragmentManager
                .findFragmentByTag(GifSelectDialog::class.java.simpleName) as GifSelectDialog
            val list = dialog.requireView().findViewById<RecyclerView>(R.id.gifRecyclerView)!!
            // measure(0, 0) passes UNSPECIFIED for both sides. Laying out at 1080 × 4000 px then
            // gives the list room to bind its holders, so the holder at BEAR's ordinal exists;
            // this relies on the list following GifMeta's order.
            list.measure(0, 0); list.layout(0, 0, 1080, 4000)
            shadowOf(Looper.getMainLooper()).idle()
            list.findViewHolderForAdapterPosition(GifMeta.BEAR.ordinal)!!.itemView.performClick()
        }
        // pixelResId holds the picked entry's widgetGif resource.
        assertEquals(GifMeta.BEAR.widgetGif, dao.findByWidgetId(43)!!.pixelResId)
    }

    @Test
    fun reopeningAWidgetsSettingsKeepsItsBadgeAndFood() {
        // Placed and configured earlier with a badge and a food; confirming the reopened settings keeps both.
        dao.upsert(WidgetConfig(44, false, true, "grow", ClockTheme.SYSTEM.identity, WidgetStyleType.LARGE.value, null, true,
            GrowMeta.CHALLENGE_3.name, null))
        dao.upsert(WidgetConfig(45, false, true, "neon", ClockTheme.SYSTEM.identity, WidgetStyleType.LARGE.value, null, true,
            null, NeonMeta.BURGER.bizName))
        // One grow widget and one neon widget, each confirmed with no switch flipped and nothing
        // chosen.
        configure(ComponentName(app, "tech.solviria.clock.android.module.appwidget.grow.GrowClockLargeAppWidget"), 44)
        configure(ComponentName(app, NeonClockLargeAppWidget::class.java), 45)
        // Both values can only come from the upserted rows, since neither configure call picks a
        // badge or a food.
        assertEquals(GrowMeta.CHALLENGE_3.name to NeonMeta.BURGER.bizName,
            dao.findByWidgetId(44)!!.growBadgeId to dao.findByWidgetId(45)!!.neonId)
    }

    /** Widgets placed and configured earlier (configuring is proven above); the launcher then asks their provider to update. */
    private fun placeAndUpdate(vararg types: Pair<String, String>): List<Int> {
        // Every id is bound to this one provider, whatever its face, so a single update broadcast
        // to it names them all.
        val provider = ComponentName(app, NeonClockLargeAppWidget::class.java)
        // Ids start at 300, in the order given. Each row is stored with hour24 and the date on,
        // the system theme and an opaque background.
        val ids = types.mapIndexed { i, (type, style) ->
            shadowOf(manager).addBoundWidget(300 + i, AppWidgetProviderInfo().also { it.provider = provider })
            dao.upsert(WidgetConfig(300 + i, true, true, type, ClockTheme.SYSTEM.identity, style, null, false, null, null))
            300 + i
        }
        // The update goes only to this provider. The idle runs its onUpdate, which starts
        // ClockService.
        app.sendBroadcast(Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setComponent(provider)
            .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids.toIntArray()))
        shadowOf(Looper.getMainLooper()).idle()
        // The service is built with the intent the provider started and given one start command
        // (start id 1), which renders the snapshots; nextStartedService would be null if no
        // service had been started.
        Robolectric.buildService(ClockService::class.java, shadowOf(app).nextStartedService).create().startCommand(0, 1)
        return ids
    }

    /**
     * getViewFor is the shadow's view for the RemoteViews last set on that id, and the
     * widgetSnapshot ImageView carries the rendered face.
     */
    private fun snapshot(id: Int) = shadowOf(manager).getViewFor(id).findViewById<ImageView>(R.id.widgetSnapshot)!!
    /**
     * The cast holds only while the snapshot is set as a bitmap.
     */
    private fun bitmap(id: Int) = (snapshot(id).drawable as BitmapDrawable).bitmap

    @Test
    fun anUpdateRendersEveryWidgetAndItsTapOpensItsClock() {
        // One widget per factory, so every face and size gets rendered.
        val types = WidgetUpdater.widgetFactories.map { it.getClockType().value to it.getWidgetStyle().value }
        placeAndUpdate(*types.toTypedArray()).zip(types).forEach { (id, type) ->
            val pixels = bitmap(id).let { b -> IntArray(b.width * b.height).also { b.getPixels(it, 0, b.width, 0, 0, b.width, b.height) } }
            assertTrue("$type is drawn", pixels.any { it != 0 })
            // The click fires the tap's PendingIntent, and the activity it starts is read from the
            // app's queue.
            snapshot(id).performClick()
            val tap = shadowOf(app).nextStartedActivity
            assertEquals(MainUI::class.java.name, tap.component!!.className)
            // The action and both extras must match the widget's own type and style strings.
            assertEquals(listOf("open_from_app_widget", type.first, type.second),
                listOf(tap.action, tap.getStringExtra("clock_type"), tap.getStringExtra("widget_size")))
        }
    }

    @Test
    fun aTimeTickRedrawsAndDeletingRemovesTheConfig() {
        // single() fails if more than one id comes back.
        val id = placeAndUpdate("digital" to "small").single()
        // Keeps the Bitmap object itself, not a copy of its pixels.
        val before = bitmap(id)
        app.sendBroadcast(Intent(Intent.ACTION_TIME_TICK))
        shadowOf(Looper.getMainLooper()).idle()
        // This is an identity comparison: any new bitmap object counts as a redraw, even one with
        // the same content.
        assertTrue("redrawn", before !== bitmap(id))

        // The deleted id is sent to the same provider it was bound to, and the config row must be
        // gone afterwards.
        app.sendBroadcast(Intent(AppWidgetManager.ACTION_APPWIDGET_DELETED)
            .setComponent(ComponentName(app, NeonClockLargeAppWidget::class.java)).putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id))
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(dao.findByWidgetId(id))
    }

    @Test
    fun theProBadgeShowsOnPaidFacesUntilTheUserIsPro() {
        // flip is placed as 300 and neon as 301.
        val (free, paid) = placeAndUpdate("flip" to "small", "neon" to "small")
        val badge = { id: Int -> shadowOf(manager).getViewFor(id).findViewById<android.view.View>(R.id.proView)!!.visibility }
        assertEquals(listOf(android.view.View.GONE, android.view.View.VISIBLE), listOf(badge(free), badge(paid)))
        // The badge changes only on the next render, so after the flag is set the service runs
        // again (start id 2), this time without an intent.
        AppGlobals.prefs.edit().putBoolean("intl_pro_status_local", true).commit()
        Robolectric.buildService(ClockService::class.java).create().startCommand(0, 2)
        assertEquals(android.view.View.GONE, badge(paid))
    }

    @Test
    fun aFaceWidgetShowsItsTimeWholeAndReadableWithItsOwn12HourAndDateChoices() {
        // The app's own settings say 24 h with the date; each widget is set to 12 h without it, so AM/PM shows.
        ClockSettings.setBooleanPrefWithMode(ClockSettings.hour24, true, false)
        ClockSettings.setBooleanPrefWithMode(ClockSettings.displayDate, true, false)
        // The hour 16 and the day 14 are the tell-tales checked below: 16 can show only in 24-hour
        // form, and 14 only with the date.
        val at = Calendar.getInstance().apply { set(2026, 11, 14, 16, 26, 15) }
        // The density turns drawn pixels into dp for the 12 dp rule.
        val dp = app.resources.displayMetrics.density
        val failures = mutableListOf<String>()
        WidgetUpdater.widgetFactories.forEach { factory ->
            // Only the faces drawn through WidgetClockView; each view is built once.
            val widget = factory.createView(app, at, config(factory, false)) as? WidgetClockView ?: return@forEach
            // Large widgets differ only in width; both sizes share SMALL_SIZE as their height.
            val width = if (factory.getWidgetStyle().isSmall) WidgetDrawables.SMALL_SIZE else WidgetDrawables.LARGE_SIZE
            val height = WidgetDrawables.SMALL_SIZE
            widget.laidOutAt(width, height)
            val name = factory.getClockType().value + " " + factory.getWidgetStyle().value
            // Starts from the identity matrix, so bounds come out in the widget's own pixels.
            val shown = shownViews(widget, Matrix())
            // Names are lower-cased entry names. Views without an id get "", which matches
            // nothing.
            fun named(view: View) = if (view.id > 0) app.resources.getResourceEntryName(view.id).lowercase() else ""
            // Matches names containing hour, minute, ampm or time, except names starting with
            // turntable and names where time is followed later by date. For example, "hourtens"
            // and "timetext" match, while "timedate" does not.
            val clock = shown.filter { (view, _) -> Regex("^(?!turntable).*(hour|minute|ampm|time(?!.*date))").containsMatchIn(named(view)) }
            // Groups are dropped, so a matched container can't count as the shown time by itself.
            val time = clock.filter { it.first !is ViewGroup }
            assertTrue("$name shows its time", time.isNotEmpty())
            // The time, and the screensaver's logo that moves with it, lie inside.
            (time + shown.filter { named(it.first) == "dvdsolviria" }).forEach { (view, rect) ->
                assertTrue("$name: ${named(view)} at $rect lies inside the widget",
                    rect.left >= -1 && rect.top >= -1 && rect.right <= width + 1 && rect.bottom <= height + 1)
            }
            // What tells the time reads at widget size: digits of 12 dp or more as drawn, or a centred dial of two thirds of the height.
            val digits = clock.filter { !named(it.first).endsWith("hand") }
                .maxOfOrNull { (view, rect) -> if (view is TextView) view.textSize * rect.height() / view.layout.height / dp else rect.height() / dp }
            // The name must equal clockpanel or clockprogress, not just contain it.
            val dial = shown.firstOrNull { Regex("clockpanel|clockprogress").matches(named(it.first)) }?.second
            // && binds tighter than ||. A face passes on its digits alone, or on a dial at least
            // two thirds of the height (integer division) whose centre lies within 4 % of the
            // widget's centre on each axis.
            assertTrue("$name: digits $digits dp, dial $dial", digits != null && digits >= 12 || dial != null && dial.height() >= height * 2 / 3 &&
                Math.abs(dial.centerX() - width / 2f) < width * 0.04f && Math.abs(dial.centerY() - height / 2f) < height * 0.04f)
            val texts = shown.mapNotNull { (it.first as? TextView)?.text?.toString() }
            // Failures are collected rather than asserted, so one run lists every face that shows
            // the 24-hour hour or the day.
            failures += listOf("16", "14").filter { t -> texts.any { it.contains(t) } }.map { "$name shows $it: $texts" }
            // The nixie tubes show the time's own digits, not a frame of their first flash.
            ((widget.getChildAt(0) as ClockContainer).clockView as? NixieClockView)?.binding?.views?.run {
                val tubes = listOf(hourTens, hourUnits, minuteTens, minuteUnits, secondTens, secondUnits)
                fun colour(d: android.graphics.drawable.Drawable) = (d as GradientDrawable).color!!.defaultColor
                // In 12-hour form, 16:26:15 reads 04 26 15, hence 0, 4, 2, 6, 1, 5. Each tube's
                // solid colour is compared with the colour of that digit's GradientDrawable.
                assertEquals(name, listOf(0, 4, 2, 6, 1, 5).map { colour(app.getDrawable(NixieNumberView.getDigitResource(it))!!) },
                    tubes.map { colour(it.drawable) })
            }
        }
        assertEquals(emptyList<String>(), failures)
    }

    /**
     * Only hour24 varies. The date is off, the theme is empty and the transparent flag is false.
     */
    private fun config(factory: WidgetRenderer, hour24: Boolean) = WidgetConfig(1, hour24, false,
        factory.getClockType().value, "", factory.getWidgetStyle().value, null, false, null, null)

    /** Measures and lays out a view at a widget's size, as WidgetUpdater does before drawing it. */
    private fun <V : View> V.laidOutAt(width: Int, height: Int) = apply {
        // EXACTLY specs force the given size whatever the view asks for, and layout then places
        // the view at the origin.
        measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY))
        layout(0, 0, width, height)
    }

    /** A view's own bounds; a text's are where its letters are drawn, within its padding. */
    private fun drawn(view: View) = (view as? TextView)?.layout?.let { text -> RectF(view.totalPaddingLeft + text.getLineLeft(0),
        view.totalPaddingTop.toFloat(), view.totalPaddingLeft + text.getLineRight(0), view.totalPaddingTop + text.height.toFloat()) }
        ?: RectF(0f, 0f, view.width.toFloat(), view.height.toFloat())

    /** Each shown view with its bounds in the widget, through every scale and offset on the way. */
    private fun shownViews(view: View, parent: Matrix): List<Pair<View, RectF>> {
        // A view that is INVISIBLE, GONE or fully transparent is dropped together with all its
        // children.
        if (view.visibility != View.VISIBLE || view.alpha == 0f) return emptyList()
        // Because of the pre-multiplication, a point goes first through the view's own transform
        // (scale, rotation, translation), then through its offset in the parent, then through the
        // parent's chain.
        val toWidget = Matrix(parent).apply { preTranslate(view.left.toFloat(), view.top.toFloat()); preConcat(view.matrix) }
        // drawn returns a new RectF, which mapRect changes in place.
        val own = view to drawn(view).also { toWidget.mapRect(it) }
        // The list is in pre-order, so a parent always comes before its children.
        return listOf(own) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { shownViews(group.getChildAt(it), toWidget) } } ?: emptyList())
    }

    /** The large neon and pixel widgets lay a picture over the snapshot: it must leave the snapshot's digits (and neon's date, 24 h and 12 h) free. */
    @Test
    fun theLargeNeonAndPixelPicturesLeaveTheDigitsFree() {
        // Both pictures are checked at the large widget's width and the common height.
        val (w, h) = widget.WidgetDrawables.LARGE_SIZE to widget.WidgetDrawables.SMALL_SIZE
        // The view is taken out of any previous parent and put in a fresh FrameLayout of widget
        // size, so its global bounds are in widget pixels.
        fun laidOut(v: android.view.View) = android.widget.FrameLayout(app).apply {
            (v.parent as? android.view.ViewGroup)?.removeView(v)
            addView(v, w, h)
        }.laidOutAt(w, h)
        // transformMatrixToGlobal maps up to the view's root, which is the FrameLayout from
        // laidOut.
        fun rect(v: android.view.View) = drawn(v).also { android.graphics.Matrix().apply { v.transformMatrixToGlobal(this) }.mapRect(it) }
        val neon = R.id.widgetNeonGif to listOf(R.id.hourUnit, R.id.minuteUnit, R.id.dateText, R.id.weekdayText)
        // Face, 24 h, and the picture with the parts it must leave free.
        val cases = listOf(Triple("neon", true, neon), Triple("bit8", true, R.id.widgetGif to listOf(R.id.unitHour, R.id.unitMin)),
            Triple("neon", false, neon))
        placeAndUpdate(*cases.map { it.first to "large" }.toTypedArray()).zip(cases).forEach { (id, case) ->
            val (_, hour24, parts) = case
            // The copy changes hour24 only for the snapshot built here. The stored row and the
            // rendered RemoteViews keep the 24 h set by placeAndUpdate.
            val conf = dao.findByWidgetId(id)!!.copy(hour24 = hour24)
            val snapshot = laidOut(WidgetUpdater.widgetFactories.first { it.getClockType().value == conf.clockType &&
                it.getWidgetStyle().value == conf.widgetStyle }.createView(app, java.util.Calendar.getInstance(), conf))
            // The picture's bounds come from the rendered widget view, and the digits' bounds from
            // the freshly built snapshot.
            val picture = rect(laidOut(shadowOf(manager).getViewFor(id)).findViewById<android.view.View>(parts.first)!!)
            // An empty rect intersects nothing and would pass the loop vacuously, so it is ruled
            // out first.
            assertTrue(conf.clockType, !picture.isEmpty)
            parts.second.forEach { digit ->
                assertTrue("${conf.clockType} 24 h ${conf.hour24}: picture $picture leaves ${app.resources.getResourceEntryName(digit)} free",
                    !android.graphics.RectF.intersects(picture, rect(snapshot.findViewById<android.view.View>(digit)!!)))
            }
        }
    }

    /** The cartoon snapshots leave their hands out: each theme's widget turns an AnalogClock right over the snapshot's disk, date shown or not. */
    @Test
    fun theCartoonWidgetsTurnTheirHandsOverTheSnapshotsDisk() {
        val themes = listOf(ClockTheme.CARTOON_BLACK, ClockTheme.CARTOON_GREEN, ClockTheme.CARTOON_BLUE)
        // Six widgets: indexes 0–2 are large and 3–5 are small.
        val ids = placeAndUpdate(*Array(6) { "cartoon" to if (it < 3) "large" else "small" })
        // The theme is the index mod 3, and the date shows on even indexes, so each theme appears
        // once per size. For example, index 0 is black and large with the date, and index 3 is
        // black and small without it.
        ids.forEachIndexed { i, id -> dao.upsert(dao.findByWidgetId(id)!!.copy(clockTheme = themes[i % 3].identity, displayDate = i % 2 == 0)) }
        // Runs the service again (start id 2), so the rendered views follow the changed rows.
        Robolectric.buildService(ClockService::class.java).create().startCommand(0, 2)
        ids.map { dao.findByWidgetId(it)!! }.forEach { conf ->
            val (w, h) = (if (conf.widgetStyle == "large") widget.WidgetDrawables.LARGE_SIZE else widget.WidgetDrawables.SMALL_SIZE) to widget.WidgetDrawables.SMALL_SIZE
            fun laidOut(v: android.view.View) = v.laidOutAt(w, h)
            // Unlike drawn, this takes the whole view box, mapped up to the root.
            fun rect(v: android.view.View) = android.graphics.RectF(0f, 0f, v.width.toFloat(), v.height.toFloat())
                .also { android.graphics.Matrix().apply { v.transformMatrixToGlobal(this) }.mapRect(it) }
            val disk = laidOut(WidgetUpdater.widgetFactories.first { it.getClockType().value == conf.clockType &&
                it.getWidgetStyle().value == conf.widgetStyle }.createView(app, java.util.Calendar.getInstance(), conf)).findViewById<android.view.View>(R.id.clockDisk)!!
            // Exactly one AnalogClock must be a direct child of the widget root; single() fails
            // otherwise.
            val clock = (laidOut(shadowOf(manager).getViewFor(conf.widgetId)!!) as android.view.ViewGroup).let { g ->
                (0 until g.childCount).map(g::getChildAt).filterIsInstance<android.widget.AnalogClock>().single() }
            // The two boxes must be exactly equal.
            assertEquals("${conf.clockTheme} ${conf.widgetStyle} date ${conf.displayDate}", rect(disk), rect(clock))
        }
    }

    /** Opaque (as placeAndUpdate stores it), the small neon widget shows its food picture over the face's black, as the large one. */
    @Test
    fun theSmallNeonPictureShowsOverItsOpaqueFace() {
        AppGlobals.prefs.edit().putBoolean("intl_pro_status_local", true).commit()
        val shown = shadowOf(manager).getViewFor(placeAndUpdate("neon" to "small").single())
        val size = WidgetDrawables.SMALL_SIZE
        // The rendered view is laid out square, at the small size.
        shown.laidOutAt(size, size)
        val picture = shown.findViewById<View>(R.id.widgetUnderContentGif)!!
        // The picture is drawn on its own into a bitmap of its size.
        val own = android.graphics.Bitmap.createBitmap(picture.width, picture.height, android.graphics.Bitmap.Config.ARGB_8888)
            .also { picture.draw(android.graphics.Canvas(it)) }
        val drawn = android.graphics.Bitmap.createBitmap(size, size, android.graphics.Bitmap.Config.ARGB_8888)
            .also { shown.draw(android.graphics.Canvas(it)) }
        // The whole widget's pixel at the picture's centre must equal the picture's own centre
        // pixel, which holds only if nothing covers the picture there.
        assertEquals(own.getPixel(picture.width / 2, picture.height / 2),
            drawn.getPixel(picture.left + picture.width / 2, picture.top + picture.height / 2))
    }

    /** Grow shows its AM/PM in 12 h only and keeps it and the date inside, off the minute tiles, card shown or not; flip small's PM lies inside. */
    @Test
    fun theGrowAndFlipLabelsShowIn12HourOnlyInsideTheWidget() {
        // An afternoon hour, so the 12-hour faces show a PM label.
        val at = Calendar.getInstance().apply { set(2026, 11, 15, 16, 18, 5) }
        // Builds one face directly from its factory, with the date on, laid out at its widget
        // size.
        fun shown(type: String, style: String, hour24: Boolean, transparent: Boolean) = WidgetUpdater.widgetFactories
            .first { it.getClockType().value == type && it.getWidgetStyle().value == style }
            .createView(app, at, WidgetConfig(1, hour24, true, type, "", style, null, transparent, null, null))
            .laidOutAt(if (style == "large") WidgetDrawables.LARGE_SIZE else WidgetDrawables.SMALL_SIZE, WidgetDrawables.SMALL_SIZE)
        fun rect(v: View) = RectF(0f, 0f, v.width.toFloat(), v.height.toFloat()).also { Matrix().apply { v.transformMatrixToGlobal(this) }.mapRect(it) }
        // contains is inclusive, so a label touching the edge still counts as inside.
        fun inside(root: View, v: View) = RectF(0f, 0f, root.width.toFloat(), root.height.toFloat()).contains(rect(v))
        for (style in listOf("small", "large")) for (hour24 in listOf(false, true)) {
            // transparent = !hour24 pairs 12 h with the see-through card and 24 h with the opaque
            // one, so both card states are covered.
            val grow = shown("grow", style, hour24, transparent = !hour24)
            val amPm = grow.findViewById<View>(R.id.tvTimeAMPM)!!
            assertEquals("grow $style 24 h $hour24 shows AM/PM", !hour24, amPm.visibility == View.VISIBLE)
            val minutes = rect(grow.findViewById(R.id.growMinuteUnit)!!)
            // The date is always checked, and AM/PM only in 12 h, where it must be shown;
            // listOfNotNull drops a date view that doesn't exist.
            listOfNotNull(grow.findViewById<View>(R.id.tvTimeDate), amPm.takeIf { !hour24 }).forEach {
                assertTrue("grow $style 24 h $hour24: ${rect(it)} inside, off the minutes $minutes", inside(grow, it) && !RectF.intersects(rect(it), minutes))
            }
        }
        // Flip small in 12 h, with an opaque card.
        val flip = shown("flip", "small", false, false)
        assertTrue("flip small PM ${rect(flip.findViewById(R.id.hourRuleText)!!)} inside", inside(flip, flip.findViewById(R.id.hourRuleText)!!))
    }
}
