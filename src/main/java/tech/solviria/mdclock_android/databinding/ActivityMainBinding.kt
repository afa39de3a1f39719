/*
 * Holds the main screen's pager and clock list, which bind finds once on an inflated root. Both
 * inflate overloads end in bind. clockPager and clockList return those same two views typed as
 * plain View.
 */
package tech.solviria.mdclock_android.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import tech.solviria.mdclock_android.R

/** Binding of activity_main: the clock pager over the clock list. */
class ActivityMainBinding(
    val root: FrameLayout,
    val clockRootContainer: ViewPager2,
    val clocksRecyclerView: RecyclerView,
) {
    // Other names the main screen uses for the same two views.
    val clockPager: View get() = clockRootContainer
    val clockList: View get() = clocksRecyclerView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): ActivityMainBinding = inflate(inflater, null, false)

        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ActivityMainBinding {
            // Passing parent with false lets inflate derive layout params from parent without
            // attaching the view. The root is then added by hand only when the flag asks for it.
            val root = inflater.inflate(R.layout.activity_main, parent, false)
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        @JvmStatic
        fun bind(root: View): ActivityMainBinding {
            // id is reassigned before each lookup, so the exception below names the missing view:
            // the pager if it was absent, otherwise the list.
            var id = R.id.clockRootContainer
            val pager = root.findViewById<ViewPager2>(id)
            if (pager != null) {
                id = R.id.clocksRecyclerView
                val list = root.findViewById<RecyclerView>(id)
                if (list != null) return ActivityMainBinding(root as FrameLayout, pager, list)
            }
            throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
        }
    }
}
