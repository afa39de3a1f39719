/*
 * Stacks a background view and a clock view at full size, and forwards each new uiConfig to both.
 */
package app.clock.ui

import android.content.Context
import android.widget.FrameLayout
import app.clock.model.ClockUiConfig

class ClockContainer(context: Context): FrameLayout(context) {

    var uiConfig = ClockUiConfig()
        set(value) {
            field = value
            // Both views are lateinit, so attachViews must run before this setter is used, or
            // access throws.
            clockView.uiConfig = value
            bgView.uiConfig = value
        }

    lateinit var clockView: ClockView
    lateinit var bgView: BaseClockView

    fun attachViews(clockView: ClockView, bgView: BaseClockView) {
        this.clockView = clockView
        this.bgView = bgView
        val lp = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        // bgView is added first so it is drawn beneath clockView.
        addView(bgView, lp)
        addView(clockView, lp)
        layoutParams = lp
    }
}
