/*
 * Concrete purchase page. It hides the right bottom area, closes itself once the pro state turns
 * true, and starts the purchase or restore flow from the base class's button hooks.
 */
package tech.solviria.clock.android.module.pro

import android.view.View
import android.widget.LinearLayout

import app.font.AnalyticsEvent

import com.bumptech.glide.d_2
import com.revenuecat.purchases.PurchaseParams
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.purchaseWith
import com.revenuecat.purchases.restorePurchasesWith

import tech.solviria.clock.android.module.pro.viewmodels.ProState
import tech.solviria.clock.android.module.pro.viewmodels.PurchaseResultCallback

class ProUI : ProBaseUI() {

    override fun setupViews() {
        super.setupViews()
        (binding.rightBottomArea as LinearLayout).visibility = View.GONE
        // Null or false keeps the page open.
        viewModel.isProLiveData.observe(this) { isPro ->
            if (isPro == true) {
                finish()
            }
        }
        ProState.configurePurchases(this)
    }

    override fun onPaidProClick() {
        // Without a loaded package the tap is ignored, with no event and no purchase.
        val pkg = viewModel.packageFlow.value ?: return

        // A copy, so adding product and status does not touch the shared source-screen map.
        val properties = (ProBaseUI.sourceScreen.z() as Map<String, String>).toMutableMap()
        properties["product"] = pkg.identifier
        properties["status"] = "off"
        d_2.E(
            AnalyticsEvent(
                "purchase_button_tap",
                properties,
            ),
        )

        Purchases.sharedInstance.purchaseWith(
            PurchaseParams.Builder(this, pkg).build(),
            onError = PurchaseResultCallback(pkg, 0),
            onSuccess = PurchaseResultCallback(pkg, 1),
        )
    }

    override fun onResumeProClick() {
        // Only a successful restore closes the page.
        Purchases.sharedInstance.restorePurchasesWith(
            onSuccess = { finish() },
        )
    }
}
