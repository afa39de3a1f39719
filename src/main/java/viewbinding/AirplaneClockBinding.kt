/*
 * Holds the views of a merge layout once it has been inflated straight into a parent. The parent
 * itself becomes root, and the text and arrow are looked up in it by id.
 */
package viewbinding

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import tech.solviria.mdclock_android.R

/** Binding of layout_clock_paid_hint (a merge layout): the upsell banner's text and arrow. */
class AirplaneClockBinding(
    val root: ViewGroup,
    val hintText: TextView,
    val goPro: ImageView,
) {
    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup, attachToParent: Boolean): AirplaneClockBinding {
            // A merge layout can only be inflated into a parent, so its children join parent
            // directly.
            inflater.inflate(R.layout.layout_clock_paid_hint, parent)
            // requireViewById throws when an id is missing, so a layout without hintText or goPro
            // fails here rather than later.
            return AirplaneClockBinding(parent, parent.requireViewById<TextView>(R.id.hintText), parent.requireViewById<ImageView>(R.id.goPro))
        }
    }
}
