/*
 * Draws a padded strip with the weekday at the start and AM/PM at the end, both in 12dp text.
 * Assigning uiConfig re-runs applyTheme, and setFont changes the typeface of both labels.
 * PixelLargeSnapShot's bindConfig fills in their text and visibility.
 */
package tech.solviria.clock.android.module.appwidget.pixel

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.TextView
import app.clock.model.ClockUiConfig
import tech.solviria.clock.android.models.ClockTheme
import app.clock.engine.ClockUiHost
import dimens.dp

class PixelWidgetBottomDateView(
    context: Context,
    attrs: AttributeSet?,
) : FrameLayout(context, attrs), ClockUiHost {

    val ampmText = TextView(context).apply {
        setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12f)
    }
    val weekdayText = TextView(context).apply {
        setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12f)
    }

    var uiConfig: ClockUiConfig = ClockUiConfig()
        set(value) {
            field = value
            applyTheme()
        }

    init {
        setPadding(5.dp.toInt(), 4.dp.toInt(), 5.dp.toInt(), 4.dp.toInt())

        val weekdayLp = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
            gravity = Gravity.START or Gravity.CENTER_VERTICAL
        }
        addView(weekdayText, weekdayLp)

        val ampmLp = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
            gravity = Gravity.END or Gravity.CENTER_VERTICAL
        }
        addView(ampmText, ampmLp)

        // This call is needed because a property's initializer does not run its custom setter, so
        // the default theme would otherwise never be applied.
        applyTheme()
    }

    override fun applyTheme() {
        // The colors are inverted relative to the theme: light gives white text on a dark strip,
        // and any other theme gives dark text on white.
        when (uiConfig.resolve().theme) {
            ClockTheme.LIGHT -> {
                ampmText.setTextColor(0xFFFFFFFF.toInt())
                weekdayText.setTextColor(0xFFFFFFFF.toInt())
                setBackgroundColor(0xFF262626.toInt())
            }

            else -> {
                ampmText.setTextColor(0xFF262626.toInt())
                weekdayText.setTextColor(0xFF262626.toInt())
                setBackgroundColor(0xFFFFFFFF.toInt())
            }
        }
    }

    fun setFont(font: Typeface) {
        ampmText.typeface = font
        weekdayText.typeface = font
    }
}
