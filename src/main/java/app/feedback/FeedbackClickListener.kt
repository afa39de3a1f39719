/*
 * Handles the close and submit buttons of the feedback dialog: mode 0 calls the owner's V, and any
 * other mode acts on the owner's current rating. A rating of exactly 5 starts the in-app review
 * flow and hands completion to ReviewFlowListener. Every other rating, including the unset -1,
 * builds a device-details body and passes the title, body and K's result to m5.a_2.h0.
 */
package app.feedback

import android.os.Build
import android.view.View
import com.google.android.play.core.review.ReviewManagerFactory
import com.revenuecat.purchases.Purchases
import res.ResourceUtils
import tech.solviria.mdclock_android.R

class FeedbackClickListener(
    private val owner: FeedbackDialogFragment,
    private val mode: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        owner.run {
            when (mode) {
                0 -> V()
                else -> {
                    if (rating == 5) {
                        // Five stars: ask for an in-app store review
                        val context = j()
                        // If j returns null, a five-star submit does nothing.
                        if (context != null) {
                            val reviewManager = ReviewManagerFactory.create(context)
                            reviewManager.requestReviewFlow().addOnCompleteListener(ReviewFlowListener(reviewManager, context))
                        }
                    } else {
                        // Otherwise: compose a feedback e-mail with device details
                        val appName = ResourceUtils.getString(R.string.feedback_email_title)
                        val context = K()
                        // The version is the fixed text "1.7.0" formatted into
                        // app_current_version, with "(17)" appended directly after it.
                        val appVersion = context.getString(R.string.app_current_version, "1.7.0") + "(17)"
                        val uniqueUserKey = Purchases.sharedInstance.appUserID
                        // The System line uses os.version and falls back to the build incremental
                        // in parentheses only when that property is null.
                        val emailBody = """
* * * * * *
Device: ${Build.DEVICE}
UID: $uniqueUserKey
Model (and Product): ${Build.MODEL} (${Build.PRODUCT})
System: ${System.getProperty("os.version") ?: "(${Build.VERSION.INCREMENTAL})"}
API Level: ${Build.VERSION.SDK_INT}
App: MD Clock $appVersion
""".trimIndent()
                        m5.a_2.h0(appName, emailBody, K())
                    }
                }
            }
        }
    }
}
