package tech.solviria.clock.android.module.clock.pixel

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import app.clock.model.ClockUiConfig
import app.clock.engine.ClockUiHost
import clock.view.NumberView as DigitView

/**
 * A single digit-pair unit for pixel clock (digitView tens | digitView ones).
 */
class PixelClockUnitView(
    context: Context,
    attrs: AttributeSet?,
) : LinearLayout(context, attrs, 0), ClockUiHost {

    val tensView = DigitView(context)
    val onesView = DigitView(context)

    var uiConfig: ClockUiConfig = ClockUiConfig()
        set(value) { field = value; refresh() }

    init {
        // Tens sit to the left of ones in a row, so the order of addView sets the reading order.
        orientation = HORIZONTAL
        addView(tensView)
        addView(onesView)
    }

    /**
     * Passes the shared config down to both digits; it runs again every time uiConfig is assigned.
     */
    override fun refresh() {
        tensView.uiConfig = uiConfig
        onesView.uiConfig = uiConfig
    }

    /** Shows [number] as a two-digit pair (tens | ones). */
    fun setNumber(number: Int) {
        // Expects 0..99. Values of 100 or more pass a tens value above 9 to tensView, and negative
        // values give negative digits.
        tensView.num = number / 10
        onesView.num = number % 10
    }

    /**
     * Resize this unit: digit card width/height, spacing between the two digits, and the height of
     * the digit drawn in the card (its text size).
     */
    fun layoutDigits(cardWidth: Int, cardHeight: Int, cardGap: Int, flipRectHeight: Float) {
        tensView.textSize = flipRectHeight
        onesView.textSize = flipRectHeight
        tensView.layoutParams = LayoutParams(cardWidth, cardHeight)
        // Only the ones digit has a start margin, so gap is the space between the two digits, not
        // around the pair.
        onesView.layoutParams = LayoutParams(cardWidth, cardHeight).apply { marginStart = cardGap }
    }
}
