/*
 * Gives typed access to the neon-selection dialog's root, content container, GIF list and close
 * button. inflate builds the view tree and bind resolves every child by id. bind throws on the
 * first missing child, so a built binding never holds a null view.
 */
package tech.solviria.mdclock_android.databinding

import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBindings
import tech.solviria.mdclock_android.R

/** Binding of dialog_select_neon: the views its callers use. */
class DialogSelectNeonBinding private constructor(
    @JvmField val root: FrameLayout,
    @JvmField val container: LinearLayout,
    @JvmField val gifRecyclerView: RecyclerView,
    @JvmField val closeView: ImageView,
) {
    fun getRoot(): View = root

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): DialogSelectNeonBinding {
            val root = inflater.inflate(R.layout.dialog_select_neon, parent, false)
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        @JvmStatic
        fun bind(root: View): DialogSelectNeonBinding {
            // findChildViewById searches only beneath root, and getResourceName puts the missing
            // id's name in the error. The argument order below decides which missing view is
            // reported first.
            fun <T : View> find(id: Int): T = ViewBindings.findChildViewById<T>(root, id)
                ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
            return DialogSelectNeonBinding(
                root as FrameLayout,
                find(R.id.container),
                find(R.id.gifRecyclerView),
                find(R.id.closeView),
            )
        }
    }
}
