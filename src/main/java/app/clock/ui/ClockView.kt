package app.clock.ui

/** The face view that a ClockContainer holds. */
typealias ClockView = BaseClockView2

/** The battery view of a face (the view with id battery); every face's battery is a BaseClockLayout. */
typealias BatteryProgress = BaseClockLayout
