/*
 * Inflates the lock-screen clock layout on its own and checks that its clock container is present,
 * returning both views.
 */
package viewbinding

import android.view.LayoutInflater
import android.widget.FrameLayout
import tech.solviria.mdclock_android.R
import views.ViewFinder

/** Binding of activity_lock_screen_clock: the root and the container the clock is put in. */
class ToolbarBinding(val root: FrameLayout, val clockRootContainer: FrameLayout) {
    companion object {
        fun inflate(inflater: LayoutInflater): ToolbarBinding {
            // With no parent, the inflated root comes back unattached and its layout_ attributes
            // are not applied.
            val root = inflater.inflate(R.layout.activity_lock_screen_clock, null, false)
            // A missing container throws NullPointerException naming the resource, so a broken
            // layout fails at inflation.
            val container = ViewFinder.findChildViewById<FrameLayout>(root, R.id.clockRootContainer)
                ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.clockRootContainer))
            // The cast requires the layout's root to be a FrameLayout; any other root throws
            // ClassCastException.
            return ToolbarBinding(root as FrameLayout, container)
        }
    }
}
