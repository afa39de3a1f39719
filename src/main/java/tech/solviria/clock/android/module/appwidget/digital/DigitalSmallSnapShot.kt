/*
 * Draws a static preview of the small digital clock widget, with the same flow as the large
 * preview but smaller digit units and a compact date. init sets fonts once; applyTheme gives
 * uiConfig to the digit units and chooses text, dot and background colors by resolved theme.
 * bindConfig sizes the digit units, fills hour, minute, date and weekday from the Calendar, and
 * uses the inherited displayDateEnable and hour24Enable flags to hide rows. When the date row is
 * hidden, the clock elements are shifted down as one group. getClock pairs the view with the
 * digital clock item in SMALL style.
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
import tech.solviria.mdclock_android.databinding.LayoutWidgetDigitalClockSmallBinding
import java.util.Calendar

class DigitalSmallSnapShot(context: Context, attrs: AttributeSet?) : ClockPreviewView(context, attrs) {

    /**
     * Attached to this view on inflation; being declared before init, it exists when init assigns
     * fonts.
     */
    val binding: LayoutWidgetDigitalClockSmallBinding =
        LayoutWidgetDigitalClockSmallBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        val short = FontCache.loadTypeface("MDClock-Short-Font.ttf")
        binding.hourRuleText.typeface = short

        // Date and weekday share the classic font here, unlike the large preview, where the
        // weekday uses the short font.
        val google = FontCache.loadTypeface("MDClock-Classic-Font-Regular.ttf")
        binding.dateText.typeface = google
        binding.weekText.typeface = google
    }

    override fun getClock(): ClockWidget =
        ClockWidget(ClockItem.digitalClock, WidgetStyleType.SMALL)

    override fun applyTheme() {
        binding.unitHour.uiConfig = uiConfig
        binding.unitMin.uiConfig = uiConfig

        // LIGHT and DARK share dark text and dot color; any other theme gets white text and a
        // faint shadow behind the date.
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

        // The theme is resolved again to choose the fill color; true is the small variant's
        // createBackground flag, where the large one passes false.
        binding.widgetContainer.background = WidgetDrawables.createBackground(this, true, when (uiConfig.resolveTheme().theme) {
            ClockTheme.LIGHT -> 0xFF56F99C.toInt()
            ClockTheme.DARK -> 0xFFC0C1C2.toInt()
            else -> Color.BLACK
        })
    }

    override fun bindConfig(time: Calendar, config: WidgetConfig?) {
        super.bindConfig(time, config)
        // 24dp and 40dp sizes truncate after conversion; at density 2.625 the 40dp value is
        // exactly 105 px, and textSizePx keeps the unrounded Float.
        binding.unitHour.setSizes(
            24.dpToPx.toInt(),
            40.dpToPx.toInt(),
            strokeWidthPx = 2.dpToPx.toInt(),
            textSizePx = 40.dpToPx
        )
        binding.unitMin.setSizes(
            24.dpToPx.toInt(),
            40.dpToPx.toInt(),
            strokeWidthPx = 2.dpToPx.toInt(),
            textSizePx = 40.dpToPx
        )
        val displayHour = time.getDisplayHour(hour24Enable)
        binding.unitHour.setValue(displayHour)
        binding.unitMin.setValue(time.get(Calendar.MINUTE))
        // Date and weekday always share one visibility, so neither can show without the other.
        binding.dateText.visibility = if (displayDateEnable) View.VISIBLE else View.GONE
        binding.weekText.visibility = if (displayDateEnable) View.VISIBLE else View.GONE
        // Move the clock down when the date row is hidden
        val baseline = if (displayDateEnable) 0f else 8.dpToPx
        // All four clock elements get the same offset so they stay aligned; since it is set on
        // every bind, showing the date again resets them to 0, and at density 2 the hidden case
        // moves them 16 px.
        binding.unitHour.translationY = baseline
        binding.unitMin.translationY = baseline
        binding.animDot.translationY = baseline
        binding.hourRuleText.translationY = baseline
        // Uses the compact date format because the small layout has less width than the large one,
        // which uses dateFormat.
        val datePart = DateFormats.compactDateFormat.format(time.time)
        binding.dateText.text = datePart
        // The index must fall inside WeekdayNames.names; the appended period turns an entry such
        // as "Mon" into "Mon.".
        val weekdayText = "${WeekdayNames.names[time.getWeekdayIndex()]}."
        binding.weekText.text = weekdayText
        // INVISIBLE, not GONE as in the large preview, so in 24-hour mode the label keeps its
        // space and the digits do not move; the text is set either way.
        binding.hourRuleText.visibility = if (hour24Enable) View.INVISIBLE else View.VISIBLE
        binding.hourRuleText.text = time.getHourRule()
    }
}
