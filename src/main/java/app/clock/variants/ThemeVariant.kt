package app.clock.variants

import app.clock.model.ClockUiConfig
import bindings.ViewBindings
import tech.solviria.clock.android.models.ClockStyle
import tech.solviria.clock.android.models.ClockTheme

/**
 * The "follow the system" entry of a face's theme list (theme SYSTEM): it resolves to that face's
 * own dark and light pair instead of plain DARK and LIGHT. variant numbers the faces in
 * ClockVariantPage order: 0 cartoon, 1 digital, 2 flip, 3 renmerel, 4 brisafen, 5 neumorphism,
 * 6 8-bit, 7 pixel watch, 8 sci-fi, 9 slim. Flip and neumorphism offer physical themes, so their
 * entry is physical as well.
 */
class ThemeVariant(val variant: Int) : ClockUiConfig() {
    init {
        if (variant == 2 || variant == 5) style = ClockStyle.PHYSICAL
    }

    override fun resolve(): ClockUiConfig {
        if (theme != ClockTheme.SYSTEM) return this
        val dark = ViewBindings.isDarkMode()
        val resolved = ClockUiConfig()
        resolved.style = style
        resolved.theme = when (variant) {
            0 -> if (dark) ClockTheme.CARTOON_BLACK else ClockTheme.CARTOON_GREEN
            1, 6, 9 -> if (dark) ClockTheme.PURE_BLACK else ClockTheme.LIGHT
            else -> if (dark) ClockTheme.DARK else ClockTheme.LIGHT
        }
        return resolved
    }
}
