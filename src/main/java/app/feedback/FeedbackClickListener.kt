package app.feedback

import android.os.Build
import android.util.Log
import android.view.View
import com.google.android.play.core.review.ReviewException
import com.google.android.play.core.review.b_2
import com.google.android.play.core.review.d_2
import com.revenuecat.purchases.Purchases
import res.ResourceUtils
import tech.solviria.mdclock_android.R

class FeedbackClickListener(
    private val owner: FeedbackDialogFragment,
    private val mode: Int,
) : View.OnClickListener {
    /**
     * Mode 0 is wired to the close icon and mode 1 to the submit button.
     */
    override fun onClick(view: View) {
        owner.run {
            when (mode) {
                0 -> V()
                else -> {
                    // Only exactly five stars leads to a review. The initial -1, before any star
                    // is picked, goes to the e-mail branch.
                    if (rating == 5) {
                        // Five stars: ask for an in-app store review
                        val context = j()
                        // Without a context nothing happens, not even a fallback e-mail.
                        if (context != null) {
                            val applicationContext = context.applicationContext
                            val appContext = applicationContext.applicationContext ?: applicationContext
                            val reviewManager = b_2(d_2(appContext))
                            val reviewService = reviewManager.a
                            val logger = d_2.c
                            logger.a("requestInAppReview (%s)", reviewService.b)

                            // With no service connection the task still exists, already failed
                            // with ReviewException(-1), so the listener below runs in both cases.
                            val task = if (reviewService.a == null) {
                                if (Log.isLoggable("PlayCore", Log.ERROR)) {
                                    Log.e(
                                        "PlayCore",
                                        androidx.work.a_2.b(
                                            logger.d,
                                            "Play Store app is either not installed or not the official version"
                                        )
                                    )
                                }
                                ResourceUtils.failedTask(ReviewException(-1))
                            } else {
                                val source = d6.h_2()
                                val connection = reviewService.a
                                val request = b7.h_2(reviewService, source, source, 2)
                                // The source is registered with the connection under its lock
                                // before the request is posted, so the connection knows about it
                                // when the request runs.
                                synchronized(connection.f) {
                                    connection.e.add(source)
                                    source.a.n(z2.d_2(connection, 9, source))
                                }
                                synchronized(connection.f) {
                                    // The counter is incremented on every request; a previous
                                    // value above zero only produces a debug log.
                                    if (connection.k.getAndIncrement() > 0) {
                                        val connectionLogger = connection.b
                                        if (Log.isLoggable("PlayCore", Log.DEBUG)) {
                                            Log.d(
                                                "PlayCore",
                                                androidx.work.a_2.b(
                                                    connectionLogger.d,
                                                    "Already connected to the service."
                                                )
                                            )
                                        }
                                    }
                                }
                                connection.a().post(b7.h_2(connection, source, request, 0))
                                source.a
                            }

                            task.n(ReviewFlowListener(reviewManager, 0, context))
                        }
                    } else {
                        // Otherwise: compose a feedback e-mail with device details
                        val appName = ResourceUtils.getString(R.string.feedback_email_title)
                        val context = K()
                        // The version text is a fixed literal plus a fixed build suffix and does
                        // not follow the installed build.
                        val appVersion = context.getString(R.string.app_current_version, "1.7.0") + "(17)"
                        val uniqueUserKey = Purchases.sharedInstance.appUserID
                        // The body lines start at column zero, so trimIndent only drops the
                        // leading and trailing blank lines. When os.version is null, the
                        // incremental build number is shown instead.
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
