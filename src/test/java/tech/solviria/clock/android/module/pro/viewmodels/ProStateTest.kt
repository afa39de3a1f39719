/*
 * Checks how ProState works out the Pro status. After RevenueCat is configured, peekIsPro answers
 * from the cached flag intl_pro_status_local. A CustomerInfo update passed to ProStatusListener
 * rewrites both that flag and the LiveData. The setup clears preferences and the widget tables so
 * every test starts as a fresh install.
 */
package tech.solviria.clock.android.module.pro.viewmodels

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.font.AppGlobals
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.EntitlementInfos
import com.revenuecat.purchases.Purchases
import java.util.Date
import org.json.JSONObject
import tech.solviria.clock.android.module.appwidget.store.WidgetConfigDatabase
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ProStateTest {
    private val app = ApplicationProvider.getApplicationContext<android.app.Application>()

    @Before
    fun freshInstall() {
        AppGlobals.prefs.edit().clear().commit()
        // A new install has no widgets (the widget database stays open for the process).
        WidgetConfigDatabase.instance().clearAllTables()
        shadowOf(app).grantPermissions(android.Manifest.permission.INTERNET)
    }

    @After
    fun unpaidAgain() {
        ProState.isProFlow.value = false
        ProState.isProLiveData.value = false
    }

    @Test
    fun theLastStatusIsCachedAndAnswersWhenRevenueCatHasNone() {
        // configurePurchases must run before peekIsPro; isConfigured confirms that the shared
        // Purchases instance now exists.
        ProState.configurePurchases(app)
        assertTrue(Purchases.isConfigured)
        // RevenueCat holds no customer info here: the status comes from the cache, unpaid by default.
        assertFalse(ProState.peekIsPro(app))
        // Only the cached flag changes here, and peekIsPro follows it, which shows that the answer
        // comes from the cache.
        AppGlobals.prefs.edit().putBoolean("intl_pro_status_local", true).commit()
        assertTrue(ProState.peekIsPro(app))

        // An update with no active entitlement caches "not Pro" and tells the observers.
        ProState.isProLiveData.value = true
        // The CustomerInfo has an empty entitlement map and an empty subscriber object, so no
        // entitlement is active.
        ProStatusListener().onReceived(CustomerInfo(EntitlementInfos(emptyMap()), emptyMap(), emptyMap(), Date(), 3,
            Date(), "user", null, null, JSONObject("""{"subscriber":{}}""")))
        // Draining the main looper lets any main-thread work from the listener run before the
        // checks.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(false, ProState.isProLiveData.value)
        // The read uses default true, so a missing key would fail the check: the listener must
        // have written false.
        assertFalse(AppGlobals.prefs.getBoolean("intl_pro_status_local", true))
        assertFalse(ProState.peekIsPro(app))
    }
}
