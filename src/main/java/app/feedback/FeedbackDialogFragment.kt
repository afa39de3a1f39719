/*
 * Builds the star-rating feedback dialog. y inflates layout_feedback_dialog, checks that each
 * required child exists and stores the used ones in a FeedbackDialogViews holder. H wires the
 * close, star and submit listeners to that holder, and S attaches BottomSheetShowListener to the
 * dialog. rating is shared state: RatingStarListener writes it and calls updateStars, and
 * FeedbackClickListener reads it on submit. binding must be set by y before H or updateStars run,
 * or reading the lateinit throws.
 */
package app.feedback

import app.feedback.FeedbackDialogViews as RegistryHolder
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import i6.h_2
import m5.a_2
import tech.solviria.mdclock_android.R

class FeedbackDialogFragment : h_2() {
    lateinit var binding: RegistryHolder
    /**
     * Stays -1 until a star is tapped, then holds 1 to 5; submit treats anything but 5, including
     * -1, as the e-mail path.
     */
    var rating = -1

    override fun y(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Reuses the inflater cached in h0, creating it once through C(null) and storing it for
        // later calls.
        var fragmentInflater = h0
        if (fragmentInflater == null) {
            fragmentInflater = C(null)
            h0 = fragmentInflater
        }
        val view = fragmentInflater.inflate(R.layout.layout_feedback_dialog, container, false)
        // Id of the view looked up last; reported when that view is missing
        var id = R.id.btnSubmit
        // Each lookup sets id before running, so an early return@lookup leaves id naming the
        // missing view; for example, a missing star3 makes the error report star3's resource name.
        run lookup@{
            val btnSubmit = a_2.T(view, id) as AppCompatButton? ?: return@lookup
            id = R.id.close
            val close = a_2.T(view, id) as ImageView? ?: return@lookup
            // The root must be a ConstraintLayout; otherwise this cast throws ClassCastException
            // instead of the missing-view error.
            val root = view as ConstraintLayout
            id = R.id.divider
            // divider, llRatingBar and title are only checked for presence and are not kept in the
            // holder.
            a_2.T(view, id) as View? ?: return@lookup
            id = R.id.llRatingBar
            a_2.T(view, id) as LinearLayout? ?: return@lookup
            id = R.id.ratingDesc
            val ratingDesc = a_2.T(view, id) as TextView? ?: return@lookup
            id = R.id.ratingDescEmpty
            val ratingDescEmpty = a_2.T(view, id) as TextView? ?: return@lookup
            id = R.id.ratingHint
            val ratingHint = a_2.T(view, id) as TextView? ?: return@lookup
            id = R.id.star1
            val star1 = a_2.T(view, id) as ImageView? ?: return@lookup
            id = R.id.star2
            val star2 = a_2.T(view, id) as ImageView? ?: return@lookup
            id = R.id.star3
            val star3 = a_2.T(view, id) as ImageView? ?: return@lookup
            id = R.id.star4
            val star4 = a_2.T(view, id) as ImageView? ?: return@lookup
            id = R.id.star5
            val star5 = a_2.T(view, id) as ImageView? ?: return@lookup
            id = R.id.title
            a_2.T(view, id) as TextView? ?: return@lookup

            val holder = RegistryHolder()
            holder.btnSubmit = btnSubmit
            holder.close = close
            // ratingDesc is stored as autoMetadataConsumer and ratingHint as codePools; the star
            // listeners and updateStars depend on this mapping.
            holder.autoMetadataConsumer = ratingDesc
            holder.ratingDescEmpty = ratingDescEmpty
            holder.codePools = ratingHint
            holder.star1 = star1
            holder.star2 = star2
            holder.star3 = star3
            holder.star4 = star4
            holder.star5 = star5
            binding = holder
            return root
        }
        // Reached only when a lookup returned early, so id holds the missing view.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    /**
     * Star listeners get modes 0 to 4, which RatingStarListener turns into ratings 1 to 5; close
     * gets FeedbackClickListener mode 0 and submit gets mode 1.
     */
    override fun H(view: View) {
        (binding.close as ImageView).setOnClickListener(FeedbackClickListener(this, 0))
        (binding.star1 as ImageView).setOnClickListener(RatingStarListener(this, binding, 0))
        (binding.star2 as ImageView).setOnClickListener(RatingStarListener(this, binding, 1))
        (binding.star3 as ImageView).setOnClickListener(RatingStarListener(this, binding, 2))
        (binding.star4 as ImageView).setOnClickListener(RatingStarListener(this, binding, 3))
        (binding.star5 as ImageView).setOnClickListener(RatingStarListener(this, binding, 4))
        (binding.btnSubmit as AppCompatButton).setOnClickListener(FeedbackClickListener(this, 1))
    }

    override fun S(savedInstanceState: Bundle?): Dialog {
        val dialog = super.S(savedInstanceState)
        // The show listener needs the dialog created by the superclass, so it is attached after
        // super.S returns.
        dialog.setOnShowListener(BottomSheetShowListener())

        return dialog
    }

    /**
     * Star n is filled when rating exceeds n-1, so rating 3 fills stars 1 to 3 and leaves 4 and 5
     * empty, and -1 leaves all empty. Submit shows the share label only at rating 5. The
     * empty-description text is hidden, the rating description is shown, the hint is recoloured
     * and submit is enabled.
     */
    fun updateStars() {
        (binding.star1 as ImageView).setImageResource(if (rating > 0) R.drawable.img_star_filled else R.drawable.img_star)
        (binding.star2 as ImageView).setImageResource(if (rating > 1) R.drawable.img_star_filled else R.drawable.img_star)
        (binding.star3 as ImageView).setImageResource(if (rating > 2) R.drawable.img_star_filled else R.drawable.img_star)
        (binding.star4 as ImageView).setImageResource(if (rating > 3) R.drawable.img_star_filled else R.drawable.img_star)
        (binding.star5 as ImageView).setImageResource(if (rating > 4) R.drawable.img_star_filled else R.drawable.img_star)
        (binding.btnSubmit as AppCompatButton).setText(if (rating != 5) R.string.feedback_request_submit else R.string.feedback_request_share)
        (binding.ratingDescEmpty as TextView).visibility = View.INVISIBLE
        (binding.autoMetadataConsumer as TextView).visibility = View.VISIBLE
        (binding.codePools as TextView).setTextColor(0xFF3B65E0.toInt())
        (binding.btnSubmit as AppCompatButton).isEnabled = true
    }
}
