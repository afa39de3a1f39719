/*
 * Shows one flip digit: a shadow view layered beneath a container holding a NumberView and a 1dp
 * divider across its middle. The child views are created up front but attached only when
 * applyParams sizes them. applyTheme colors the divider and shadow and forwards uiConfig to the
 * NumberView. It runs at init, on every uiConfig assignment and again after applyParams.
 */
package tech.solviria.clock.android.module.appwidget.flip

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import dimens.dp
import app.clock.model.ClockUiConfig
import params.FlipUnitParams
import tech.solviria.clock.android.models.ClockTheme
import tech.solviria.clock.android.module.clock.flip.NumberView
import tech.solviria.mdclock_android.R
import app.clock.engine.ClockUiHost

class SingleNumView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs, 0), ClockUiHost {

    /**
     * These children exist from construction but stay detached until applyParams adds them.
     */
    val numberView: NumberView = NumberView(context)
    val divider: View = View(context)
    val shadow = View(context)
    val container = FrameLayout(context)

    var uiConfig: ClockUiConfig = ClockUiConfig()
        set(value) {
            field = value
            applyTheme()
        }

    /**
     * Theming at init works even though the children are detached, because it only sets
     * backgrounds and config on them.
     */
    init {
        numberView.setStyle(NumberView.STYLE.FULL)
        applyTheme()
    }

    override fun applyTheme() {
        numberView.uiConfig = uiConfig
        when (uiConfig.resolve().theme) {
            ClockTheme.LIGHT, ClockTheme.GALAXY -> {
                divider.setBackgroundColor(0xFFD3DAE4.toInt())
                shadow.setBackgroundResource(R.drawable.bg_clock_flip_shadow_light)
            }

            ClockTheme.DARK -> {
                divider.setBackgroundColor(0xFF1D1D1D.toInt())
                shadow.setBackgroundResource(R.drawable.bg_clock_flip_shadow_dark)
            }

            ClockTheme.PAPER -> {
                shadow.background = ColorDrawable()
                // Before applyParams the divider has no layout params, so the type check fails and
                // only the colors change. After applyParams its side margins are set to zero.
                divider.layoutParams.let {
                    when (it) {
                        is LayoutParams -> {
                            it.marginStart = 0
                            it.marginEnd = 0
                            divider.layoutParams = it
                        }
                    }
                }
                divider.setBackgroundColor(Color.BLACK)
            }

            else -> {
                shadow.background = ColorDrawable()
                divider.setBackgroundColor(Color.BLACK)
            }
        }
    }

    /**
     * Call this only once. A second call would add views that already have a parent, and Android
     * throws in that case.
     */
    fun applyParams(unitParams: FlipUnitParams) {
        numberView.setTextSize(unitParams.textSize)

        // The shadow is added first, so it draws beneath the container holding the digit.
        addView(shadow, unitParams.shadowParams)
        addView(container, unitParams.containerParams)

        container.addView(numberView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        // The 1dp-tall, full-width divider is centered vertically, so it draws across the middle
        // of the digit.
        container.addView(divider, LayoutParams(LayoutParams.MATCH_PARENT, 1.dp().toInt()).apply {
            gravity = Gravity.CENTER
        })
        // The theme is reapplied so the PAPER branch can adjust the divider's new layout params.
        applyTheme()
    }

}
