/*
 * Builds a neumorphism-style analog clock face on BaseClockView2: it inflates a layout, collects
 * the face's child views into a ClockFrameBinding wrapped by CartoonBinding, and sizes them by one
 * screen-derived scale factor. applyUiConfig swaps light or dark artwork and colours,
 * onPrimaryFlagChanged shows or hides the date block, and applyTime turns the shared calendar into
 * hand rotations and date text. The second hand is moved only through handAnimator, which plays a
 * short overshoot-and-return on each update. Construction must assign binding, clockScale and
 * handAnimator before super.bindViews() runs.
 */
package app.clock.neumorphism

import android.animation.ValueAnimator
import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Configuration
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import androidx.viewbinding.ViewBindings
import app.clock.binding.CartoonBinding
import app.clock.engine.TimeChange
import app.clock.layout.ClockFrameBinding
import app.clock.model.ClockItem
import app.clock.model.WeekdayNames
import timeutil.CalendarUtils
import app.clock.ui.BaseClockView2
import util.ViewUtils
import com.google.android.gms.internal.measurement.z5_2
import tech.solviria.clock.android.models.ClockTheme
import tech.solviria.clock.android.models.ClockType
import tech.solviria.mdclock_android.R
import java.util.Calendar
import kotlin.math.roundToInt

/**
 * One instance per clock face; the layout is inflated with attachToRoot false and then added
 * explicitly, so root is the single direct child of this view.
 */
class NeumorphismClockView(context: Context) : BaseClockView2(context, null, 0) {

    /**
     * Set once in init and reused by applyUiConfig, onPrimaryFlagChanged, applyTime and the
     * animator listener.
     */
    val binding: CartoonBinding
    /**
     * Multiplier applied to every dp size and text size below; it is computed once from the
     * display metrics at construction and not recomputed on later configuration changes.
     */
    override val clockScale: Float
    /**
     * Animates only the second hand's rotation; its start and end values are replaced on every
     * applyTime call.
     */
    private val handAnimator: ValueAnimator
    override val type = ClockType.NEUMORPHISM

    init {
        val root = LayoutInflater.from(context).inflate(R.layout.layout_clock_neumorphism, this, false)
        addView(root)

        // 缺少必需的子视图时抛出 NullPointerException
        fun <T : View> requireView(parent: View, id: Int): T =
            ViewBindings.findChildViewById<T>(parent, id)
                ?: throw NullPointerException("Missing required view with ID: " + parent.resources.getResourceName(id))

        // 1. 初始化视图
        requireView<View>(root, R.id.battery)
        // The battery view above and the setting, toolbox and capsule views below are only checked
        // for presence and not kept, so a layout without them fails here with the resource name in
        // the message.
        val frameContainer = requireView<View>(root, R.id.frameContainer)
        val center = requireView<View>(frameContainer, R.id.center)
        val clockPanel = requireView<ImageView>(frameContainer, R.id.clockPanel)
        val dateBg = requireView<View>(frameContainer, R.id.dateBg)
        val dayOfMonth = requireView<TextView>(frameContainer, R.id.dayOfMonth)
        val divider = requireView<View>(frameContainer, R.id.divider)
        val hourHand = requireView<View>(frameContainer, R.id.hourHand)
        val llDate = requireView<LinearLayout>(frameContainer, R.id.llDate)
        val minuteHand = requireView<View>(frameContainer, R.id.minuteHand)
        val secondHand = requireView<View>(frameContainer, R.id.secondHand)
        val weekday = requireView<TextView>(frameContainer, R.id.weekday)
        val frame = ClockFrameBinding()
        frame.center = center
        frame.clockPanel = clockPanel
        frame.dateBg = dateBg
        frame.dayOfMonth = dayOfMonth
        frame.divider = divider
        frame.hourHand = hourHand
        frame.llDate = llDate
        frame.minuteHand = minuteHand
        frame.secondHand = secondHand
        frame.weekday = weekday
        requireView<View>(root, R.id.settingButton)
        requireView<View>(root, R.id.toolboxButton)
        requireView<View>(root, R.id.toolboxCapsule)
        binding = CartoonBinding(frame)

        // 2. 初始化 Scale
        if (resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
            val metrics = resources.displayMetrics
            val width = metrics.widthPixels.toFloat()
            val worldSize = width / metrics.density
            // Portrait passes the height and the width-based dp size; the landscape branch swaps
            // the axes, so both orientations feed the same physical screen edges. Example: 1080 px
            // wide at density 3 gives 360 dp and a ratio of 360 / 355 ≈ 1.014.
            clockScale = z5_2.a(metrics.heightPixels, metrics.density, 532f, worldSize / 355f)
        } else {
            val metrics = resources.displayMetrics
            val width = metrics.heightPixels.toFloat()
            val worldSize = width / metrics.density
            clockScale = z5_2.a(metrics.widthPixels, metrics.density, 532f, worldSize / 355f)
        }

        // 3. 初始化 Animator
        handAnimator = ValueAnimator.ofFloat(0f, 0f).apply {
            // The listener reads binding on each frame, so binding must already be assigned, which
            // it is above.
            addUpdateListener { updater ->
                val value = updater.animatedValue as Float
                binding.frameContainer.secondHand.rotation = value
            }
            // 60 ms in total for the out-and-back motion set by applyTime.
            duration = 60
        }

        // Runs only after every val above has its value, so any override the base class calls from
        // here sees a ready binding, scale and animator; the sizing that follows is applied after
        // it.
        super.bindViews()

        // 4. 初始化 View Size
        clockPanel.updateLayoutParams<ConstraintLayout.LayoutParams> {
            // Example: with clockScale 1.014 and density 3, 350 dp becomes 1050 px times 1.014,
            // rounded to 1065 px.
            width = (ViewUtils.convertDpToPixels(350) * clockScale).roundToInt()
        }

        hourHand.updateLayoutParams<ConstraintLayout.LayoutParams> {
            width = (ViewUtils.convertDpToPixels(22) * clockScale).roundToInt()
        }

        minuteHand.updateLayoutParams<ConstraintLayout.LayoutParams> {
            width = (ViewUtils.convertDpToPixels(22) * clockScale).roundToInt()
        }

        secondHand.updateLayoutParams<ConstraintLayout.LayoutParams> {
            width = (ViewUtils.convertDpToPixels(22) * clockScale).roundToInt()
        }

// 设置 center 大小
        center.updateLayoutParams<ConstraintLayout.LayoutParams> {
            width = (ViewUtils.convertDpToPixels(30) * clockScale).roundToInt()
        }

        // The size is given in dip, so the scale multiplies a dp value and the system applies
        // density on top.
        weekday.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13f * clockScale)
        dayOfMonth.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13f * clockScale)

// 调整 divider 的 LayoutParams (margin)
        val dividerParams = divider.layoutParams as ViewGroup.MarginLayoutParams
        dividerParams.width = (ViewUtils.convertDpToPixels(2) * clockScale).roundToInt()
        dividerParams.height = (ViewUtils.convertDpToPixels(8) * clockScale).roundToInt()
        dividerParams.setMarginStart((ViewUtils.convertDpToPixels(3) * clockScale).roundToInt())
        dividerParams.setMarginEnd((ViewUtils.convertDpToPixels(3) * clockScale).roundToInt())
        // Reassigning layoutParams makes the view take the changed size and margins on the next
        // layout pass.
        divider.layoutParams = dividerParams

// 调整 llDate 的 padding
        val paddingStart = (ViewUtils.convertDpToPixels(4) * clockScale).roundToInt()
        val paddingVertical = (ViewUtils.convertDpToPixels(3) * clockScale).roundToInt()
        val paddingEnd = (ViewUtils.convertDpToPixels(4) * clockScale).roundToInt()
        // Vertical padding is shared by top and bottom; start and end use the same 4 dp value.
        llDate.setPadding(paddingStart, paddingVertical, paddingEnd, paddingVertical)

    }

    /**
     * Runs the base configuration first, then picks artwork by theme: LIGHT gets the light set,
     * and every other theme value falls to the dark set.
     */
    override fun applyUiConfig() {
        super.applyUiConfig()
        val frame = binding.frameContainer
        when (uiConfig.currentType.theme) {
            ClockTheme.LIGHT -> {
                frame.secondHand.setBackgroundResource(R.drawable.img_neumorphism_second_hand_light)
                frame.hourHand.setBackgroundResource(R.drawable.img_neumorphism_hour_hand_light)
                frame.minuteHand.setBackgroundResource(R.drawable.img_neumorphism_minute_hand_light)
                frame.center.setBackgroundResource(R.drawable.img_neumorphism_center_light)
                frame.clockPanel.setImageResource(R.drawable.img_neumorphism_clock_panel_light)
                frame.dateBg.setBackgroundResource(R.drawable.img_neumorphism_light_date_bg)

                // 设置文本颜色
                frame.weekday.setTextColor(0xFF8E9DAF.toInt())
                frame.dayOfMonth.setTextColor(0xFF8E9DAF.toInt())

                // 设置 divider 背景 (圆角纯色 drawable)
                val gradientDrawableLight = GradientDrawable()
                gradientDrawableLight.setColor(ColorStateList.valueOf(0xFFB3C0CE.toInt()))
                gradientDrawableLight.setCornerRadius(ViewUtils.cornerRadius(1))
                frame.divider.background = gradientDrawableLight
            }
            else -> {
                frame.secondHand.setBackgroundResource(R.drawable.img_neumorphism_second_hand_dark)
                frame.hourHand.setBackgroundResource(R.drawable.img_neumorphism_hour_hand_dark)
                frame.minuteHand.setBackgroundResource(R.drawable.img_neumorphism_minute_hand_dark)
                frame.center.setBackgroundResource(R.drawable.img_neumorphism_center_dark)
                frame.clockPanel.setImageResource(R.drawable.img_neumorphism_clock_panel_dark)
                frame.dateBg.setBackgroundResource(R.drawable.img_neumorphism_dark_date_bg)

                // 设置文本颜色
                frame.weekday.setTextColor(0xFF424242.toInt())
                frame.dayOfMonth.setTextColor(0xFF424242.toInt())

                // 设置 divider 背景 (圆角纯色 drawable)
                val gradientDrawableDark = GradientDrawable()
                gradientDrawableDark.setColor(ColorStateList.valueOf(0xFF333333.toInt()))
                gradientDrawableDark.setCornerRadius(ViewUtils.cornerRadius(1))
                frame.divider.background = gradientDrawableDark
            }
        }
    }

    override fun getClockConfig(): ClockItem = ClockItem.neumorphismClock

    /**
     * GONE rather than INVISIBLE, so the hidden date block also gives up its layout space.
     */
    override fun onPrimaryFlagChanged(isPrimary: Boolean) {
        val frame = binding.frameContainer
        frame.llDate.visibility = if (isPrimary) VISIBLE else GONE
        frame.dateBg.visibility = if (isPrimary) VISIBLE else GONE
    }

    /**
     * Reads the shared calendar from the base class.
     */
    override fun applyTime(timeChange: TimeChange, isClick: Boolean) {
        val frame = binding.frameContainer
        val hours = CalendarUtils.getHour(calendar, false)
        val minute = calendar.get(Calendar.MINUTE)
        val second = calendar.get(Calendar.SECOND)

        // 计算小时角度
        val hourAngle = (hours * 30.0f + minute * 0.5f)
        // Each hour is 30 degrees plus 0.5 degrees per minute; example 3:30 gives 90 + 15 = 105.
        // An hour value of 15 gives 450 + 15, which a View renders the same as 105.
        frame.hourHand.rotation = hourAngle

        // 计算分钟角度
        val minuteAngle = (minute * 6 + second * 0.1f)
        // Six degrees per minute plus 0.1 per second; example 15 min 30 s gives 90 + 3 = 93.
        frame.minuteHand.rotation = minuteAngle

        // 计算秒
        val secondAngle = (second * 6f)

        // The hand overshoots by 1.5 degrees and comes back, so with 20 s the animation runs 120 →
        // 121.5 → 120 and ends on the exact second position.
        val targetSecondAngle = secondAngle + 1.5f
        handAnimator.setFloatValues(secondAngle, targetSecondAngle, secondAngle)
        handAnimator.start()

        // 更新 weekday
        val weekday = WeekdayNames.names[CalendarUtils.getWeekdayIndex(calendar)].uppercase()
        // The name comes from the index that CalendarUtils returns into WeekdayNames.names and is
        // shown in upper case.
        frame.weekday.text = weekday

        // 更新 dayOfMonth
        val dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH).toString()
        // The day number is passed as text, for example "7", together with 2 to r_2.C, and the
        // result is shown.
        frame.dayOfMonth.text = kotlin.text.r_2.C(2, dayOfMonth)
    }

}
