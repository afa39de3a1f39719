/*
 * Handles a purchase result as a two-argument function, with type choosing how the arguments are
 * read. Type 0 treats p1 as the error, and any other value treats p1 as the transaction and p2 as
 * the customer info. Both paths log an analytics event keyed by product identifier and source
 * screen. Only the success path updates ProState.
 */
package tech.solviria.clock.android.module.pro.viewmodels

import app.font.AnalyticsEvent
import app.font.AppGlobals
import com.bumptech.glide.d_2
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.Package
import com.revenuecat.purchases.PurchasesError
import com.revenuecat.purchases.models.StoreTransaction
import tech.solviria.clock.android.module.pro.ProBaseUI

/**
 * A separate instance is built for each outcome, and the same package drives both events.
 */
class PurchaseResultCallback(
    private val purchasePackage: Package,
    private val type: Int
) : (Any?, Any?) -> Unit {
    override fun invoke(p1: Any?, p2: Any?) {
        when (type) {
            0 -> {
                // Throws ClassCastException unless p1 is a PurchasesError, so type 0 callers must
                // pass the error first.
                val error = p1 as PurchasesError
                d_2.E(
                    AnalyticsEvent(
                        "purchase_failed",
                        mapOf(
                            "from" to (ProBaseUI.sourceScreen.c as String),
                            "product" to purchasePackage.identifier,
                            "reason" to error.message,
                            "code" to error.code.code.toString()
                        )
                    )
                )
            }

            else -> {
                // The transaction may be null, but p2 must be a non-null CustomerInfo.
                val transaction = p1 as StoreTransaction?
                val customerInfo = p2 as CustomerInfo
                d_2.E(
                    AnalyticsEvent(
                        "purchase_succeed",
                        mapOf(
                            "from" to (ProBaseUI.sourceScreen.c as String),
                            "product" to purchasePackage.identifier,
                            "status" to "off",
                            "since_first_launch" to AppGlobals.prefs.getLong(
                                "initial_open_time", System.currentTimeMillis()
                            ).toString(),
                            "since_recent_launch" to AppGlobals.prefs.getLong(
                                "recent_open_time", System.currentTimeMillis()
                            ).toString()
                        )
                    )
                )
                // Unlike ProStatusListener, this path neither stores the preference nor refreshes
                // the widgets.
                val isPro = customerInfo.entitlements.active.isNotEmpty()
                ProState.isProLiveData.postValue(isPro)
                ProState.isProFlow.value = isPro
            }
        }
    }
}
