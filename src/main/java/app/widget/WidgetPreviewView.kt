package app.widget

/** The widget snapshot of a face without a snapshot view of its own; see WidgetClockView. */
typealias WidgetPreviewView = widgetview.WidgetClockView
