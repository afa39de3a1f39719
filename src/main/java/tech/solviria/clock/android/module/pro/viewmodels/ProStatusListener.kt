/*
 * Applies each customer-info update: any active entitlement means Pro. It publishes the status to
 * ProState, saves it for peekIsPro, and redraws the widgets.
 */
package tech.solviria.clock.android.module.pro.viewmodels

import app.font.AppGlobals
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.interfaces.UpdatedCustomerInfoListener
import tech.solviria.clock.android.MDClockApp
import widget.WidgetUpdater
import java.util.Calendar

class ProStatusListener : UpdatedCustomerInfoListener {
    override fun onReceived(customerInfo: CustomerInfo) {
        val isPro = customerInfo.entitlements.active.isNotEmpty()
        // postValue lets this run off the main thread.
        ProState.isProLiveData.postValue(isPro)
        ProState.isProFlow.value     = isPro
        AppGlobals.prefs.edit().putBoolean("intl_pro_status_local", isPro).apply()
        WidgetUpdater.updateWidgets(MDClockApp.instance.applicationContext, Calendar.getInstance())
    }
}
