/*
 * Draws a static preview of the large digital clock widget: a view holding an inflated layout
 * whose hour and minute digit units, date, weekday and hour-rule texts are filled from a Calendar.
 * Fonts are set once in init. applyTheme passes uiConfig to both digit units and picks text
 * colors, the dot tint and the background color from the resolved theme. bindConfig sizes the
 * digit units, then writes the time values and sets visibility from the inherited hour24Enable and
 * displayDateEnable flags. getClock pairs the view with the digital clock item in LARGE style.
 */
package tech.solviria.clock.android.module.appwidget.digital

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import timeutil.displayHour as getDisplayHour
import app.time.hourRuleText as getHourRule
import timeutil.weekdayIndex as getWeekdayIndex
import widget.ClockPreviewView
import widget.WidgetDrawables
import dimens.dpToPx
import app.font.FontCache
import graphics.tintDrawable
import app.clock.model.ClockItem
import app.clock.model.DateFormats
import app.clock.model.WeekdayNames
import widget2.WidgetConfig
import tech.solviria.clock.android.models.ClockTheme
import tech.solviria.clock.android.module.appwidget.ClockWidget
import tech.solviria.clock.android.module.appwidget.WidgetStyleType
import tech.solviria.mdclock_android.databinding.LayoutWidgetDigitalClockLargeBinding
import java.util.Calendar

class DigitalLargeSnapShot(context: Context, attrs: AttributeSet?) : ClockPreviewView(context, attrs) {

    /**
     * Inflated with attachToParent true, so the layout root becomes a child of this view during
     * construction; it is declared before init, so the binding already exists when init sets
     * fonts.
     */
    val binding: LayoutWidgetDigitalClockLargeBinding =
        LayoutWidgetDigitalClockLargeBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // The weekday and hour-rule texts share this one Typeface; only the date uses the classic
        // font.
        val short = FontCache.loadTypeface("MDClock-Short-Font.ttf")
        binding.hourRuleText.typeface = short
        binding.weekText.typeface = short
        binding.dateText.typeface = FontCache.loadTypeface("MDClock-Classic-Font-Regular.ttf")
    }

    override fun getClock(): ClockWidget =
        ClockWidget(ClockItem.digitalClock, WidgetStyleType.LARGE)

    override fun applyTheme() {
        binding.unitHour.uiConfig = uiConfig
        binding.unitMin.uiConfig = uiConfig
        // LIGHT and DARK both get the same dark text and dot color; every other theme gets white
        // text plus a soft shadow behind the date.
        when (uiConfig.resolveTheme().theme) {
            ClockTheme.LIGHT, ClockTheme.DARK -> {
                binding.animDot.drawable?.tintDrawable(0xFF1C1C1C.toInt())
                binding.weekText.setTextColor(0xFF1C1C1C.toInt())
                binding.dateText.setTextColor(0xFF1C1C1C.toInt())
                binding.hourRuleText.setTextColor(0xFF1C1C1C.toInt())
            }
            else -> {
                binding.animDot.drawable?.tintDrawable(Color.WHITE)
                binding.weekText.setTextColor(Color.WHITE)
                binding.dateText.setTextColor(Color.WHITE)
                binding.hourRuleText.setTextColor(Color.WHITE)
                binding.dateText.setShadowLayer(2f, 0f, 0f, 0x99E9EAE9.toInt())
            }
        }
        // Light, dark and other themes each get their own background fill; this large variant
        // passes false to createBackground, where the small variant passes true.
        binding.widgetContainer.background = WidgetDrawables.createBackground(
            this, false, when (uiConfig.resolveTheme().theme) {
                ClockTheme.LIGHT -> 0xFF56F99C.toInt()
                ClockTheme.DARK -> 0xFFC0C1C2.toInt()
                else -> Color.BLACK
            }
        )
    }

    override fun bindConfig(time: Calendar, config: WidgetConfig?) {
        // Called before anything here, so base-class handling runs first and this view's sizes and
        // values are written after it.
        super.bindConfig(time, config)
        // dpToPx yields a Float; toInt truncates, so at density 2.625 the 66dp height becomes 173
        // px from 173.25, while textSizePx keeps the fraction.
        binding.unitHour.setSizes(
            40.dpToPx.toInt(),
            66.dpToPx.toInt(),
            strokeWidthPx = 2.dpToPx.toInt(),
            textSizePx = 66.dpToPx
        )
        binding.unitMin.setSizes(
            40.dpToPx.toInt(),
            66.dpToPx.toInt(),
            strokeWidthPx = 2.dpToPx.toInt(),
            textSizePx = 66.dpToPx
        )
        // The hour shown depends on hour24Enable, so the same Calendar can give a 12-hour or a
        // 24-hour value.
        val displayHour = time.getDisplayHour(hour24Enable)
        binding.unitHour.setValue(displayHour)
        binding.unitMin.setValue(time.get(Calendar.MINUTE))
        val datePart = DateFormats.dateFormat.format(time.time)
        binding.dateText.text = datePart
        // The weekday index picks an entry from WeekdayNames.names and a period is appended, so an
        // entry "Mon" would show as "Mon.".
        val weekdayText = "${WeekdayNames.names[time.getWeekdayIndex()]}."
        binding.weekText.text = weekdayText
        binding.dateText.visibility = if (displayDateEnable) View.VISIBLE else View.GONE
        binding.weekText.visibility = if (displayDateEnable) View.VISIBLE else View.GONE
        // Hidden with GONE, so it takes up no space in 24-hour mode; its text is still set on
        // every bind.
        binding.hourRuleText.visibility = if (!hour24Enable) View.VISIBLE else View.GONE
        binding.hourRuleText.text = time.getHourRule()
    }
}
