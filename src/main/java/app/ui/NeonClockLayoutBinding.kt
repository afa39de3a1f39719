package app.ui

import tech.solviria.mdclock_android.databinding.LayoutClockNeonCenterBinding

/** The neon face's centre binding under the name the neon-type observer casts to. */
typealias NeonClockLayoutBinding = LayoutClockNeonCenterBinding
