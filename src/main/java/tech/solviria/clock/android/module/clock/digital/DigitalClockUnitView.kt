/*
 * Shows a two-digit value as two ClockNumberView children placed side by side. setValue splits the
 * number between them, and assigning uiConfig pushes the config to both digits at once.
 */
package tech.solviria.clock.android.module.clock.digital

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import app.clock.ClockNumberView
import app.clock.engine.ClockUiHost
import app.clock.model.ClockUiConfig

/** 单个时钟单位，含十位和个位数字。 */
class DigitalClockUnitView : LinearLayout, ClockUiHost {
    private val tensView = ClockNumberView(context)
    private val onesView = ClockNumberView(context)

    var uiConfig: ClockUiConfig = ClockUiConfig()
        set(value) {
            field = value
            refresh()
        }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0) {
        orientation = HORIZONTAL
        addView(tensView)
        addView(onesView)
    }

    override fun refresh() {
        tensView.setUiConfig(uiConfig)
        onesView.setUiConfig(uiConfig)
    }

    /**
     * 45 shows 4 and 5, and 7 shows 0 and 7.
     */
    fun setValue(value: Int) {
        tensView.setNum(value / 10)
        onesView.setNum(value % 10)
    }

    /** strokeWidthPx is the space between the two digits; the widget previews pass it by name. */
    fun setSizes(cellWidth: Int, cellHeight: Int, strokeWidthPx: Int, textSizePx: Float) {
        tensView.run {
            setTextSize(textSizePx)
            layoutParams = LinearLayout.LayoutParams(cellWidth, cellHeight)
        }
        onesView.run {
            setTextSize(textSizePx)
            // Only the ones digit gets a start margin, so the gap sits between the two digits and
            // not before the first.
            layoutParams = LinearLayout.LayoutParams(cellWidth, cellHeight).apply {
                marginStart = strokeWidthPx
            }
        }
    }
}
