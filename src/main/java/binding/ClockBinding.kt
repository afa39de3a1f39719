/*
 * Inflates the widget guide layout and checks that its toolbar is there, handing the root and
 * toolbar to the screen that shows it.
 */
package binding

import android.view.LayoutInflater
import android.view.View
import androidx.viewbinding.ViewBindings
import tech.solviria.clock.android.widget.MDToolbar
import tech.solviria.mdclock_android.R

/** Binding of activity_widget_guide (the add-widget guide). */
class ClockBinding private constructor(val root: View, val toolbar: MDToolbar) {
    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): ClockBinding {
            // Inflated with no parent, so the root's layout_ attributes get no LayoutParams until
            // the caller attaches it.
            val root = inflater.inflate(R.layout.activity_widget_guide, null, false)
            // A missing toolbar throws with the id's resource name instead of leaving a null
            // field.
            val toolbar = ViewBindings.findChildViewById<MDToolbar>(root, R.id.toolbar)
                ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.toolbar))
            return ClockBinding(root, toolbar)
        }
    }
}
