package app.binding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import tech.solviria.clock.android.module.clock.flip.FlipClockUnitView
import tech.solviria.clock.android.widget.MDTextView
import tech.solviria.mdclock_android.R

/** View binding of layout_clock_flip: the brand icon and the frame with the date and three units. */
class MainBinding(
    val root: ConstraintLayout,
    val brandIcon: AppCompatImageView,
    val frame: Frame,
) {
    class Frame(
        val frameContainer: ConstraintLayout,
        val dateText: MDTextView,
        val unitHour: FlipClockUnitView,
        val unitMin: FlipClockUnitView,
        val unitSec: FlipClockUnitView,
    )

    companion object {
        private fun <T : View> req(root: View, id: Int): T = root.findViewById(id)
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))

        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): MainBinding {
            val root = inflater.inflate(R.layout.layout_clock_flip, parent, false)
            if (attachToParent) parent?.addView(root)
            return MainBinding(
                root as ConstraintLayout,
                req(root, R.id.brandIcon),
                Frame(
                    req(root, R.id.frameContainer), req(root, R.id.dateText),
                    req(root, R.id.unitHour), req(root, R.id.unitMin), req(root, R.id.unitSec),
                ),
            )
        }
    }
}
