package app.clock.variants

import app.clock.model.ClockUiConfig
import bindings.ViewBindings
import tech.solviria.clock.android.models.ClockTheme

/**
 * The extra theme of a face page that follows the system: while its theme is SYSTEM it resolves
 * to the face's own dark theme in dark mode and to LIGHT otherwise. The number names the page
 * (0 cartoon, 1 digital, 2 flip, 3 renmerel, 4 brisafen, 5 neumorphism, 6 8-bit, 7 pixel watch,
 * 8 sci-fi, 9 slim).
 */
class ThemeVariant(val index: Int) : ClockUiConfig() {

    override fun resolve(): ClockUiConfig {
        if (theme != ClockTheme.SYSTEM) return this
        val resolved = ClockUiConfig()
        resolved.theme = if (!ViewBindings.isDarkMode()) {
            ClockTheme.LIGHT
        } else {
            when (index) {
                0 -> ClockTheme.CARTOON_BLACK
                1, 2, 6, 9 -> ClockTheme.PURE_BLACK
                else -> ClockTheme.DARK
            }
        }
        resolved.style = style
        return resolved
    }
}
