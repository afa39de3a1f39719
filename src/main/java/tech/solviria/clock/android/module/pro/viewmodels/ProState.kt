package tech.solviria.clock.android.module.pro.viewmodels

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import app.font.AppGlobals
import com.appsflyer.AppsFlyerLib
import com.revenuecat.purchases.CacheFetchPolicy
import com.revenuecat.purchases.Package
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.PurchasesConfiguration
import com.revenuecat.purchases.awaitCustomerInfo
import com.revenuecat.purchases.getOfferingsWith
import res.ResourceUtils
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.runBlocking
import tech.solviria.clock.android.module.onboarding.OnboardingLambda
import tech.solviria.mdclock_android.R

/**
 * Process-wide singleton holding pro status; isProFlow and isProLiveData are kept equal by every
 * writer in this package.
 */
object ProState : ViewModel() {
    val isProFlow = MutableStateFlow(false)
    val isProLiveData = MutableLiveData(false)
    val packageFlow = MutableStateFlow<Package?>(null)

    /**
     * Combining both flows re-emits when either the pro status or the loaded package changes; a
     * null package formats the price as an empty string.
     */
    fun purchaseButtonTitle(): LiveData<String> =
        combine(isProFlow, packageFlow) { isPro, pkg ->
            isProLiveData.value = isPro
            if (isPro) {
                ResourceUtils.getString(R.string.you_are_already_life_member)
            } else {
                ResourceUtils.getString(R.string.paid_for_life_member).format(
                    pkg?.product?.price?.formatted ?: ""
                )
            }
        }.asLiveData()

    /** 同步读取（阻塞） */
    fun peekIsPro(context: Context): Boolean {
        configurePurchases(context)
        // Any failure or exception while reading cached customer info falls back to the last
        // status saved by ProStatusListener, defaulting to false.
        return runCatching {
            // Blocks the calling thread until the cache read returns, so avoid calling on the main
            // thread.
            runBlocking {
                Purchases.sharedInstance.awaitCustomerInfo(CacheFetchPolicy.CACHE_ONLY)
                    .entitlements.active.isNotEmpty()
            }
        }.getOrNull() ?: AppGlobals.prefs.getBoolean("intl_pro_status_local", false)
    }

    fun configurePurchases(context: Context) {
        // Configuring only once keeps a single listener and a single offerings fetch for the
        // process.
        if (!Purchases.isConfigured) {
            Purchases.debugLogsEnabled = false
            Purchases.configure(
                PurchasesConfiguration.Builder(context, "goog_YOUR_REVENUECAT_API_KEY").build()
            )
            Purchases.sharedInstance.apply {
                collectDeviceIdentifiers()
                setAppsflyerID(AppsFlyerLib.getInstance().getAppsFlyerUID(context))
                setUpdatedCustomerInfoListener(ProStatusListener())
                // Offerings are fetched right after configuration.
                getOfferingsWith(
                    onSuccess = OnboardingLambda(1)
                )
            }
        }
    }
}
