/*
 * Finds a view by id below root, never root itself, and gives null when none has that id.
 */
package bindingutil

import android.view.View
import androidx.viewbinding.ViewBindings

/** View lookups for the hand-inflated battery and control layouts. */
object BindingViews {
    @JvmStatic
    fun findChildViewById(root: View, id: Int): View? = ViewBindings.findChildViewById(root, id)
}
