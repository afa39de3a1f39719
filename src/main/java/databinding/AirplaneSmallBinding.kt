/*
 * Wraps the toy-block face's inflated layout. It exposes the icons directly and groups the clock
 * blocks and labels in the nested Views holder. inflate always inflates unattached, optionally
 * adds the root to parent, and passes it to bind, which resolves every id through req.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import tech.solviria.mdclock_android.R

/** View binding of layout_clock_toy_block: brand icon, battery tile and the blocks and labels in flashViews. */
class AirplaneSmallBinding(
    val root: View,
    val brandIcon: ImageView,
    val batteryTile: ImageView,
    val flashViews: Views,
) {
    /** The toy blocks: digits, dots, decorations, label tiles and the labels on them. */
    class Views(
        val hourDigit1: ImageView,
        val hourDigit2: ImageView,
        val hourDot1: ImageView,
        val hourDot2: ImageView,
        val minuteDigit1: ImageView,
        val minuteDigit2: ImageView,
        val minuteDot1: ImageView,
        val minuteDot2: ImageView,
        val secondDigit1: ImageView,
        val secondDigit2: ImageView,
        val deco1: ImageView,
        val deco2: ImageView,
        val deco3: ImageView,
        val deco4: ImageView,
        val tileBlock: ImageView,
        val tileBlockL: ImageView,
        val tileBlockR: ImageView,
        val amPm: TextView,
        val dateText: TextView,
        val weekdayText: TextView,
    )

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): AirplaneSmallBinding {
            // Passing parent with attachToRoot false still lets the root's layout params be
            // resolved, so they survive the later addView.
            val root = inflater.inflate(R.layout.layout_clock_toy_block, parent, false)
            // When parent is null, attachToParent is ignored and the root stays detached.
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        /**
         * findViewById searches root and its descendants. A missing view throws
         * NullPointerException naming the resource id, so every view in this binding is required.
         */
        private fun <T : View> req(root: View, id: Int): T = root.findViewById(id)
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))

        /**
         * The Views arguments follow the Views constructor order: digits and dots unit by unit,
         * then the decorations, the tiles and the three labels.
         */
        @JvmStatic
        fun bind(root: View): AirplaneSmallBinding = AirplaneSmallBinding(
            root,
            req(root, R.id.brandIcon),
            req(root, R.id.batteryTile),
            Views(
                req(root, R.id.hourDigit1), req(root, R.id.hourDigit2), req(root, R.id.hourDot1), req(root, R.id.hourDot2),
                req(root, R.id.minuteDigit1), req(root, R.id.minuteDigit2), req(root, R.id.minuteDot1), req(root, R.id.minuteDot2),
                req(root, R.id.secondDigit1), req(root, R.id.secondDigit2),
                req(root, R.id.deco1), req(root, R.id.deco2), req(root, R.id.deco3), req(root, R.id.deco4),
                req(root, R.id.tileBlock), req(root, R.id.tileBlockL), req(root, R.id.tileBlockR),
                req(root, R.id.amPm), req(root, R.id.dateText), req(root, R.id.weekdayText),
            ),
        )
    }
}
