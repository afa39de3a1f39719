/*
 * Builds an analog watch face. The constructor inflates the watch layout and checks that every
 * required child exists, throwing if one is absent. It gathers the face parts into a
 * ClockFrameBinding, derives clockScale11 from the screen size in dp, and sizes the shadow, panel,
 * hands and centre dot with that scale. applyUiConfig first runs the base setup, then restyles the
 * hands, panel, date text, divider and date block for one of three themes. applyTime turns the
 * base calendar into hand rotations, bounces the second hand through handAnimator, and writes the
 * weekday and day of month. Styling reads clockScale, so the scale must be assigned in the
 * constructor before any of it runs.
 */
package app.theme2

import android.animation.ValueAnimator
import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Configuration
import android.graphics.Typeface
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import bindings.ClockBinding
import com.google.android.gms.internal.measurement.z5_2
import util.ViewUtils
import app.clock.engine.TimeChange
import androidx.core.content.res.ResourcesCompat
import app.clock.layout.ClockFrameBinding
import java.util.Calendar
import app.clock.model.ClockItem
import app.clock.model.WeekdayNames
import mathutil.MathUtils
import tech.solviria.clock.android.models.ClockTheme
import tech.solviria.clock.android.models.ClockType
import tech.solviria.clock.android.module.clock.SettingButton
import tech.solviria.clock.android.module.clock.ToolboxButton
import tech.solviria.clock.android.module.clock.ToolboxFloatingCapsule
import tech.solviria.clock.android.module.clock.analog.AnalogBatteryView
import tech.solviria.clock.android.module.clock.analog.AnalogTextView
import tech.solviria.mdclock_android.R
import timeutil.CalendarUtils
import app.clock.ui.BaseClockView2

/**
 * The single constructor takes only a Context and passes null attributes and a zero style to the
 * base, so the view cannot be inflated from XML, which needs a (Context, AttributeSet)
 * constructor.
 */
class AnalogWatchView(context: Context) : BaseClockView2(context, null, 0) {
    val binding: ClockBinding
    /**
     * Assigned once in init, in either orientation branch, and exposed through clockScale; every
     * size, margin and text size below is multiplied by it.
     */
    private val clockScale11: Float
    override val type: ClockType
    /**
     * One animator is reused on every tick; its initial 0-to-0 values are placeholders that
     * applyTime replaces through setFloatValues before each start.
     */
    private val handAnimator: ValueAnimator

    override val clockScale: Float
        get() = clockScale11
    override fun getClockConfig(): ClockItem = ClockItem.analogWatchClock

    init {
        // Inflated with attachToRoot false and then added explicitly, so the root joins this view
        // exactly once.
        val root = LayoutInflater.from(context).inflate(R.layout.layout_clock_analog_watch, this, false)
        addView(root)

        // 布局中缺少必需的视图时抛出异常
        fun missingView(parent: View, id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + parent.resources.getResourceName(id))

        // The result is not kept. The lookup, together with its cast, makes construction fail if
        // the battery view is missing or has another type; the same holds for the three button
        // lookups further down.
        m5.a_2.T(root, R.id.battery) as AnalogBatteryView? ?: missingView(root, R.id.battery)
        val frame = m5.a_2.T<View>(root, R.id.frameContainer) ?: missingView(root, R.id.frameContainer)
        val center = m5.a_2.T<View>(frame, R.id.center) ?: missingView(frame, R.id.center)
        val clockPanel = m5.a_2.T(frame, R.id.clockPanel) as ImageView? ?: missingView(frame, R.id.clockPanel)
        val clockShadow = m5.a_2.T(frame, R.id.clockShadow) as ImageView? ?: missingView(frame, R.id.clockShadow)
        val dateBg = m5.a_2.T<View>(frame, R.id.dateBg) ?: missingView(frame, R.id.dateBg)
        val dayOfMonth = m5.a_2.T(frame, R.id.dayOfMonth) as AnalogTextView? ?: missingView(frame, R.id.dayOfMonth)
        val divider = m5.a_2.T<View>(frame, R.id.divider) ?: missingView(frame, R.id.divider)
        val hourHand = m5.a_2.T<View>(frame, R.id.hourHand) ?: missingView(frame, R.id.hourHand)
        val llDate = m5.a_2.T(frame, R.id.llDate) as LinearLayout? ?: missingView(frame, R.id.llDate)
        val minuteHand = m5.a_2.T<View>(frame, R.id.minuteHand) ?: missingView(frame, R.id.minuteHand)
        val secondHand = m5.a_2.T<View>(frame, R.id.secondHand) ?: missingView(frame, R.id.secondHand)
        val weekday = m5.a_2.T(frame, R.id.weekday) as AnalogTextView? ?: missingView(frame, R.id.weekday)
        // The holder collects only the frame children that the sizing, theme and time code change
        // later; they are looked up under frame, not root.
        val holder = ClockFrameBinding()
        holder.center = center
        holder.clockPanel = clockPanel
        holder.dateBg = dateBg
        holder.dayOfMonth = dayOfMonth
        holder.divider = divider
        holder.hourHand = hourHand
        holder.llDate = llDate
        holder.minuteHand = minuteHand
        holder.secondHand = secondHand
        holder.weekday = weekday
        m5.a_2.T(root, R.id.settingButton) as SettingButton? ?: missingView(root, R.id.settingButton)
        m5.a_2.T(root, R.id.toolboxButton) as ToolboxButton? ?: missingView(root, R.id.toolboxButton)
        m5.a_2.T(root, R.id.toolboxCapsule) as ToolboxFloatingCapsule? ?: missingView(root, R.id.toolboxCapsule)
        binding = ClockBinding(4, holder)

        // 竖屏以宽度为基准，横屏以高度为基准
        if (resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
            val displayMetrics = resources.displayMetrics
            val density = displayMetrics.density
            // The base scale is the width in dp divided by 355. A 720 px wide screen at density
            // 2.0 gives 720 / 2 / 355 ≈ 1.014. That base, the other axis in pixels, the density
            // and 532 are passed to z5_2.a, and its return value becomes the scale.
            val baseScale = displayMetrics.widthPixels / density / 355.0f
            clockScale11 = z5_2.a(displayMetrics.heightPixels, density, 532.0f, baseScale)
        } else {
            val displayMetrics = resources.displayMetrics
            val density = displayMetrics.density
            // Landscape mirrors the portrait branch: the height becomes the dp base and the width
            // is the other axis passed along.
            val baseScale = displayMetrics.heightPixels / density / 355.0f
            clockScale11 = z5_2.a(displayMetrics.widthPixels, density, 532.0f, baseScale)
        }
        type = ClockType.ANALOG_WATCH
        // Each frame copies the animated value into the second hand's rotation. A value that is
        // not a Float falls back to 0.
        handAnimator = ValueAnimator.ofFloat(0f, 0f).apply {
            addUpdateListener { animation ->
                val animatedValue = animation.animatedValue
                val angle = animatedValue as? Float ?: 0.0f
                binding.holder.secondHand.rotation = angle
            }
            // 60 ms covers the whole out-and-back path set in applyTime, so each tick ends well
            // before the next second.
            duration = 60L
        }

        // bindViews runs after binding, clockScale11 and type are assigned, because the base view
        // may read them.
        bindViews()  // 公共 base view

        // 表盘阴影 与左侧距离
        val shadowView = clockShadow.layoutParams as x0.g
        // The panel, hands and centre dot below follow the same pattern as this shadow width: a dp
        // size is passed through dpToPx and z5_2.e with this view, and the result is written into
        // the parameters.
        shadowView.width = z5_2.e(this, ViewUtils.dpToPx(530))
        val l1 = ViewUtils.dpToPx(250)
        // The offset is the dpToPx result times clockScale, rounded by MathUtils.round; for a
        // result of 750 and a scale of 1.2, marginStart becomes 900.
        shadowView.marginStart = MathUtils.round(clockScale * l1)
        // Assigning layoutParams back requests a new layout. Changing the object alone would not
        // re-measure the view.
        clockShadow.layoutParams = shadowView

        // 表盘基础宽度（表盘本身的像素尺寸）
        val clockLParams = binding.holder.clockPanel.layoutParams as x0.g
        clockLParams.width = z5_2.e(this, ViewUtils.dpToPx(322))
        binding.holder.clockPanel.layoutParams = clockLParams

        // 时针
        val hourLParams = binding.holder.hourHand.layoutParams as x0.g
        hourLParams.width = z5_2.e(this, ViewUtils.dpToPx(24))
        binding.holder.hourHand.layoutParams = hourLParams

        // 分针
        val minuteLParams = binding.holder.minuteHand.layoutParams as x0.g
        minuteLParams.width = z5_2.e(this, ViewUtils.dpToPx(24))
        binding.holder.minuteHand.layoutParams = minuteLParams

        // 秒针
        val secondLParams = binding.holder.secondHand.layoutParams as x0.g
        secondLParams.width = z5_2.e(this, ViewUtils.dpToPx(12))
        binding.holder.secondHand.layoutParams = secondLParams

        // 圆点
        val circleLParams = binding.holder.center.layoutParams as x0.g
        circleLParams.width = z5_2.e(this, ViewUtils.dpToPx(26))
        binding.holder.center.layoutParams = circleLParams
    }

    /**
     * The base configuration runs first, so the theme styling below is applied over it.
     */
    override fun applyUiConfig() {
        super.applyUiConfig()
        val uiConfig = uiConfig.theme
        // Any other theme falls into the empty branch, so hands, panel and text keep whatever
        // styling they last had.
        when (uiConfig) {
            ClockTheme.ANALOG_CHINESE -> applyChineseStyle()
            ClockTheme.ANALOG_WOOD -> applyWoodStyle()
            ClockTheme.ANALOG_MARBLE -> applyMarbleStyle()
            else -> {}
        }
    }

    override fun applyTime(
        timeChange: TimeChange,
        animate: Boolean
    ) {
        val rawHour = CalendarUtils.hourOf(calendar, false)
        val minute = calendar.get(Calendar.MINUTE).toFloat()
        val second = calendar.get(Calendar.SECOND).toFloat()
        // Half a degree per minute moves the hour hand between hour marks; at 3:30, 30 × 0.5 + 3 ×
        // 30 = 105°.
        val hourAngle = (minute * (0.5f)) + rawHour * 30.0f;
        binding.holder.hourHand.rotation = hourAngle;
        // The 0.1° per second lets the minute hand creep within the minute; at 15 min 30 s, 30 ×
        // 0.1 + 15 × 6 = 93°.
        val minuteAngle = (second * 0.1f) + (minute * 6.0f)
        binding.holder.minuteHand.rotation = minuteAngle
        val secondAngle = second * 6.0f
        // The hand goes past the target and returns: at 45 s it moves 270° → 271.5° → 270° over
        // the 60 ms duration, which draws a small tick bounce.
        handAnimator.setFloatValues(secondAngle, secondAngle + 1.5f, secondAngle)
        // Calling start while a previous run is still going restarts the animator from the new
        // first value.
        handAnimator.start()
        val weekdayLabel: String
        // The same weekdayIndex result indexes either the Chinese or the English table, so the two
        // tables must share one ordering.
        if (uiConfig.theme == ClockTheme.ANALOG_CHINESE) {
            weekdayLabel = WeekdayNames.chinese[CalendarUtils.weekdayIndex(calendar)]
        } else {
            weekdayLabel = WeekdayNames.english[CalendarUtils.weekdayIndex(calendar)]
        }
        // uppercase() leaves Chinese characters unchanged and only affects the English names.
        binding.holder.weekday.text = weekdayLabel.uppercase()
        val dayOfMonth = kotlin.text.r_2.C(2, calendar.get(Calendar.DAY_OF_MONTH).toString())
        binding.holder.dayOfMonth.text = dayOfMonth
    }

    /**
     * The Chinese theme uses hand, centre, panel and date drawables, a bold serif font, grey text
     * and a tan divider and second-hand tint.
     */
    private fun applyChineseStyle() {
        binding.holder.secondHand.backgroundTintList = ColorStateList.valueOf(0xFFD6B79E.toInt())
        binding.holder.hourHand.setBackgroundResource(R.drawable.img_chinese_hour_hand)
        binding.holder.minuteHand.setBackgroundResource(R.drawable.img_chinese_minute_hand)
        binding.holder.center.setBackgroundResource(R.drawable.img_chinese_center)
        binding.holder.clockPanel.setImageResource(R.drawable.img_clock_panel_chinese)
        binding.holder.dateBg.setBackgroundResource(R.drawable.img_chinese_date_bg)
        val typeface = Typeface.SERIF
        val weekday = binding.holder.weekday as AnalogTextView
        weekday.setTypeface(typeface, Typeface.BOLD)
        weekday.setTextColor(0xFF515151.toInt())
        // The size is given in dip and multiplied by the scale; at a scale of 1.2, 12 becomes 14.4
        // dp.
        weekday.setTextSize(TypedValue.COMPLEX_UNIT_DIP, clockScale * 12.0f)
        // Set explicitly because the marble theme turns the inner shadow on, and switching away
        // must turn it off again.
        weekday.applyInnerShadow = false
        val day = binding.holder.dayOfMonth as AnalogTextView
        day.setTypeface(typeface, Typeface.BOLD)
        day.setTextColor(0xFF515151.toInt())
        day.setTextSize(TypedValue.COMPLEX_UNIT_DIP, clockScale * 12.0f)
        day.applyInnerShadow = false
        val divider = binding.holder.divider
        val dividerLParams = divider.layoutParams as ViewGroup.MarginLayoutParams
        dividerLParams.width = z5_2.e(this, ViewUtils.dpToPx(1))
        dividerLParams.height = z5_2.e(this, ViewUtils.dpToPx(8))
        dividerLParams.marginStart = MathUtils.round(clockScale * ViewUtils.dpToPx(4))
        dividerLParams.marginEnd = MathUtils.round(clockScale * ViewUtils.dpToPx(4))
        divider.layoutParams = dividerLParams
        // Reset to 0 because the marble style shifts the divider up; without this the shift would
        // persist after a theme change.
        divider.translationY = 0f
        divider.setBackgroundColor(0xFFD6B79E.toInt())
        val calendarContainer = binding.holder.llDate
        val containerLParams = calendarContainer.layoutParams as x0.g
        // Each theme sets its own value on the date container's horizontal bias (0.68, 0.71 or 0.74), so
        // every style path must set it rather than inherit it.
        containerLParams.horizontalBias = 0.68f
        calendarContainer.layoutParams = containerLParams
        calendarContainer.setPadding(
            z5_2.e(this, ViewUtils.dpToPx(4)),
            z5_2.e(this, ViewUtils.dpToPx(3)),
            z5_2.e(this, ViewUtils.dpToPx(4)),
            z5_2.e(this, ViewUtils.dpToPx(3))
        )
    }

    /**
     * The wood theme uses white text and a white second hand, a rounded bold font at 13 × scale,
     * and a wider 2 dp brown divider.
     */
    private fun applyWoodStyle() {
        binding.holder.secondHand.backgroundTintList = ColorStateList.valueOf(0xFFFFFFFF.toInt())
        binding.holder.hourHand.setBackgroundResource(R.drawable.img_wood_hour_hand)
        binding.holder.minuteHand.setBackgroundResource(R.drawable.img_wood_minute_hand)
        binding.holder.center.setBackgroundResource(R.drawable.img_wood_center)
        binding.holder.clockPanel.setImageResource(R.drawable.img_clock_panel_wood)
        binding.holder.dateBg.setBackgroundResource(R.drawable.img_wood_date_bg)
        val weekday = binding.holder.weekday as AnalogTextView
        weekday.setTypeface(ResourcesCompat.getFont(weekday.context, R.font.sfpro_rounded_bold), Typeface.NORMAL)
        weekday.setTextColor(0xFFFFFFFF.toInt())
        weekday.setTextSize(TypedValue.COMPLEX_UNIT_DIP, clockScale * 13.0f)
        weekday.applyInnerShadow = false
        val day = binding.holder.dayOfMonth as AnalogTextView
        day.setTypeface(ResourcesCompat.getFont(day.context, R.font.sfpro_rounded_bold), Typeface.NORMAL)
        day.setTextColor(0xFFFFFFFF.toInt())
        day.setTextSize(TypedValue.COMPLEX_UNIT_DIP, clockScale * 13.0f)
        day.applyInnerShadow = false
        val divider = binding.holder.divider
        val dividerLParams = divider.layoutParams as ViewGroup.MarginLayoutParams
        dividerLParams.width = z5_2.e(this, ViewUtils.dpToPx(2))
        dividerLParams.height = z5_2.e(this, ViewUtils.dpToPx(8))
        dividerLParams.marginStart = MathUtils.round(clockScale * ViewUtils.dpToPx(3))
        dividerLParams.marginEnd = MathUtils.round(clockScale * ViewUtils.dpToPx(3))
        divider.layoutParams = dividerLParams
        divider.translationY = 0f
        divider.setBackgroundColor(0xFFB28059.toInt())
        val calendarContainer = binding.holder.llDate
        val containerLParams = calendarContainer.layoutParams as x0.g
        // The wood theme uses the middle bias of the three.
        containerLParams.horizontalBias = 0.71f
        calendarContainer.layoutParams = containerLParams
        calendarContainer.setPadding(
            z5_2.e(this, ViewUtils.dpToPx(4)),
            z5_2.e(this, ViewUtils.dpToPx(3)),
            z5_2.e(this, ViewUtils.dpToPx(4)),
            z5_2.e(this, ViewUtils.dpToPx(3))
        )
    }

    /**
     * The marble theme is the only one with inner-shadowed text, no date background and no padding
     * on the date container.
     */
    private fun applyMarbleStyle() {
        binding.holder.secondHand.backgroundTintList = ColorStateList.valueOf(0xFFC59D69.toInt())
        binding.holder.hourHand.setBackgroundResource(R.drawable.img_marble_hour_hand)
        binding.holder.minuteHand.setBackgroundResource(R.drawable.img_marble_minute_hand)
        binding.holder.center.setBackgroundResource(R.drawable.img_marble_center)
        binding.holder.clockPanel.setImageResource(R.drawable.img_clock_panel_marble)
        // Colour 0 replaces the date background drawable; the other themes set a drawable again,
        // so this does not carry over.
        binding.holder.dateBg.setBackgroundColor(0)
        val weekday = binding.holder.weekday as AnalogTextView
        weekday.setTypeface(ResourcesCompat.getFont(weekday.context, R.font.myanmarmn_bold), Typeface.NORMAL)
        weekday.setTextColor(0xFFDFDFDF.toInt())
        weekday.setTextSize(TypedValue.COMPLEX_UNIT_DIP, clockScale * 13.0f)
        weekday.applyInnerShadow = true
        val day = binding.holder.dayOfMonth as AnalogTextView
        day.setTypeface(ResourcesCompat.getFont(day.context, R.font.myanmarmn_bold), Typeface.NORMAL)
        day.setTextColor(0xFFDFDFDF.toInt())
        day.setTextSize(TypedValue.COMPLEX_UNIT_DIP, clockScale * 13.0f)
        day.applyInnerShadow = true
        val divider = binding.holder.divider
        val dividerLParams = divider.layoutParams as ViewGroup.MarginLayoutParams
        dividerLParams.width = z5_2.e(this, ViewUtils.dpToPx(1))
        dividerLParams.height = z5_2.e(this, ViewUtils.dpToPx(9))
        dividerLParams.marginStart = MathUtils.round(clockScale * ViewUtils.dpToPx(4))
        dividerLParams.marginEnd = MathUtils.round(clockScale * ViewUtils.dpToPx(4))
        divider.layoutParams = dividerLParams
        val dividerTranslationY = -ViewUtils.dpToPx(1)
        // The negative value moves the divider upward. If dpToPx(1) returns 3 and the scale is
        // 1.2, translationY is −3.6.
        divider.translationY = clockScale * dividerTranslationY
        divider.setBackgroundColor(0xFFD8D8D8.toInt())
        val calendarContainer = binding.holder.llDate
        val containerLParams = calendarContainer.layoutParams as x0.g
        containerLParams.horizontalBias = 0.74f
        calendarContainer.layoutParams = containerLParams
        // Zero padding replaces the 4/3 dp padding that the other themes set, so it must be
        // cleared here rather than inherited.
        calendarContainer.setPadding(0, 0, 0, 0)
    }

    override fun onPrimaryFlagChanged(primaryFlagEnabled: Boolean) {
        // GONE removes the date block and its background from layout, and both always switch
        // together.
        binding.holder.llDate.visibility = if (primaryFlagEnabled) VISIBLE else GONE
        binding.holder.dateBg.visibility = if (primaryFlagEnabled) VISIBLE else GONE
    }

}
