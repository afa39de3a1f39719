/*
 * Binds the clock's bottom bar from the merge layout layout_clock_common_bottom. A merge layout
 * has no root of its own, so inflate adds its children straight into parent. bind then looks every
 * view up from that parent, which becomes root.
 */
package app.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import tech.solviria.clock.android.module.clock.ClockThemeIndicator
import tech.solviria.clock.android.widget.MDButton
import tech.solviria.mdclock_android.R

/** Binding of layout_clock_common_bottom (a merge layout): the clock's bottom bar buttons. */
class ClockBottomBinding(
    val root: ViewGroup,
    val orientationButton: MDButton,
    val soundButton: MDButton,
    val clockListButton: MDButton,
    val clockSettingButton: MDButton,
    val themeIndicator: ClockThemeIndicator,
    val iconAirplaneNext: ImageView,
    val airplaneNextStation: TextView,
    val airplaneNextStationTime: TextView,
) {
    // Another name the swipe layout uses for the theme indicator.
    val themeSelector: ClockThemeIndicator get() = themeIndicator

    // The airplane face names its next station and its time location and time.
    val location: TextView get() = airplaneNextStation
    val time: TextView get() = airplaneNextStationTime

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup, attachToParent: Boolean): ClockBottomBinding {
            // A merge layout must be inflated into a parent, so its children are added directly to
            // parent.
            inflater.inflate(R.layout.layout_clock_common_bottom, parent)
            // Binding from parent means root is the host ViewGroup, which also holds any views it
            // had before.
            return bind(parent)
        }

        /**
         * Each requireViewById throws IllegalArgumentException if its id is not found under root,
         * so a missing bar view fails at bind time.
         */
        @JvmStatic
        fun bind(root: ViewGroup): ClockBottomBinding = ClockBottomBinding(
            root,
            root.requireViewById<MDButton>(R.id.orientationButton),
            root.requireViewById<MDButton>(R.id.soundButton),
            root.requireViewById<MDButton>(R.id.clockListButton),
            root.requireViewById<MDButton>(R.id.clockSettingButton),
            root.requireViewById<ClockThemeIndicator>(R.id.themeIndicator),
            root.requireViewById<ImageView>(R.id.iconAirplaneNext),
            root.requireViewById<TextView>(R.id.airplaneNextStation),
            root.requireViewById<TextView>(R.id.airplaneNextStationTime),
        )
    }
}
