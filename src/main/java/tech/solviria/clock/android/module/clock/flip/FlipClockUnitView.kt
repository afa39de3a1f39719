/*
 * Pairs two FlipClockNumView digits with a text label. setTime splits a two-digit value across the
 * left and right digits, and each digit decides on its own whether to flip. refresh hands uiConfig
 * to both digits before styling the label for the theme. Hour-rule settings go to the left digit
 * only.
 */
package tech.solviria.clock.android.module.clock.flip

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.widget.RelativeLayout
import android.widget.TextView
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import util.ViewUtils
import app.clock.engine.ClockUiHost
import app.font.FontCache
import app.clock.model.ClockUiConfig
import tech.solviria.clock.android.models.ClockTheme
import tech.solviria.mdclock_android.R
import unitbinding.FlipClockUnitBinding

class FlipClockUnitView : ConstraintLayout, ClockUiHost {
    val binding: FlipClockUnitBinding

    /**
     * Each assignment calls refresh; the constructor never does, so the label keeps its layout
     * styling until a config is first assigned.
     */
    var uiConfig: ClockUiConfig = ClockUiConfig()
        set(value) {
            field = value
            refresh()
        }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0) {
        val f = LayoutInflater.from(context).inflate(R.layout.layout_flip_clock_unit, this, false)
        addView(f)
        val unitFirst = ViewBindings.findChildViewById<FlipClockNumView>(f, R.id.unitFirst)
            ?: throw NullPointerException("Missing required view with ID: " + f.resources.getResourceName(R.id.unitFirst))
        val unitSecond = ViewBindings.findChildViewById<FlipClockNumView>(f, R.id.unitSecond)
            ?: throw NullPointerException("Missing required view with ID: " + f.resources.getResourceName(R.id.unitSecond))
        val unitTextView = ViewBindings.findChildViewById<TextView>(f, R.id.unitTextView)
            ?: throw NullPointerException("Missing required view with ID: " + f.resources.getResourceName(R.id.unitTextView))
        // The inflated root must be a RelativeLayout, or this cast throws ClassCastException.
        binding = FlipClockUnitBinding(f as RelativeLayout, unitFirst, unitSecond, unitTextView)
        binding.unitTextView.typeface = FontCache.loadTypeface("OstrichSans-Heavy.otf")

        // 标记左位与右位数字
        binding.unitFirst.setLeft(true)
        binding.unitSecond.setLeft(false)
    }

    override fun refresh() {
        // Assigning uiConfig on each digit runs that digit's own refresh.
        binding.unitFirst.uiConfig = uiConfig
        binding.unitSecond.uiConfig = uiConfig

        // text color and shadow
        val radius = ViewUtils.dpToPxOf(4)
        val dx = ViewUtils.dpToPxOf(2)
        val dy = ViewUtils.dpToPxOf(2)
        when (uiConfig.resolve().theme) {
            ClockTheme.SYSTEM, ClockTheme.LIGHT -> {
                binding.unitTextView.run {
                    setTextColor(0xff363636.toInt())
                    setShadowLayer(radius.toFloat(), dx.toFloat(), dy.toFloat(), 0xffe8eaee.toInt())
                }
            }

            ClockTheme.DARK, ClockTheme.PURE_BLACK -> {
                binding.unitTextView.run {
                    setTextColor(Color.WHITE)
                    setShadowLayer(radius.toFloat(), dx.toFloat(), dy.toFloat(), 0x80000000.toInt())
                }
            }

            else -> {
                // Other themes change only the shadow, so the text keeps whatever color the
                // previous theme set.
                binding.unitTextView.run {
                    setShadowLayer(radius.toFloat(), dx.toFloat(), dy.toFloat(), Color.BLACK)
                }
            }
        }
    }

    /**
     * 45 sends 4 to the left digit and 5 to the right; moving to 46 flips only the right digit,
     * because setNumber returns early on an unchanged value.
     */
    fun setTime(time: Int, animate: Boolean) {
        val head = time / 10
        val tail = time % 10

        binding.unitFirst.setNumber(head, animate)
        binding.unitSecond.setNumber(tail, animate)
    }

    fun setHourRule(hide: Boolean) {
        binding.unitFirst.setHourRule(hide)
    }

    fun setHourRuleText(text: String) {
        binding.unitFirst.setHourRuleText(text)
    }

    fun setUnitText(text: String) {
        binding.unitTextView.text = text
    }
}
