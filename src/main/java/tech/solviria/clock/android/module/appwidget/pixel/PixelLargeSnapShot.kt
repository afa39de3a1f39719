/*
 * Renders a preview snapshot of the pixel clock widget, inflating its layout once and redrawing it
 * on every bindConfig call. The constructor sets fonts and digit card sizes, then sizes the
 * container from the style that getClock returns, which subclasses override. applyTheme pushes
 * uiConfig down to the child views and chooses the colors. bindConfig then shows one of three
 * things: nothing, a full GIF, or the digits and date filled from the Calendar.
 */
package tech.solviria.clock.android.module.appwidget.pixel

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.isVisible
import com.bumptech.glide.e_2
import databinding.LayoutWidgetPixelClockLargeBinding
import timeutil.CalendarUtils
import app.font.FontCache
import pixelgif.PixelGifType
import graphics.tint
import java.util.Calendar
import app.clock.model.ClockItem
import app.clock.model.WeekdayNames
import tech.solviria.clock.android.models.ClockTheme
import tech.solviria.clock.android.module.appwidget.ClockWidget
import tech.solviria.clock.android.module.appwidget.WidgetStyleType
import tech.solviria.mdclock_android.R
import dimens.dpToPx as dp
import widget.ClockPreviewView
import widget.WidgetDrawables
import widget2.WidgetConfig

open class PixelLargeSnapShot(
    context: Context, attrs: AttributeSet?
) : ClockPreviewView(context, attrs) {

    /**
     * Set once in the constructor from getClock, and every small or large check in bindConfig
     * reads it.
     */
    lateinit var clockWidget: ClockWidget

    /**
     * Read only for the small style, where true makes bindConfig show the GIF instead of the
     * digits, unless a config pixelResId hides everything.
     */
    var previewFlagSmallGif: Boolean = false

    val binding: LayoutWidgetPixelClockLargeBinding

    init {
        // The view is inflated with attachToRoot false and added by hand so that the binding can
        // bind to the returned view.
        val view = LayoutInflater.from(context)
            .inflate(R.layout.layout_widget_pixel_clock_large, this, false)
        addView(view)

        binding = LayoutWidgetPixelClockLargeBinding.bind(view)
        // Calls the overridable getClock during construction, so a subclass override chooses the
        // style that the sizing below uses.
        clockWidget = getClock()

        // One typeface is shared by the hour-rule text and both date views, while the digit units
        // only get card sizes.
        val typeface = FontCache.loadTypeface("iconfont-8bit-front-Regular.ttf")
        binding.pixelContentArea.hourRuleText.setTypeface(typeface)
        binding.pixelContentArea.dateView.setFont(typeface)
        binding.pixelContentArea.bottomDateView.setFont(typeface)

        // The hour and minute units use the same geometry: 21dp cards, 6dp gaps, and a flip rect
        // matching the 35dp card height.
        binding.pixelContentArea.unitHour.layoutDigits(
            cardWidth = 21.dp.toInt(),
            cardHeight = 35.dp.toInt(),
            cardGap = 6.dp.toInt(),
            flipRectHeight = 35.dp
        )
        binding.pixelContentArea.unitMin.layoutDigits(
            cardWidth = 21.dp.toInt(),
            cardHeight = 35.dp.toInt(),
            cardGap = 6.dp.toInt(),
            flipRectHeight = 35.dp
        )

        // The small style is square, SMALL_SIZE by SMALL_SIZE, while the large style keeps that
        // height and widens to LARGE_SIZE.
        if (clockWidget.widgetStyleType == WidgetStyleType.SMALL) {
            binding.widgetContainer.layoutParams =
                FrameLayout.LayoutParams(WidgetDrawables.SMALL_SIZE, WidgetDrawables.SMALL_SIZE)
        } else {
            binding.widgetContainer.layoutParams =
                FrameLayout.LayoutParams(WidgetDrawables.LARGE_SIZE, WidgetDrawables.SMALL_SIZE)
        }
    }

    final override fun applyTheme() {
        binding.let {
            it.pixelContentArea.unitHour.uiConfig = uiConfig
            it.pixelContentArea.unitMin.uiConfig = uiConfig
            it.pixelContentArea.dateView.uiConfig = uiConfig
            it.pixelContentArea.bottomDateView.uiConfig = uiConfig

            // The light theme gets dark dots and text on a white background, and any other theme
            // gets white on dark.
            when (uiConfig.resolve().theme) {
                ClockTheme.LIGHT -> {
                    it.pixelContentArea.animDot.drawable?.tint(0xFF262626.toInt())
                    it.pixelContentArea.hourRuleText.setTextColor(0xFF262626.toInt())
                }

                else -> {
                    it.pixelContentArea.animDot.drawable?.tint(0xFFFFFFFF.toInt())
                    it.pixelContentArea.hourRuleText.setTextColor(0xFFFFFFFF.toInt())
                }
            }
            val background = WidgetDrawables.createBackground(
                this@PixelLargeSnapShot,
                getClock().widgetStyleType.isSmall(),
                when (uiConfig.resolve().theme) {
                    ClockTheme.LIGHT -> 0xFFFFFFFF.toInt()
                    else -> 0xFF262626.toInt()
                }
            )
            it.widgetContainer.background = background
        }
    }

    /**
     * Defaults to the large style; PixelSmallSnapShot overrides this to return the small style.
     */
    override fun getClock(): ClockWidget =
        ClockWidget(ClockItem.pixelClock, WidgetStyleType.LARGE)

    final override fun bindConfig(calendar: Calendar, config: WidgetConfig?) {
        super.bindConfig(calendar, config)

        // hideAll is tested first in the when, so it beats showGif: a small widget whose config
        // has a pixelResId shows neither the GIF nor the digits.
        val hideAll = clockWidget.widgetStyleType.isSmall() && config?.pixelResId != null
        val showGif = clockWidget.widgetStyleType.isSmall() && previewFlagSmallGif

        binding.let {
            // Small widgets are centered both ways, while large ones are centered only vertically.
            it.widgetContainer.gravity =
                if (clockWidget.widgetStyleType.isSmall()) Gravity.CENTER else Gravity.CENTER_VERTICAL
            when {
                hideAll -> {
                    it.animImageView.isVisible = false
                    it.pixelContentArea.root.isVisible = false
                }

                showGif -> {
                    it.animImageView.isVisible = true
                    val lp = it.animImageView.layoutParams as ViewGroup.MarginLayoutParams
                    // Start and end margins are cleared so the GIF is not offset inside the small
                    // container.
                    lp.marginStart = 0
                    lp.marginEnd = 0
                    it.animImageView.layoutParams = lp
                    // Uses the default GIF when pixelResId is null.
                    it.animImageView.setImageResource(pixelResId ?: PixelGifType.DEFAULT.widgetGif)
                    it.pixelContentArea.root.isVisible = false
                }

                else -> {
                    // In the digit layout the GIF is visible only for the large style, and its
                    // image is set only while in preview.
                    it.animImageView.isVisible = !clockWidget.widgetStyleType.isSmall()
                    if (it.animImageView.isVisible && preview) {
                        it.animImageView.setImageResource(pixelResId ?: PixelGifType.DEFAULT.widgetGif)
                    }
                    if (clockWidget.widgetStyleType.isSmall()) {
                        it.pixelContentArea.hourRuleText.translationY = 4.dp
                    }
                    // Hours go through displayHour so that the 24-hour setting is honored, and
                    // minutes are passed through unchanged.
                    it.pixelContentArea.unitHour.setNumber(
                        CalendarUtils.displayHour(calendar, hour24Enable)
                    )
                    val min = calendar[Calendar.MINUTE]
                    it.pixelContentArea.unitMin.setNumber(min)

                    val dateView = it.pixelContentArea.dateView
                    dateView.isVisible = displayDateEnable
                    dateView.yearText.text = calendar[Calendar.YEAR].toString()
                    // Calendar.MONTH counts from zero, so January (0) is shown as 1.
                    dateView.monthText.text =
                        e_2.J(calendar[Calendar.MONTH] + 1)
                    dateView.dayText.text =
                        e_2.J(calendar[Calendar.DAY_OF_MONTH])
                    dateView.firstSeparatorText.text = dateView.separator
                    dateView.secondSeparatorText.text = dateView.separator

                    // In 12-hour mode AM/PM appears in exactly one place: the bottom date view
                    // when the date is shown, otherwise the hour-rule text below.
                    val show12Hour = !hour24Enable
                    val bottomDateView = it.pixelContentArea.bottomDateView
                    bottomDateView.isVisible = displayDateEnable

                    bottomDateView.ampmText.isVisible = show12Hour
                    if (show12Hour) {
                        bottomDateView.ampmText.text = CalendarUtils.amPm(calendar)
                    }

                    // update weekday
                    bottomDateView.weekdayText.also { weekdayText ->
                        val weekLp = FrameLayout.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        )
                        // When AM/PM sits at the end, the weekday moves to the start and uses the
                        // compact name; without AM/PM the full name is centered. Both names get a
                        // trailing period.
                        if (show12Hour) {
                            weekLp.gravity = Gravity.START or Gravity.CENTER_VERTICAL
                            weekdayText.text = WeekdayNames.compactNames[CalendarUtils.weekdayIndex(calendar)] + "."
                        } else {
                            weekLp.gravity = Gravity.CENTER
                            weekdayText.text = WeekdayNames.fullNames[CalendarUtils.weekdayIndex(calendar)] + "."
                        }
                        weekdayText.layoutParams = weekLp
                    }

                    // update hour rule
                    it.pixelContentArea.hourRuleText.also { hourRuleText ->
                        hourRuleText.isVisible = !displayDateEnable && !hour24Enable
                        hourRuleText.text = CalendarUtils.amPm(calendar)
                    }
                }
            }
        }
    }
}
