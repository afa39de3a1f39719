/*
 * Tests ProUI, the purchase screen. Each test opens it through e_2.z with an OpaqueScreen source,
 * takes the intent from the activity started during that call and builds ProUI from it. Analytics
 * go to AnalyticsRecorder.events as name and parameter pairs, which events() filters by name.
 * ProState's flows and LiveData feed the screen: tests push a package or a Pro status into them,
 * and unpaidAgain resets them after each test.
 */
package tech.solviria.clock.android.module.pro

import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.font.AnalyticsRecorder
import app.font.AppGlobals
import app.font.OpaqueScreen
import com.android.billingclient.api.ProductDetails
import com.bumptech.glide.e_2
import com.revenuecat.purchases.Package
import com.revenuecat.purchases.PackageType
import com.revenuecat.purchases.ProductType
import com.revenuecat.purchases.models.GoogleStoreProduct
import com.revenuecat.purchases.models.Price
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
import tech.solviria.clock.android.module.pro.viewmodels.ProState
import tech.solviria.mdclock_android.R

@RunWith(RobolectricTestRunner::class)
class ProUITest {
    private val app = ApplicationProvider.getApplicationContext<android.app.Application>()

    @Before
    fun freshInstall() {
        AppGlobals.prefs.edit().clear().commit()
        // The recorder keeps events for the whole process, so clearing it lets each test compare
        // complete event lists.
        AnalyticsRecorder.events.clear()
        shadowOf(app).grantPermissions(android.Manifest.permission.INTERNET)
    }

    @After
    fun unpaidAgain() {
        // All three ProState holders are shared with other test classes, so each test leaves them
        // unpaid and without a package.
        ProState.isProFlow.value = false
        ProState.isProLiveData.value = false
        ProState.packageFlow.value = null
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Opens the Pro screen the way the banner, a widget tap and the settings card do. */
    private fun open(from: String): ProUI {
        e_2.z(app, OpaqueScreen(from))
        // The intent comes from the application shadow, so ProUI is built with the source extra it
        // carries.
        val intent = shadowOf(app).nextStartedActivity
        val ui = Robolectric.buildActivity(ProUI::class.java, intent).setup().get()
        idle()
        return ui
    }

    /**
     * Keeps only the parameter maps of events with this name, in the order they were recorded.
     */
    private fun events(name: String) = AnalyticsRecorder.events.filter { it.first == name }.map { it.second }

    @Test
    fun opensFromItsSourceAndShowsTheOfferWithoutAPrice() {
        val ui = open("clock_neon_banner")
        // RevenueCat answers with no offering here: the button shows the text with no price.
        assertEquals(ui.getString(R.string.paid_for_life_member).format(""), ui.binding.paidPro.text.toString())
        // The page view is logged exactly once, with the source passed to open.
        assertEquals(listOf(mapOf("from" to "clock_neon_banner")), events("purchase_page_view"))
        // Without a loaded package the buy button does nothing.
        ui.binding.paidPro.performClick()
        // With no package loaded, the tap records nothing.
        assertTrue(events("purchase_button_tap").isEmpty())
    }

    @Test
    fun buyingTheLoadedLifetimePackageLogsTheTapAndStaysUnpaid() {
        val ui = open("settings")
        // A Play product as the offering brings it (Play's ProductDetails is made from its JSON).
        val details = ProductDetails::class.java.getDeclaredConstructor(String::class.java).apply { isAccessible = true }
            .newInstance("""{"productId":"tech.solviria.mdclock_android.pro","type":"inapp","title":"Pro","name":"Pro",
                "description":"lifetime","skuDetailsToken":"token","oneTimePurchaseOfferDetails":
                {"priceAmountMicros":4990000,"priceCurrencyCode":"USD","formattedPrice":"${'$'}4.99"}}""")
        // Price takes the formatted text, the amount in micros and the currency: 4_990_000 micros
        // is 4.99.
        val product = GoogleStoreProduct("tech.solviria.mdclock_android.pro", null, ProductType.INAPP,
            Price("\$4.99", 4_990_000, "USD"), "Pro", "Pro", "lifetime", null, null, null, details)
        // The screen observes packageFlow; after the idle the button text must include the
        // formatted price.
        ProState.packageFlow.value = Package("tech.solviria.mdclock_android.pro", PackageType.LIFETIME, product, "Offerings.Android")
        idle()
        assertEquals(ui.getString(R.string.paid_for_life_member).format("\$4.99"), ui.binding.paidPro.text.toString())
        ui.binding.paidPro.performClick()
        idle()
        // The tap is logged with the source, the product id and status off; no purchase completes
        // here, so isProFlow stays false and the screen stays open.
        assertEquals(listOf(mapOf("from" to "settings", "product" to "tech.solviria.mdclock_android.pro", "status" to "off")),
            events("purchase_button_tap"))
        assertFalse(ProState.isProFlow.value)
        assertFalse(ui.isFinishing)
    }

    @Test
    fun closesWhenTheUserIsPro() {
        val ui = open("clock_nixie_banner")
        assertFalse(ui.isFinishing)
        // A Pro status arriving on the LiveData closes the open screen.
        ProState.isProLiveData.value = true
        idle()
        assertTrue(ui.isFinishing)
    }

    @Test
    fun privacyAndTermsLinksOpenInABrowser() {
        val ui = open("settings")
        // Each link opens as an ACTION_VIEW intent whose data is the URL from the matching string
        // resource.
        ui.binding.privacyView.performClick()
        val privacy = shadowOf(ui).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, privacy.action)
        assertEquals(ui.getString(R.string.privacy_policy_url), privacy.dataString)
        ui.binding.useAgreementView.performClick()
        assertEquals(ui.getString(R.string.terms_of_us_url), shadowOf(ui).nextStartedActivity.dataString)
    }
}
