/*
 * Lays out a centred horizontal row of five TextViews (year, separator, month, separator, day)
 * with 3dp padding, all at the same sp size. The class never sets their text; the five TextViews
 * are public fields, so their content comes from outside. Assigning uiConfig reruns applyTheme,
 * which resolves the config and chooses one text colour and one background colour. The LIGHT case
 * uses white text on 0xFF262626, and every other theme uses the swapped pair. setFont applies a
 * single typeface to all five texts.
 */
package tech.solviria.clock.android.module.appwidget.pixel

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import app.clock.engine.ClockUiHost
import app.clock.model.ClockUiConfig
import tech.solviria.clock.android.models.ClockTheme
import dimens.dp

class PixelWidgetDateView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs), ClockUiHost {

    val separator: String = "."
    /**
     * This size is in sp, so it scales with the user's font-size setting, and init applies it to
     * every child.
     */
    private val textSize: Float = 12f
    val monthText = TextView(context)
    val firstSeparatorText = TextView(context)
    val secondSeparatorText = TextView(context)
    val dayText = TextView(context)
    val yearText = TextView(context)

    /**
     * Every assignment recolours the view at once, so callers need not call applyTheme themselves.
     */
    var uiConfig: ClockUiConfig = ClockUiConfig()
        set(value) {
            field = value
            applyTheme()
        }

    init {
        // Child order here decides left-to-right placement: year, separator, month, separator,
        // day. The colour and font arrays list the same five in another order, which is harmless.
        val views = arrayOf(
            yearText, firstSeparatorText, monthText, secondSeparatorText, dayText
        )
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
        setPadding(3.dp, 3.dp, 3.dp, 3.dp)
        views.forEach {
            addView(it, LinearLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT
            ))
            it.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize)
        }
    }

    override fun applyTheme() {
        // The theme is taken from resolve(), not from the raw config, so the branch depends on the
        // resolved value.
        val theme = uiConfig.resolve().theme
        // Only LIGHT is matched by name; any other resolved theme, present or future, falls into
        // the else branch.
        when(theme) {
            ClockTheme.LIGHT -> {
                arrayOf(
                    monthText, dayText, yearText, firstSeparatorText,secondSeparatorText
                ).forEach { it.setTextColor(Color.WHITE) }
                setBackgroundColor(0xFF262626.toInt())
            }
            else -> {
                arrayOf(
                    monthText, dayText, yearText, firstSeparatorText,secondSeparatorText
                ).forEach { it.setTextColor(0xFF262626.toInt()) }
                setBackgroundColor(Color.WHITE)
            }
        }
    }

    /**
     * Only the typeface changes; text size and colours set earlier stay as they are.
     */
    fun setFont(font: Typeface) {
        monthText.typeface = font
        dayText.typeface = font
        yearText.typeface = font
        firstSeparatorText.typeface = font
        secondSeparatorText.typeface = font
    }
}
