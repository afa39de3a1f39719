/*
 * Base purchase-page activity. onCreate inflates the layout, checks that every required view
 * exists and builds the binding by hand, then calls setupViews and logs a page-view event carrying
 * the shared sourceScreen properties. A missing view aborts creation with an exception naming that
 * view's resource. setupViews routes clicks to onClick, which handles navigation and policy links
 * itself and hands the two purchase buttons to open hooks that subclasses override. onStop logs a
 * page-closed event.
 */
package tech.solviria.clock.android.module.pro

import android.os.Bundle
import android.view.View
import android.view.WindowInsets
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.k_2
import androidx.appcompat.widget.AppCompatImageView
import androidx.compose.animation.core.q0
import androidx.constraintlayout.widget.ConstraintLayout

import app.font.AnalyticsEvent
import app.font.OpaqueScreen
import app.font.PurchasePageClosedEvent

import com.bumptech.glide.d_2

import constraint.ConstraintLayoutParams

import insets.ProInsetsListener

import res.ResourceUtils

import tech.solviria.clock.android.module.pro.viewmodels.ProState
import tech.solviria.mdclock_android.R

import app.clock.ui.AirplaneViewerUtils

import util.ViewUtils

import androidx.viewbinding.ViewBindings

import app.ui.ActivityProBinding as RendererFactory

abstract class ProBaseUI : k_2(), View.OnClickListener {
    val viewModel = ProState
    lateinit var binding: RendererFactory

    open fun onResumeProClick() {}
    open fun onPaidProClick() {}

    companion object {
        /**
         * Shared by every instance through the companion and defaulting to an unknown screen; its
         * z() result is cast to a string map and used as analytics properties here and in
         * subclasses.
         */
        var sourceScreen: q0 = OpaqueScreen("unknown")

        /**
         * Does nothing unless the view's params are ConstraintLayoutParams; reassigning them is
         * what makes the new bottom margin take effect.
         */
        fun applyBottomInset(view: View, insets: WindowInsets) {
            val params = view.layoutParams as? ConstraintLayoutParams
            if (params != null) {
                params.bottomMargin = insets.systemWindowInsetBottom
                view.layoutParams = params
            }
        }
    }

    /**
     * Final, so subclasses change the page through setupViews and the click hooks rather than
     * here.
     */
    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        AirplaneViewerUtils.applyFullScreen(this)

        val view = layoutInflater.inflate(R.layout.activity_pro, null, false)
        // Holds the id of the view being looked up, reported if it is missing
        var id = R.id.alreadyLifeMemberView
        // Runs once: any missing view breaks out to the throw below while id still holds that
        // view's id, and the return inside skips the throw on success.
        bind@ do {
            // Some views are only checked for presence and are not kept in the binding.
            if (ViewBindings.findChildViewById<TextView>(view, id) == null) break@bind
            id = R.id.backIcon
            val backIcon = ViewBindings.findChildViewById<AppCompatImageView>(view, id) ?: break@bind
            id = R.id.backgroundView
            if (ViewBindings.findChildViewById<AppCompatImageView>(view, id) == null) break@bind
            id = R.id.leftBottomArea
            val leftBottomArea = ViewBindings.findChildViewById<LinearLayout>(view, id) ?: break@bind
            id = R.id.paidPro
            val paidPro = ViewBindings.findChildViewById<TextView>(view, id) ?: break@bind
            id = R.id.privacyView
            val privacyView = ViewBindings.findChildViewById<TextView>(view, id) ?: break@bind
            id = R.id.proFeatureDescView
            if (ViewBindings.findChildViewById<LinearLayout>(view, id) == null) break@bind
            id = R.id.resumePro
            val resumePro = ViewBindings.findChildViewById<TextView>(view, id) ?: break@bind
            id = R.id.rightBottomArea
            val rightBottomArea = ViewBindings.findChildViewById<LinearLayout>(view, id) ?: break@bind
            id = R.id.signout
            val signout = ViewBindings.findChildViewById<TextView>(view, id) ?: break@bind
            id = R.id.unregister
            if (ViewBindings.findChildViewById<TextView>(view, id) == null) break@bind
            id = R.id.useAgreementView
            val useAgreementView = ViewBindings.findChildViewById<TextView>(view, id) ?: break@bind

            val newBinding = RendererFactory()
            newBinding.root = view as ConstraintLayout
            newBinding.backIcon = backIcon
            newBinding.leftBottomArea = leftBottomArea
            newBinding.paidPro = paidPro
            newBinding.privacyView = privacyView
            newBinding.resumePro = resumePro
            newBinding.rightBottomArea = rightBottomArea
            newBinding.signout = signout
            newBinding.useAgreementView = useAgreementView
            binding = newBinding
            // setupViews must come after binding is set, since it reads the binding's views.
            setContentView(binding.root as ConstraintLayout)
            setupViews()

            d_2.E(AnalyticsEvent("purchase_page_view", sourceScreen.z() as Map<String, String>))
            return
        } while (false)
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    open fun setupViews() {
        val backIcon = binding.backIcon as AppCompatImageView
        backIcon.setOnClickListener(this)
        (binding.privacyView as TextView).setOnClickListener(this)
        (binding.useAgreementView as TextView).setOnClickListener(this)
        (binding.paidPro as TextView).setOnClickListener(this)
        (binding.resumePro as TextView).setOnClickListener(this)
        (binding.signout as TextView).setOnClickListener(this)
        // Observed with the activity as lifecycle owner, so the label updates only while the
        // activity is active and the observer is dropped when it is destroyed.
        viewModel.purchaseButtonTitle().observe(this) { text ->
            (binding.paidPro as TextView).text = text
        }
        ViewUtils.doOnApplyWindowInsets(
            backIcon,
            ProInsetsListener(binding, this),
        )
    }

    override fun onClick(v: View?) {
        // A null view gives a null id, which matches no branch, and ids without a branch are
        // ignored.
        when (v?.id) {
            R.id.backIcon -> finish()
            R.id.privacyView -> AirplaneViewerUtils.openUrl(this, ResourceUtils.getString(R.string.privacy_policy_url))
            R.id.useAgreementView -> AirplaneViewerUtils.openUrl(this, ResourceUtils.getString(R.string.terms_of_us_url))
            R.id.paidPro -> onPaidProClick()
            R.id.resumePro -> onResumeProClick()
        }
    }

    /**
     * Runs each time the activity stops being visible, not only when it finishes, so one page
     * visit can log several close events.
     */
    final override fun onStop() {
        super.onStop()
        d_2.E(PurchasePageClosedEvent.INSTANCE)
    }
}
