/*
 * Carries the airplane window face's root, brand icon and frame container. layout, logo and
 * viewHolder return the same three objects under other names. No inflation or lookup happens here.
 */
package tech.solviria.mdclock_android.databinding

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.AirplaneViewHolder

/**
 * View binding of layout_clock_airplane_window, built by AirplaneClockWindow from its own lookups:
 * the root, the brand icon and the window frame's views. The theme observer names them layout,
 * logo and viewHolder.
 */
class LayoutClockAirplaneWindowBinding(
    val root: ConstraintLayout,
    val brandIcon: AppCompatImageView,
    val frameContainer: AirplaneViewHolder,
    @Suppress("unused") private val kind: Int,
) {
    val layout: ConstraintLayout get() = root
    val logo: AppCompatImageView get() = brandIcon
    val viewHolder: AirplaneViewHolder get() = frameContainer
}
