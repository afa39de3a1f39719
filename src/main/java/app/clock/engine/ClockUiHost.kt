package app.clock.engine

/**
 * A view that redraws itself when its ClockUiConfig changes. Implementers override the one of
 * these callbacks that their uiConfig setter calls.
 */
interface ClockUiHost {
    fun applyTheme() {}

    fun refresh() {}

    fun applyUiConfig() {}

    fun onConfigChanged() {}
}
