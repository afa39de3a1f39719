/*
 * Holds the Pro screen's views as lateinit fields, with purchaseButton as a second name for
 * paidPro.
 */
package app.ui

import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout

/**
 * View binding of layout activity_pro, written by hand: only the views the Pro screen keeps. The
 * fields are set by ProBaseUI.onCreate after it has found every required view.
 */
class ActivityProBinding {
    /**
     * Reading any field before it is assigned throws UninitializedPropertyAccessException, so the
     * binding is only usable once onCreate has filled all of them.
     */
    lateinit var root: ConstraintLayout
    lateinit var backIcon: AppCompatImageView
    lateinit var leftBottomArea: LinearLayout
    lateinit var paidPro: TextView
    lateinit var privacyView: TextView
    lateinit var resumePro: TextView
    lateinit var rightBottomArea: LinearLayout
    lateinit var signout: TextView
    lateinit var useAgreementView: TextView

    /** The purchase button is the paidPro view. */
    val purchaseButton: TextView
        get() = paidPro
}
