/*
 * Binds the neon clock's FrameLayout root and nests the centre layout's binding. bind finds
 * frameContainer and hands it to LayoutClockNeonCenterBinding.bind, so one call resolves both
 * layouts. clockLayout returns that nested binding typed as Any.
 */
package tech.solviria.mdclock_android.databinding

import android.widget.FrameLayout
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBindings
import tech.solviria.mdclock_android.R

/** Binding of layout_clock_neon: the views its callers use. */
class LayoutClockNeonBinding private constructor(
    @JvmField val root: FrameLayout,
    @JvmField val frameContainer: LayoutClockNeonCenterBinding,
) {
    fun getRoot(): View = root

    /** The face's centre layout, as the neon-type observer names it. */
    val clockLayout: Any get() = frameContainer

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): LayoutClockNeonBinding {
            val root = inflater.inflate(R.layout.layout_clock_neon, parent, false)
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        @JvmStatic
        fun bind(root: View): LayoutClockNeonBinding {
            fun <T : View> find(id: Int): T = ViewBindings.findChildViewById<T>(root, id)
                ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
            // The nested bind casts frameContainer to ConstraintLayout and resolves all of its
            // children. A view missing from the centre layout therefore also fails here, with that
            // view's resource name.
            return LayoutClockNeonBinding(
                root as FrameLayout,
                LayoutClockNeonCenterBinding.bind(find(R.id.frameContainer)),
            )
        }
    }
}
