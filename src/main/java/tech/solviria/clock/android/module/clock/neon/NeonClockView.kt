package tech.solviria.clock.android.module.clock.neon

/** The neon face as the registry and the neon listeners name it. */
typealias NeonClockView = NeonClockComponent
