/*
 * Renders the small flip-clock widget preview. Init inflates the layout, builds
 * FlipClockSmallBinding, sets fonts, sizes the views through layoutViews and labels the two units.
 * bindConfig fills the date line, the AM/PM label and the four digits from a Calendar. applyTheme
 * pushes uiConfig down to both FlipNumUnits and picks text and background colors. applyTheme and
 * bindConfig are final, so a subclass changes only getClock and layoutViews.
 */
package tech.solviria.clock.android.module.appwidget.flip

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.viewbinding.ViewBindings
import binding.FlipClockSmallBinding
import widget2.WidgetConfig
import dimens.dp
import dimens.dpInt
import app.font.FontCache
import app.clock.model.ClockItem
import app.clock.model.DateFormats
import app.clock.model.WeekdayNames
import params.FlipUnitParams
import tech.solviria.clock.android.models.ClockTheme
import tech.solviria.clock.android.module.appwidget.ClockWidget
import tech.solviria.clock.android.module.appwidget.WidgetStyleType
import tech.solviria.clock.android.widget.MDTextView
import tech.solviria.mdclock_android.R
import app.time.hourRuleText as amPm
import timeutil.displayHour
import timeutil.weekdayIndex
import widget.ClockPreviewView
import widget.WidgetDrawables
import java.util.Calendar

open class FlipSmallSnapShot(context: Context, set: AttributeSet?) : ClockPreviewView(context, set) {
    val binding: FlipClockSmallBinding

    /**
     * Text colors contrast with the background chosen below. For example, DARK pairs dark gray
     * text with a light background.
     */
    final override fun applyTheme() {
        binding.unitHour.uiConfig = uiConfig
        binding.unitMin.uiConfig = uiConfig

        val theme = uiConfig.resolve().theme
        binding.hourRuleText.apply {
            val textColor = when (theme) {
                ClockTheme.LIGHT, ClockTheme.GALAXY -> Color.WHITE
                ClockTheme.DARK -> 0xFF333333.toInt()
                else -> null
            }
            // Other themes keep the current text color
            if (textColor != null) {
                // The date line always takes the same color as the AM/PM label.
                binding.dateText.setTextColor(textColor)
                this.setTextColor(textColor)
            }
        }

        // The size flag comes from getClock, so the large subclass gets its matching background
        // from this same code.
        val isSmall = getClock().widgetStyleType.isSmall
        val widgetBackground = when (theme) {
            ClockTheme.LIGHT, ClockTheme.PAPER -> 0xFF262626.toInt()
            ClockTheme.GALAXY -> 0xFF000000.toInt()
            ClockTheme.DARK -> 0xFFEAF0F7.toInt()
            else -> Color.BLACK
        }
        binding.widgetContainer.background = WidgetDrawables.createBackground(
            this,
            isSmall,
            widgetBackground
        )
    }

    override fun getClock() = ClockWidget(ClockItem.DEFAULT, WidgetStyleType.SMALL)

    /**
     * The superclass call runs first. The displayDateEnable and hour24Enable flags, inherited from
     * ClockPreviewView, are read only after it returns.
     */
    final override fun bindConfig(calendar: Calendar, config: WidgetConfig?) {
        super.bindConfig(calendar, config)
        binding.dateText.isVisible = displayDateEnable
        val date = DateFormats.date.format(calendar.time)
        val week = WeekdayNames.names[calendar.weekdayIndex()]
        // The date and weekday are joined by one space into a single line.
        binding.dateText.setTextOpt("$date $week")

        // The label is shown only in 12-hour mode, but its text is updated in both modes.
        binding.hourRuleText.isVisible = !hour24Enable
        binding.hourRuleText.text = calendar.amPm()
        // The hour splits into tens and ones digits. For example, 9 gives "0" and "9", and 14
        // gives "1" and "4", so the leading zero is kept.
        calendar.displayHour(hour24Enable).let { hour ->
            val hourView = binding.unitHour.binding
            (hourView.unitFirst as SingleNumView).numberView.setNum((hour / 10).toString())
            (hourView.unitSecond as SingleNumView).numberView.setNum((hour % 10).toString())
        }
        // Minutes split the same way. For example, 5 gives "0" and "5", and 47 gives "4" and "7".
        calendar.get(Calendar.MINUTE).let { min ->
            val minView = binding.unitMin.binding
            (minView.unitFirst as SingleNumView).numberView.setNum((min / 10).toString())
            (minView.unitSecond as SingleNumView).numberView.setNum((min % 10).toString())
        }
    }

    init {
        // The view is inflated without attaching and then added, so the IDs below can be looked up
        // in it.
        val view = LayoutInflater.from(context).inflate(R.layout.layout_widget_flip_clock_small, this, false)
        addView(view)

        // A missing view throws and names its resource, so the layout must hold all five IDs.
        val dateText = ViewBindings.findChildViewById<MDTextView>(view, R.id.dateText)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.dateText)}")
        val hourRuleText = ViewBindings.findChildViewById<TextView>(view, R.id.hourRuleText)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.hourRuleText)}")
        val unitHour = ViewBindings.findChildViewById<FlipNumUnit>(view, R.id.unitHour)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.unitHour)}")
        val unitMin = ViewBindings.findChildViewById<FlipNumUnit>(view, R.id.unitMin)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.unitMin)}")
        val widgetContainer = ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.widgetContainer)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.widgetContainer)}")
        binding = FlipClockSmallBinding(
            dateText = dateText,
            hourRuleText = hourRuleText,
            unitHour = unitHour,
            unitMin = unitMin,
            widgetContainer = widgetContainer,
        )

        // Fonts are loaded by file name through FontCache. The date also gets extra letter
        // spacing.
        dateText.typeface = FontCache.loadTypeface("Oxanium-ExtraBold.ttf")
        dateText.letterSpacing = 0.1f
        hourRuleText.typeface = FontCache.loadTypeface("OstrichSans-Heavy.otf")
        // layoutViews reads binding, so it must run after binding is assigned. Because it is open,
        // the large subclass's override runs here.
        layoutViews()
        binding.unitHour.setUnitText("HOUR")
        binding.unitMin.setUnitText("MIN")
    }

    /**
     * Sizes the digit units and nudges the labels. Subclasses replace this whole method to set
     * their own dimensions.
     */
    open fun layoutViews() {
        binding.run {
            val params = FlipUnitParams(
                shadowParams = FrameLayout.LayoutParams(35.dpInt(), 46.dpInt()),
                containerParams = FrameLayout.LayoutParams(29.32.dpInt(), 41.dpInt()),
                textSize = 35.dp(),
                translationX = (-1.5).dp(),
            )
            // Both units get the same params, so hour and minute digits match in size.
            binding.unitHour.applyParams(params)
            binding.unitMin.applyParams(params)

            // Both units drop 8dp when drawn. The AM/PM label moves 7dp right and 9dp up.
            val unitHourMarginBottom = 8.dp()
            binding.unitHour.translationY = unitHourMarginBottom
            binding.unitMin.translationY = unitHourMarginBottom
            val hourTextRightOffset = 7.dp()
            binding.hourRuleText.apply {
                translationX = hourTextRightOffset
                translationY = (-9).dp()
            }
        }
    }
}
