package app.clock.binding

import app.clock.layout.ClockFrameBinding

/** The neumorphism face's layout binding: its centre dial. */
class CartoonBinding(@JvmField val frameContainer: ClockFrameBinding)
