/*
 * Fills a clock view's background from a fixed style index and the theme in its settings. The
 * index is set at construction and never changes, while onConfigChanged looks up the theme again
 * on each call, so the colour follows theme switches. Most styles give the LIGHT theme a light
 * colour and every other theme a dark one. A few styles ignore the theme, one uses a gradient and
 * one a drawable resource.
 */
package app.clock.colorful

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import app.clock.model.ClockUiConfig
import app.clock.ui.BaseClockView
import tech.solviria.clock.android.models.ClockTheme
import tech.solviria.mdclock_android.R

// Paints the clock background for the style picked by [variant] and the current theme.
class ThemeBackgroundView(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int,
    val variant: Int,
) : BaseClockView(context, attrs, defStyleAttr) {

    /**
     * Each instance starts with its own new ClockUiConfig, which onConfigChanged reads settings
     * from.
     */
    init { uiConfig = ClockUiConfig() }

    private fun setup() {}

    /**
     * Every branch except style 0 replaces the whole background, so a gradient or drawable set by
     * an earlier call is dropped when a later call sets a plain colour.
     */
    override fun onConfigChanged() {
        when (variant) {
            // Style 0 leaves whatever background the view already has.
            0 -> { }
            // Three-way mapping: LIGHT and FLUORESCENT_GREEN each get their own colour, and every
            // other theme gets opaque black.
            1 -> when (uiConfig.settings().theme) {
                ClockTheme.LIGHT -> setBackgroundColor(0xFFC0C1C2.toInt())
                ClockTheme.FLUORESCENT_GREEN -> setBackgroundColor(0xFF56F99C.toInt())
                else -> setBackgroundColor(0xFF000000.toInt())
            }
            2 -> when (uiConfig.settings().theme) {
                ClockTheme.LIGHT -> setBackgroundColor(0xFFF0F5FB.toInt())
                else -> setBackgroundColor(0xFF262626.toInt())
            }
            3 -> when (uiConfig.settings().theme) {
                ClockTheme.LIGHT -> setBackgroundColor(0xFFEAF0F7.toInt())
                // SYSTEM and DARK share the dark grey; any remaining theme falls through to black.
                ClockTheme.SYSTEM, ClockTheme.DARK -> setBackgroundColor(0xFF262626.toInt())
                else -> setBackgroundColor(0xFF000000.toInt())
            }
            4 -> when (uiConfig.settings().theme) {
                ClockTheme.LIGHT -> setBackgroundColor(0xFFF0F5FB.toInt())
                else -> setBackgroundColor(0xFF262626.toInt())
            }
            5 -> when (uiConfig.settings().theme) {
                ClockTheme.LIGHT -> setBackgroundColor(0xFFDFD8CA.toInt())
                else -> setBackgroundColor(0xFF1A1A1A.toInt())
            }
            6 -> when (uiConfig.settings().theme) {
                // Non-light themes get a top-to-bottom gradient with three colour stops instead of
                // a flat colour.
                ClockTheme.LIGHT -> setBackgroundColor(0xFFEAE6D4.toInt())
                else -> background = android.graphics.drawable.GradientDrawable(
                    android.graphics.drawable.GradientDrawable.Orientation.TOP_BOTTOM,
                    intArrayOf(0xFF706A5C.toInt(), 0xFF3A342D.toInt(), 0xFF1F1B16.toInt())
                )
            }
            7 -> when (uiConfig.settings().theme) {
                ClockTheme.LIGHT -> setBackgroundColor(0xFFE0EAF6.toInt())
                else -> setBackgroundColor(0xFF262626.toInt())
            }
            // Styles 8, 12 and 14 to 17 do not consult the theme at all.
            8 -> setBackgroundColor(0xFF000000.toInt())
            9 -> when (uiConfig.settings().theme) {
                ClockTheme.LIGHT -> setBackgroundColor(0xFFFFFFFF.toInt())
                else -> setBackgroundColor(0xFF000000.toInt())
            }
            // Same split of white for LIGHT and black otherwise as styles 9 and 13, written with
            // the Color constants.
            10 -> if (uiConfig.settings().theme == ClockTheme.LIGHT) setBackgroundColor(Color.WHITE) else setBackgroundColor(Color.BLACK)
            11 -> when (uiConfig.settings().theme) {
                ClockTheme.LIGHT -> setBackgroundColor(0xFFF2F8FE.toInt())
                else -> setBackgroundColor(0xFF000914.toInt())
            }
            12 -> setBackgroundColor(0xFF000000.toInt())
            13 -> when (uiConfig.settings().theme) {
                ClockTheme.LIGHT -> setBackgroundColor(0xFFFFFFFF.toInt())
                else -> setBackgroundColor(0xFF000000.toInt())
            }
            14 -> setBackgroundColor(0xFFFFFFFF.toInt())
            15 -> setBackgroundColor(0xFFFFFFFF.toInt())
            16 -> setBackgroundColor(0xFF000000.toInt())
            17 -> setBackgroundResource(R.drawable.bg_tile_realistic)
            else -> when (uiConfig.settings().theme) {
                ClockTheme.CARTOON_GREEN -> setBackgroundColor(0xFFD8F6E0.toInt())
                ClockTheme.CARTOON_BLUE -> setBackgroundColor(0xFFE2E7F9.toInt())
                else -> setBackgroundColor(Color.WHITE)
            }
        }
    }
}
