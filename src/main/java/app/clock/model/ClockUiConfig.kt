/*
 * Holds a theme and style and turns a SYSTEM theme into LIGHT or DARK from the current dark-mode
 * state; each alias method and currentType calls resolve, so an override of resolve applies to all
 * of them.
 */
package app.clock.model

import bindings.ViewBindings
import tech.solviria.clock.android.models.ClockStyle
import tech.solviria.clock.android.models.ClockTheme

open class ClockUiConfig {
    var theme: ClockTheme = ClockTheme.SYSTEM
        /**
         * Renamed on the JVM so the setter does not clash with setTheme(ClockTheme).
         */
        @JvmName("assignTheme") set

    fun setTheme(theme: ClockTheme) {
        this.theme = theme
    }

    var style: ClockStyle = ClockStyle.FLAT

    /**
     * SYSTEM gives a fresh copy on each call, while any other theme returns this, so edits to the
     * result change the original.
     */
    open fun resolve(): ClockUiConfig {
        return if (theme == ClockTheme.SYSTEM) {
            val resolved = ClockUiConfig()
            resolved.theme = if (ViewBindings.isDarkMode()) ClockTheme.DARK else ClockTheme.LIGHT
            resolved.style = style
            resolved
        } else {
            this
        }
    }

    // Other names the callers use for resolve().
    fun settings(): ClockUiConfig = resolve()

    fun resolveTheme(): ClockUiConfig = resolve()

    fun appearance(): ClockUiConfig = resolve()

    fun dynamicColorScheme(): ClockUiConfig = resolve()

    fun current(): ClockUiConfig = resolve()

    fun themeSettings(): ClockUiConfig = resolve()

    fun resolved(): ClockUiConfig = resolve()

    val currentType: ClockUiConfig
        get() = resolve()

    final override fun toString(): String {
        return "ClockUIConfig(theme=$theme, style=$style)"
    }
}
