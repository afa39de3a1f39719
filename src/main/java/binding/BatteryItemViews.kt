/*
 * Inflates or binds the custom-text dialog layout and hands back its five views. inflate always
 * ends in bind, so each view is looked up by id once, and a missing one fails at once.
 */
package binding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import tech.solviria.mdclock_android.R

/**
 * Binding of layout_screensaver_custom_text_dialog: the text field, the preview of the DVD text
 * and of the time beside it, and the confirm button.
 */
class BatteryItemViews(
    @JvmField val root: View,
    @JvmField val editText: EditText,
    @JvmField val textView: TextView,
    @JvmField val timeText: TextView,
    @JvmField val confirmButton: View,
) {
    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): BatteryItemViews {
            // Inflated with attachToParent false, so parent only supplies the root's layout
            // params; adding the root to parent is done by hand below.
            val root = inflater.inflate(R.layout.layout_screensaver_custom_text_dialog, parent, false)
            // With a null parent, attachToParent has no effect and the root stays detached.
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        @JvmStatic
        fun bind(root: View): BatteryItemViews {
            // A missing id throws a NullPointerException naming its resource instead of handing
            // back null, so a layout without etText, dvdText, tvTime or confirmButton fails here.
            fun <T : View> find(id: Int): T = ViewBindings.findChildViewById<T>(root, id)
                ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
            // The ids are passed in constructor order: etText, dvdText, tvTime, then
            // confirmButton.
            return BatteryItemViews(root, find(R.id.etText), find(R.id.dvdText), find(R.id.tvTime), find(R.id.confirmButton))
        }
    }
}
