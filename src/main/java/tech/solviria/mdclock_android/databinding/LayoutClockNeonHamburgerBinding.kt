/*
 * Binds the hamburger neon face under a ConstraintLayout root: five hamburger layers, three
 * decorations and four blue decorations, each a NeonImageView. inflate creates the tree detached
 * and then may attach it. bind resolves the twelve children, so the fields are never null once
 * construction succeeds.
 */
package tech.solviria.mdclock_android.databinding

import androidx.constraintlayout.widget.ConstraintLayout
import tech.solviria.clock.android.module.clock.neon.NeonImageView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBindings
import tech.solviria.mdclock_android.R

/** Binding of layout_clock_neon_hamburger: the views its callers use. */
class LayoutClockNeonHamburgerBinding private constructor(
    @JvmField val root: ConstraintLayout,
    @JvmField val hamburger1: NeonImageView,
    @JvmField val hamburger2: NeonImageView,
    @JvmField val hamburger3: NeonImageView,
    @JvmField val hamburger4: NeonImageView,
    @JvmField val hamburger5: NeonImageView,
    @JvmField val deco1: NeonImageView,
    @JvmField val deco2: NeonImageView,
    @JvmField val deco3: NeonImageView,
    @JvmField val decoBlue1: NeonImageView,
    @JvmField val decoBlue2: NeonImageView,
    @JvmField val decoBlue3: NeonImageView,
    @JvmField val decoBlue4: NeonImageView,
) {
    /**
     * Returns the same root as the field, widened to View for callers that expect a plain view.
     */
    fun getRoot(): View = root

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): LayoutClockNeonHamburgerBinding {
            val root = inflater.inflate(R.layout.layout_clock_neon_hamburger, parent, false)
            // addView runs only when attachToParent is true and parent is non-null. Otherwise the
            // caller must attach root itself.
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        @JvmStatic
        fun bind(root: View): LayoutClockNeonHamburgerBinding {
            // Lookups stop at the first missing id and report it by resource name. hamburger1 to
            // hamburger5 are looked up first, so a gap there is reported ahead of any missing
            // decoration.
            fun <T : View> find(id: Int): T = ViewBindings.findChildViewById<T>(root, id)
                ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
            return LayoutClockNeonHamburgerBinding(
                root as ConstraintLayout,
                find(R.id.hamburger1),
                find(R.id.hamburger2),
                find(R.id.hamburger3),
                find(R.id.hamburger4),
                find(R.id.hamburger5),
                find(R.id.deco1),
                find(R.id.deco2),
                find(R.id.deco3),
                find(R.id.decoBlue1),
                find(R.id.decoBlue2),
                find(R.id.decoBlue3),
                find(R.id.decoBlue4),
            )
        }
    }
}
