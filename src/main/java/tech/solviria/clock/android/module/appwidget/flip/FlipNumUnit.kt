/*
 * Shows a two-digit flip unit with a caption. Init inflates a layout holding two SingleNumView
 * digits and a caption TextView, then wraps them in AirplaneClockBinding. Assigning uiConfig
 * pushes the config to both digits and recolors the caption. applyParams sizes both digits and
 * offsets the second one. The casts to SingleNumView and TextView depend on init storing views of
 * those types in the binding.
 */
package tech.solviria.clock.android.module.appwidget.flip

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import dimens.dp
import app.font.FontCache
import holder.AirplaneClockBinding
import app.clock.model.ClockUiConfig
import params.FlipUnitParams
import tech.solviria.clock.android.models.ClockTheme
import tech.solviria.mdclock_android.R
import app.clock.engine.ClockUiHost

class FlipNumUnit @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs, 0), ClockUiHost {

    /**
     * Each assignment reapplies the theme at once. Init never calls applyTheme, so the caption
     * keeps its layout colors until the first assignment.
     */
    var uiConfig: ClockUiConfig = ClockUiConfig()
        set(value) {
            field = value
            applyTheme()
        }

    override fun applyTheme() {
        (binding.unitFirst as SingleNumView).uiConfig = uiConfig
        (binding.unitSecond as SingleNumView).uiConfig = uiConfig

        val r = 2.dp()
        val dx = 1.dp()
        val dy = 1.dp()
        val unitTextView = binding.unitTextView as TextView
        // Any theme not listed keeps the caption's current text color and gets only a black
        // shadow.
        when (uiConfig.resolve().theme) {
            ClockTheme.LIGHT, ClockTheme.GALAXY -> {
                unitTextView.setTextColor(0xFF363636.toInt())
                unitTextView.setShadowLayer(r, dx, dy, 0xFFE8EAEE.toInt())
            }

            ClockTheme.DARK, ClockTheme.PAPER -> {
                unitTextView.setTextColor(0xFFFFFFFF.toInt())
                unitTextView.setShadowLayer(r, dx, dy, 0x80000000.toInt())
            }

            else -> {
                unitTextView.setShadowLayer(r, dx, dy, Color.BLACK)
            }
        }
    }

    val binding: AirplaneClockBinding

    init {
        // The layout is inflated with attachToRoot false and then added by hand, so the view is in
        // hand for the ID lookups below.
        val view = LayoutInflater.from(context).inflate(R.layout.layout_widget_flip_clock_unit, this, false)
        addView(view)

        // Each lookup throws and names the missing resource, so a layout without any of the three
        // views fails when the unit is built.
        val unitFirst = ViewBindings.findChildViewById<SingleNumView>(view, R.id.unitFirst)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.unitFirst)}")
        val unitSecond = ViewBindings.findChildViewById<SingleNumView>(view, R.id.unitSecond)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.unitSecond)}")
        val unitTextView = ViewBindings.findChildViewById<TextView>(view, R.id.unitTextView)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.unitTextView)}")
        binding = AirplaneClockBinding(
            unitFirst,
            unitSecond,
            unitTextView,
            7,
        )

        unitTextView.typeface = FontCache.loadTypeface("OstrichSans-Heavy.otf")
    }

    /**
     * Call this once per unit. SingleNumView.applyParams adds child views, and Android throws if a
     * view that already has a parent is added again.
     */
    fun applyParams(unitParams: FlipUnitParams) {
        (binding.unitFirst as SingleNumView).applyParams(unitParams)
        (binding.unitSecond as SingleNumView).apply {
            applyParams(unitParams)
            // Only the second digit moves sideways. For example, the small layout's -1.5dp pulls
            // it toward the first digit.
            translationX = unitParams.translationX
        }
    }

    fun setUnitText(text: String) {
        (binding.unitTextView as TextView).text = text
    }
}
