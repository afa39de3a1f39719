package app.clock.engine

/**
 * A view that draws itself from a ClockUiConfig. Each host re-applies the config in one callback
 * after its uiConfig changes; the views name that callback in several ways, so every name is
 * declared here with an empty default and a host overrides the one it uses.
 */
interface ClockUiHost {
    fun applyUiConfig() {}

    fun applyTheme() {}

    fun onConfigChanged() {}

    fun refresh() {}
}
