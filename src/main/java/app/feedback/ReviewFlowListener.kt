/*
 * Reacts to a finished ReviewManager info request. On success, the returned ReviewInfo goes
 * straight back to the same manager to launch the review flow.
 */
package app.feedback

import android.app.Activity
import android.content.Context
import android.util.Log
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager

/**
 * The review flow starts only when the info request succeeded; a failed request is only logged.
 */
class ReviewFlowListener(
    private val manager: ReviewManager,
    private val context: Context,
) : OnCompleteListener<ReviewInfo> {
    override fun onComplete(task: Task<ReviewInfo>) {
        if (task.isSuccessful) {
            // Launching needs an Activity, so a context that is not an Activity fails here with
            // ClassCastException.
            manager.launchReviewFlow(context as Activity, task.result)
        } else {
            Log.d("MD-CLOCK", task.exception?.message.toString())
        }
    }
}
