package app.clock.ui

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.view.View
import tech.solviria.clock.android.models.ClockTheme

/**
 * One dot of the clock's theme indicator: a circle in the colour of its theme, shown in full while
 * its theme is the selected one and faded otherwise.
 */
class BaseThemeIndicator(context: Context, val theme: ClockTheme) : View(context) {

    var selectedTheme: ClockTheme = ClockTheme.SYSTEM
        set(value) {
            field = value
            alpha = if (value == theme) 1f else 0.35f
        }

    init {
        background = GradientDrawable().apply {
            shape = GradientDrawable.OVAL
            setColor(if (theme.isLight()) 0xFFE3E8EE.toInt() else 0xFF1C1C1F.toInt())
            setStroke(1, 0xFF88909E.toInt())
        }
        alpha = 0.35f
    }
}
