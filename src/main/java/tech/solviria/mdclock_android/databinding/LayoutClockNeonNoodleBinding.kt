/*
 * Binds the noodle neon face under a ConstraintLayout root: two bowl layers, noodles with egg,
 * dumplings, two chopsticks, two noodle strands and seven decorations, all NeonImageViews.
 * Creation runs inflate, which adds the root to parent only on request. It then runs bind, which
 * resolves the fifteen children by id.
 */
package tech.solviria.mdclock_android.databinding

import androidx.constraintlayout.widget.ConstraintLayout
import tech.solviria.clock.android.module.clock.neon.NeonImageView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBindings
import tech.solviria.mdclock_android.R

/** Binding of layout_clock_neon_noodle: the views its callers use. */
class LayoutClockNeonNoodleBinding private constructor(
    @JvmField val root: ConstraintLayout,
    @JvmField val bowl: NeonImageView,
    @JvmField val bowl2: NeonImageView,
    @JvmField val noodleAndEgg: NeonImageView,
    @JvmField val dumplings: NeonImageView,
    @JvmField val chopstick1: NeonImageView,
    @JvmField val chopstick2: NeonImageView,
    @JvmField val noodle1: NeonImageView,
    @JvmField val noodle2: NeonImageView,
    @JvmField val deco1: NeonImageView,
    @JvmField val deco2: NeonImageView,
    @JvmField val deco3: NeonImageView,
    @JvmField val decoBlue1: NeonImageView,
    @JvmField val decoBlue2: NeonImageView,
    @JvmField val decoBlue3: NeonImageView,
    @JvmField val decoBlue4: NeonImageView,
) {
    fun getRoot(): View = root

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): LayoutClockNeonNoodleBinding {
            // At this point parent only supplies layout params. Attachment is decided separately
            // below, and the root is returned the same way whether or not it is attached.
            val root = inflater.inflate(R.layout.layout_clock_neon_noodle, parent, false)
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        @JvmStatic
        fun bind(root: View): LayoutClockNeonNoodleBinding {
            // A missing id stops bind with a NullPointerException naming that resource.
            // findChildViewById searches only beneath root, so a view with the same id outside
            // this tree is never picked up.
            fun <T : View> find(id: Int): T = ViewBindings.findChildViewById<T>(root, id)
                ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
            // The argument order matches the constructor, bowl first and decoBlue4 last.
            return LayoutClockNeonNoodleBinding(
                root as ConstraintLayout,
                find(R.id.bowl),
                find(R.id.bowl2),
                find(R.id.noodleAndEgg),
                find(R.id.dumplings),
                find(R.id.chopstick1),
                find(R.id.chopstick2),
                find(R.id.noodle1),
                find(R.id.noodle2),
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
