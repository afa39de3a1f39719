package tech.solviria.clock.android.module.appwidget

import android.app.Activity
import android.app.Application
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProviderInfo
import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.font.AppGlobals
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import tech.solviria.clock.android.module.appwidget.store.WidgetConfigDatabase
import tech.solviria.mdclock_android.R

@RunWith(RobolectricTestRunner::class)
class HomeScreenWidgetsTest {
    private val app: Application = ApplicationProvider.getApplicationContext()
    private val manager = AppWidgetManager.getInstance(app)
    private val dao get() = WidgetConfigDatabase.instance().getWidgetConfigDao()

    @Before
    fun freshInstall() {
        AppGlobals.prefs.edit().clear().commit()
        WidgetConfigDatabase.instance = null
        shadowOf(app).grantPermissions(android.Manifest.permission.INTERNET)
    }

    /** The launcher binds a new id to the provider and reads its configure activity from its res/xml info. */
    private fun drop(provider: ComponentName, id: Int): ComponentName {
        val meta = app.packageManager.getReceiverInfo(provider, PackageManager.GET_META_DATA).metaData
        val xml = app.resources.getXml(meta.getInt(AppWidgetManager.META_DATA_APPWIDGET_PROVIDER))
        while (xml.name != "appwidget-provider") xml.next()
        val configure = xml.getAttributeValue("http://schemas.android.com/apk/res/android", "configure")
        shadowOf(manager).addBoundWidget(id, AppWidgetProviderInfo().also { it.provider = provider })
        return ComponentName(app, configure)
    }

    /** Opens the configure screen for the id as the system does and confirms the defaults. */
    private fun configure(provider: ComponentName, id: Int): Activity {
        val intent = Intent(AppWidgetManager.ACTION_APPWIDGET_CONFIGURE).setComponent(drop(provider, id))
            .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id)
        val ui = Robolectric.buildActivity(Activity::class.java.classLoader!!.loadClass(intent.component!!.className)
            .asSubclass(Activity::class.java), intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        ui.findViewById<android.view.View>(R.id.confirmButton)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        return ui
    }

    @Test
    fun confirmingANewWidgetStoresItsConfigStartsTheServiceAndReturnsOk() {
        val ui = configure(ComponentName(app, "tech.solviria.clock.android.module.appwidget.neon.NeonClockLargeAppWidget"), 41)
        val stored = dao.findByWidgetId(41)!!
        assertEquals("neon" to WidgetStyleType.LARGE.value, stored.clockType to stored.widgetStyle)
        assertEquals(Activity.RESULT_OK, shadowOf(ui).resultCode)
        assertEquals(41, shadowOf(ui).resultIntent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 0))
        assertEquals(ClockService::class.java.name, shadowOf(app).nextStartedService.component!!.className)
    }
}
