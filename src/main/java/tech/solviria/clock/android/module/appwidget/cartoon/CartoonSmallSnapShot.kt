/*
 * Renders the small cartoon clock widget as an in-app view, following the same flow as the large
 * snapshot with fewer parts. Construction inflates the layout and sets the bundled font on the
 * date and weekday texts. applyTheme chooses drawables and one color from the resolved theme's
 * ordinal, and bindConfig rotates the hands and fills the texts from a Calendar. The rounded
 * background is built here, and the second hand gets its color by tint rather than from a
 * per-theme drawable.
 */
package tech.solviria.clock.android.module.appwidget.cartoon

import app.ui.LayoutWidgetCartoonClockSmallBinding
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import app.clock.model.ClockItem
import app.clock.model.WeekdayNames
import com.bumptech.glide.e_2
import widget.ClockPreviewView
import util.ViewUtils
import tech.solviria.clock.android.module.appwidget.ClockWidget
import tech.solviria.clock.android.module.appwidget.WidgetStyleType
import tech.solviria.mdclock_android.R
import timeutil.CalendarUtils
import widget2.WidgetConfig
import app.font.FontCache
import java.util.Calendar

/** 卡通时钟小号组件快照视图。*/
class CartoonSmallSnapShot(
    context: Context,
    attrs: AttributeSet?,
) : ClockPreviewView(context, attrs) {

    /**
     * The layout is inflated without attaching, added with addView, then bound. The font is set
     * once here, so theme changes only recolor the texts.
     */
    @JvmField
    val binding: LayoutWidgetCartoonClockSmallBinding = LayoutWidgetCartoonClockSmallBinding.bind(
        LayoutInflater.from(context).inflate(R.layout.layout_widget_cartoon_clock_small, this, false)
            .apply { addView(this) }
    ).apply {
        val typeface = FontCache.loadTypeface("PaytoneOne-Regular.ttf")
        dateText.typeface = typeface
        weekText.typeface = typeface
    }

    /**
     * Same clock item as the large snapshot, but in the SMALL style.
     */
    override fun getClock(): ClockWidget = ClockWidget(ClockItem.cartoonClock, WidgetStyleType.SMALL)

    /**
     * 设置四角背景颜色
     */
    private fun setCornerBackground(color: Int) {
        // In transparent mode the background is dropped entirely; otherwise a rectangle with 12dp
        // corners is filled with the theme color.
        val background = if (transparent) {
            null
        } else {
            GradientDrawable().apply {
                setColor(color)
                cornerRadius = ViewUtils.dpToPx(12).toFloat()
            }
        }
        binding.widgetContainer.background = background
    }

    /**
     * 按当前主题应用资源与颜色。
     */
    override fun applyTheme() {
        // 按 ClockTheme 的序号切换配色
        when (uiConfig.resolveTheme().theme.ordinal) {
            // The palette is keyed on the ClockTheme ordinal, so the enum order matters. Ordinals
            // other than 7 and 5 get the default set with a white background and black tint.
            7 -> {
                setCornerBackground(0xFFE2E7F9.toInt())
                binding.clockDisk.setBackgroundResource(R.drawable.ic_cartoon_clock_disk_blue)
                applyTintColor(0xFF0E37BC.toInt())
                binding.star1.setImageResource(R.drawable.ic_clock_cartoon_star_blue)
                binding.hourHand.setImageResource(R.drawable.ic_cartoon_hourhand_blue)
                binding.minHand.setImageResource(R.drawable.ic_cartoon_minhand_blue)
                // The second hand keeps one drawable for all themes and is tinted with the same
                // color passed to applyTintColor.
                binding.secHand.setImageTintList(ColorStateList.valueOf(0xFF0E37BC.toInt()))
            }

            5 -> {
                setCornerBackground(0xFFD8F6E0.toInt())
                binding.clockDisk.setBackgroundResource(R.drawable.ic_cartoon_clock_disk_green)
                applyTintColor(0xFF00973C.toInt())
                binding.star1.setImageResource(R.drawable.ic_clock_cartoon_star_green)
                binding.hourHand.setImageResource(R.drawable.ic_cartoon_hourhand_green)
                binding.minHand.setImageResource(R.drawable.ic_cartoon_minhand_green)
                binding.secHand.setImageTintList(ColorStateList.valueOf(0xFF00973C.toInt()))
            }

            else -> {
                setCornerBackground(0xFFFFFFFF.toInt())
                binding.clockDisk.setBackgroundResource(R.drawable.ic_cartoon_clock_disk)
                applyTintColor(0xFF000000.toInt())
                binding.star1.setImageResource(R.drawable.ic_clock_cartoon_star)
                binding.hourHand.setImageResource(R.drawable.ic_cartoon_hourhand)
                binding.minHand.setImageResource(R.drawable.ic_cartoon_minhand)
                binding.secHand.setImageTintList(ColorStateList.valueOf(0xFF000000.toInt()))
            }
        }
    }

    /**
     * 绑定时间配置到视图（指针、文字等）。
     */
    override fun bindConfig(now: Calendar, config: WidgetConfig?) {
        super.bindConfig(now, config)
        if (preview) {
            listOf(binding.hourHand, binding.minHand, binding.secHand).forEach {
                it.visibility = View.VISIBLE
            }
            // Example at 9:45:40: hour = (45/60 + 9) * 30 = 292.5°, minute = 45*6 + 40*0.1 = 274°,
            // second = 40*6 = 240°. HOUR is the 12-hour field, so 21:45 yields the same angles.
            val h = now.get(Calendar.HOUR).toFloat()
            val m = now.get(Calendar.MINUTE).toFloat()
            val s = now.get(Calendar.SECOND).toFloat()
            val hourAngle = (m / 60f + h) * 30f
            binding.hourHand.rotation = hourAngle

            val minAngle = m * 6f + s * (6f / 60f)
            binding.minHand.rotation = minAngle

            val secAngle = s * 6f
            binding.secHand.rotation = secAngle
        } else {
            listOf(binding.hourHand, binding.minHand, binding.secHand).forEach {
                it.visibility = View.GONE
            }
        }
        // Each text is hidden on its own here, unlike the single wrapper used by the large
        // snapshot. The text is still assigned below, whatever the visibility.
        binding.dateText.visibility = View.VISIBLE.takeIf { displayDateEnable } ?: View.GONE
        binding.weekText.visibility = View.VISIBLE.takeIf { displayDateEnable } ?: View.GONE
        // This joins the month name (MONTH is zero-based and indexes monthNames directly), a
        // period, the day passed through e_2.J, and a closing period.
        binding.dateText.text = "${WeekdayNames.monthNames[now.get(Calendar.MONTH)]}" + ".${e_2.J(now.get(Calendar.DAY_OF_MONTH))}."
        binding.weekText.text = "${WeekdayNames.weekdayNames[CalendarUtils.dayOfWeekIndex(now)]}."
    }

    /**
     * Only tint lists and text colors are set; no drawable is tinted in place, unlike the large
     * snapshot.
     */
    fun applyTintColor(color: Int) {
        val colorList = ColorStateList.valueOf(color)
        binding.wave1.imageTintList = colorList
        binding.wave2.imageTintList = colorList
        binding.dateText.setTextColor(color)
        binding.weekText.setTextColor(color)
    }
}
