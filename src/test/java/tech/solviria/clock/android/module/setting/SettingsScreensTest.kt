/*
 * Drives the settings screens: the settings list, the keep-alive page, the widget guide and the
 * developer previews. Each test starts one activity, clicks rows by id and checks either the
 * stored preference or the intent the click started. The 3000 dp tall screen qualifier gives the
 * long lists room to lay out every row. click() also drains the looper, so the started activity
 * and any fragments are in place before it returns.
 */
package tech.solviria.clock.android.module.setting

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.widget.CompoundButton
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import app.font.AppGlobals
import clocksettings.ClockSettings
import com.revenuecat.purchases.Purchases
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowSettings
import tech.solviria.clock.android.module.appwidget.AppWidgetGuideUI
import tech.solviria.clock.android.module.lockscreen.LockScreenSettingUI
import tech.solviria.clock.android.module.pro.viewmodels.ProState
import tech.solviria.mdclock_android.R

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h3000dp")
class SettingsScreensTest {
    private val app get() = ApplicationProvider.getApplicationContext<android.app.Application>()

    @Before
    fun freshInstall() {
        AppGlobals.prefs.edit().clear().commit()
        ClockSettings.prefs().edit().clear().commit()
        shadowOf(app).grantPermissions(android.Manifest.permission.INTERNET)
    }

    @After
    fun notPro() {
        // The Pro status is shared with other test classes, so it is reset to unpaid after each
        // test.
        ProState.isProLiveData.value = false
    }

    private fun <T : Activity> start(cls: Class<T>): T {
        val ui = Robolectric.buildActivity(cls).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return ui
    }

    /**
     * Clicks the view with this id, drains the looper and returns the activity the click started,
     * or null if it started none.
     */
    private fun Activity.click(id: Int): Intent? {
        requireViewById<View>(id).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        return shadowOf(this).nextStartedActivity
    }

    /**
     * Every settings row holds its toggle under the shared id switchView, so the row id selects
     * which switch.
     */
    private fun Activity.switchOf(row: Int) = requireViewById<View>(row).requireViewById<CompoundButton>(R.id.switchView)

    @Test
    fun settingsListProCardSwitchesAndRows() {
        val ui = start(SettingsUI::class.java)
        val proTitle = ui.requireViewById<TextView>(R.id.title)
        assertEquals(ui.getString(R.string.upgrade_to_pro), proTitle.text.toString())
        // The same card shows the upgrade title for unpaid users and switches to the already-Pro
        // title once the LiveData says Pro.
        ProState.isProLiveData.value = true
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(ui.getString(R.string.you_are_already_pro), ui.requireViewById<TextView>(R.id.title).text.toString())

        // Both switches start from the stored values and write the keys the clocks read.
        ClockSettings.setBooleanPrefWithMode(ClockSettings.hour24, true, false)
        ClockSettings.setBooleanPrefWithMode(ClockSettings.displayDate, true, false)
        ui.switchOf(R.id.hour24).performClick()
        ui.switchOf(R.id.displayDate).performClick()
        // The raw keys are read with default true, so each check fails unless the click wrote
        // false.
        assertFalse(ClockSettings.prefs().getBoolean("hour_24", true))
        assertFalse(ClockSettings.prefs().getBoolean("display_date", true))
        assertFalse(ClockSettings.getBooleanPref(ClockSettings.hour24, false))

        assertEquals(SettingsKeepAliveUI::class.java.name, ui.click(R.id.keepAlive)!!.component!!.className)
        assertEquals(LockScreenSettingUI::class.java.name, ui.click(R.id.lockDisplay)!!.component!!.className)
        assertEquals(AppWidgetGuideUI::class.java.name, ui.click(R.id.useSmallWidget)!!.component!!.className)
        assertEquals(DevUI::class.java.name, ui.click(R.id.devOptionView)!!.component!!.className)
        // The gesture hint opens as a fragment, not an activity, so the check is only that some
        // fragment is present.
        ui.click(R.id.viewGestureHint)
        assertTrue((ui as FragmentActivity).supportFragmentManager.fragments.isNotEmpty())
        assertTrue(ui.requireViewById<TextView>(R.id.versionText).text.contains("1.7.0(17)"))
    }

    @Test
    fun feedbackMailCarriesDeviceAndUserIdAndShareOpensAChooser() {
        // MainUI configures purchases before the settings can be reached.
        ProState.configurePurchases(app)
        val ui = start(SettingsUI::class.java)
        val mail = ui.click(R.id.feedbackView)!!
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        val body = mail.getStringExtra(Intent.EXTRA_TEXT)!!
        // The mail body must carry the RevenueCat app user id and the device name.
        assertTrue(body.contains("UID: " + Purchases.sharedInstance.appUserID))
        assertTrue(body.contains("Device: " + android.os.Build.DEVICE))

        val share = ui.click(R.id.shareAppView)!!
        assertEquals(Intent.ACTION_CHOOSER, share.action)
        // The chooser wraps the ACTION_SEND intent as EXTRA_INTENT; the getParcelableExtra form
        // without a class argument is deprecated, hence the suppression.
        @Suppress("DEPRECATION")
        val inner = share.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, inner.action)
    }

    @Test
    fun bannerAndRecommendedAppsOpenTheirLinks() {
        val ui = start(SettingsUI::class.java)
        val banner = ui.requireViewById<View>(R.id.insSubtitle).parent as View
        banner.performClick()
        assertEquals(Intent.ACTION_VIEW, shadowOf(ui).nextStartedActivity.action)
        // The banner click also stores that the banner was clicked.
        assertTrue(AppGlobals.prefs.getBoolean("clicked_ins_banner", false))

        // The first recommended card: the row that holds its "get app" button takes the tap.
        var card = ui.requireViewById<View>(R.id.actionButton)
        // Walks up from the get-app button to the first ancestor with a click listener, which is
        // the card that handles the tap.
        while (!card.hasOnClickListeners()) card = card.parent as View
        card.performClick()
        val link = shadowOf(ui).nextStartedActivity
        // The link must open the Play store details page for the package named in offscreen_pkg.
        assertTrue(link.dataString!!.startsWith("https://play.google.com/store/apps/details?id=" + ui.getString(R.string.offscreen_pkg)))
    }

    @Test
    fun keepAliveShowsPermissionStateAndOpensSystemSettings() {
        // Overlay permission is set as granted and battery optimisation is left untouched, so the
        // two switches must read on and off.
        ShadowSettings.setCanDrawOverlays(true)
        val ui = start(SettingsKeepAliveUI::class.java)
        assertTrue(ui.switchOf(R.id.systemOverlaySetting).isChecked)
        assertFalse(ui.switchOf(R.id.ignoreBatterySetting).isChecked)
        assertEquals(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS, ui.click(R.id.ignoreBatterySetting)!!.action)
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, ui.click(R.id.systemOverlaySetting)!!.action)
        assertEquals(Intent.ACTION_VIEW, ui.click(R.id.backgroundRuningPermissionGuide)!!.action)
    }

    @Test
    fun widgetGuideShowsAndItsBackButtonCloses() {
        val ui = start(AppWidgetGuideUI::class.java)
        assertEquals(ui.getString(R.string.use_widget), ui.requireViewById<TextView>(R.id.titleText).text.toString())
        // The back icon finishes the guide.
        ui.click(R.id.backIcon)
        assertTrue(ui.isFinishing)
    }

    @Test
    fun devPreviewsRenderTheWidgetSnapshotsAndFlipTheDigit() {
        // The preview container must hold at least one rendered widget snapshot, and tapping the
        // digit must not close the screen.
        val ui = start(DevUI::class.java)
        assertTrue(ui.requireViewById<android.view.ViewGroup>(R.id.container).childCount > 0)
        ui.click(R.id.baseNumberView)
        assertFalse(ui.isFinishing)
    }
}
