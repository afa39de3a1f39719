/*
 * Handles a tap on one star of the feedback dialog. Modes 0 to 3 give ratings 1 to 4, and any
 * other mode gives 5. Each sets the matching hint and description texts before calling the owner's
 * updateStars. The rating is stored on the owner, so FeedbackClickListener sees it on submit.
 */
package app.feedback

import app.feedback.FeedbackDialogViews as RegistryHolder
import android.view.View
import android.widget.TextView
import tech.solviria.mdclock_android.R

class RatingStarListener(
    private val owner: FeedbackDialogFragment,
    private val binding: RegistryHolder,
    private val mode: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        owner.run {
            when (mode) {
                0 -> {
                    // rating must be set before updateStars, which reads it to choose the filled
                    // stars and the submit label.
                    rating = 1
                    (binding.codePools as TextView).setText(R.string.feedback_request_hint_1)
                    (binding.autoMetadataConsumer as TextView).setText(R.string.feedback_request_desc_1)
                    updateStars()
                }
                1 -> {
                    rating = 2
                    (binding.codePools as TextView).setText(R.string.feedback_request_hint_2)
                    (binding.autoMetadataConsumer as TextView).setText(R.string.feedback_request_desc_2)
                    updateStars()
                }
                2 -> {
                    rating = 3
                    (binding.codePools as TextView).setText(R.string.feedback_request_hint_3)
                    (binding.autoMetadataConsumer as TextView).setText(R.string.feedback_request_desc_3)
                    updateStars()
                }
                3 -> {
                    rating = 4
                    (binding.codePools as TextView).setText(R.string.feedback_request_hint_4)
                    (binding.autoMetadataConsumer as TextView).setText(R.string.feedback_request_desc_4)
                    updateStars()
                }
                else -> {
                    // Any mode other than 0 to 3, not only 4, lands here as five stars.
                    rating = 5
                    (binding.codePools as TextView).setText(R.string.feedback_request_hint_5)
                    (binding.autoMetadataConsumer as TextView).setText(R.string.feedback_request_desc_5)
                    updateStars()
                }
            }
        }
    }
}
