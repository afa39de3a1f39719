package widgetview

/** The configure screen's name for the widget snapshot of a face; see WidgetClockView. */
typealias WidgetFactory = WidgetClockView
