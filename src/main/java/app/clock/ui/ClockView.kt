package app.clock.ui

/** The face view that a ClockContainer holds. */
typealias ClockView = BaseClockView2

/** The battery view of a face (the view with id battery); every face's battery is a BaseClockLayout. */
typealias BatteryProgress = BaseClockLayout

/** The theme choices a face offers; a provider without a theme list offers none. */
fun BaseClockView2.setSupportThemes(themes: List<app.clock.model.ClockUiConfig>?) {
    supportThemes = themes.orEmpty()
}
