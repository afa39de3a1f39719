/*
 * Renders the large cartoon clock widget as an in-app view: construction inflates the layout into
 * this view and sets a bundled font on the two date texts. applyTheme picks a drawable set and one
 * tint color from the resolved theme's ordinal. bindConfig rotates the three hands and writes the
 * day and month/weekday texts from a Calendar. Both hooks read the preview, transparent,
 * displayDateEnable and uiConfig state inherited from ClockPreviewView. applyTintColor and
 * setPointImage are helper steps that applyTheme runs between its own resource swaps.
 */
package tech.solviria.clock.android.module.appwidget.cartoon

import app.ui.LayoutWidgetCartoonClockLargeBinding
import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.DrawableRes
import app.clock.model.ClockItem
import app.clock.model.WeekdayNames
import com.bumptech.glide.e_2
import graphics.TintUtils
import widget.ClockPreviewView
import widget.WidgetDrawables
import tech.solviria.clock.android.module.appwidget.ClockWidget
import tech.solviria.clock.android.module.appwidget.WidgetStyleType
import tech.solviria.mdclock_android.R
import timeutil.CalendarUtils
import widget2.WidgetConfig
import app.font.FontCache
import java.util.Calendar

/** 卡通时钟大号组件快照视图。*/
class CartoonLargeSnapShot(
    context: Context,
    attrs: AttributeSet?,
) : ClockPreviewView(context, attrs) {

    /**
     * The layout is inflated with attachToRoot false and then added by hand with addView, so it is
     * already a child of this view when bind wraps it. The font is loaded once here, so later
     * theme changes only alter the text color, never the typeface.
     */
    @JvmField
    val binding: LayoutWidgetCartoonClockLargeBinding =
        LayoutWidgetCartoonClockLargeBinding.bind(
            LayoutInflater.from(context).inflate(R.layout.layout_widget_cartoon_clock_large, this, false)
                .apply { addView(this) }
        ).apply {
            val typeface = FontCache.loadTypeface("PaytoneOne-Regular.ttf")
            dateView.typeface = typeface
            monthAndWeekView.typeface = typeface
        }

    /**
     * Identifies this snapshot as the cartoon clock in the LARGE style; the small snapshot differs
     * only in its WidgetStyleType.
     */
    override fun getClock(): ClockWidget = ClockWidget(ClockItem.cartoonClock, WidgetStyleType.LARGE)

    /**
     * 设置四角背景颜色
     */
    private fun setCornerBackground(color: Int) {
        // When transparent is set, the container gets no background at all, and the theme color
        // passed in is ignored.
        binding.widgetContainer.background =
            if (transparent) null else WidgetDrawables.createBackground(this, false, color)
    }

    /**
     * 按当前主题应用资源与颜色。
     */
    override fun applyTheme() {
        // 按 ClockTheme 的序号切换配色
        when (uiConfig.resolveTheme().theme.ordinal) {
            // This branches on the enum ordinal, so reordering the ClockTheme constants changes
            // which palette each theme receives. Any ordinal other than 7 or 5 falls through to
            // the default drawables with a white background and black tint.
            7 -> {
                setCornerBackground(0xFFE2E7F9.toInt())
                binding.clockDisk.setBackgroundResource(R.drawable.ic_cartoon_clock_disk_blue)
                binding.cartoonBookLeft.setImageResource(R.drawable.ic_clock_cartoon_book_blue)
                binding.cartoonRightBook.setImageResource(R.drawable.ic_clock_cartoon_book_blue)
                // applyTintColor recolors the fixed decorations and the date texts. The star,
                // points, art, hour hand and minute hand that follow are switched to differently
                // colored drawables instead of being tinted.
                applyTintColor(0xFF0E37BC.toInt())
                binding.star1.setImageResource(R.drawable.ic_clock_cartoon_star_blue)
                setPointImage(R.drawable.ic_cartoon_point_blue)
                binding.cartoonLeftView.setImageResource(R.drawable.ic_clock_cartoon_art_left_blue)
                binding.cartoonRightView.setImageResource(R.drawable.ic_clock_cartoon_art_right_blue)
                binding.hourHand.setImageResource(R.drawable.ic_cartoon_hourhand_blue)
                binding.minHand.setImageResource(R.drawable.ic_cartoon_minhand_blue)
            }

            5 -> {
                setCornerBackground(0xFFD8F6E0.toInt())
                binding.clockDisk.setBackgroundResource(R.drawable.ic_cartoon_clock_disk_green)
                binding.cartoonBookLeft.setImageResource(R.drawable.ic_clock_cartoon_book_green)
                binding.cartoonRightBook.setImageResource(R.drawable.ic_clock_cartoon_book_green)
                applyTintColor(0xFF00973C.toInt())
                binding.star1.setImageResource(R.drawable.ic_clock_cartoon_star_green)
                setPointImage(R.drawable.ic_cartoon_point_green)
                binding.cartoonLeftView.setImageResource(R.drawable.ic_clock_cartoon_art_left_green)
                binding.cartoonRightView.setImageResource(R.drawable.ic_clock_cartoon_art_right_green)
                binding.hourHand.setImageResource(R.drawable.ic_cartoon_hourhand_green)
                binding.minHand.setImageResource(R.drawable.ic_cartoon_minhand_green)
            }

            else -> {
                setCornerBackground(0xFFFFFFFF.toInt())
                binding.clockDisk.setBackgroundResource(R.drawable.ic_cartoon_clock_disk)
                binding.cartoonBookLeft.setImageResource(R.drawable.ic_clock_cartoon_book)
                binding.cartoonRightBook.setImageResource(R.drawable.ic_clock_cartoon_book)
                applyTintColor(0xFF000000.toInt())
                binding.star1.setImageResource(R.drawable.ic_clock_cartoon_star)
                setPointImage(R.drawable.ic_cartoon_point)
                binding.cartoonLeftView.setImageResource(R.drawable.ic_clock_cartoon_art_left)
                binding.cartoonRightView.setImageResource(R.drawable.ic_clock_cartoon_art_right)
                binding.hourHand.setImageResource(R.drawable.ic_cartoon_hourhand)
                binding.minHand.setImageResource(R.drawable.ic_cartoon_minhand)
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
            // HOUR is the 12-hour field (0 to 11). Example at 3:30:15: hour = (30/60 + 3) * 30 =
            // 105°, minute = 30*6 + 15*0.1 = 181.5°, second = 15*6 = 90°. The hour hand ignores
            // seconds, while the minute hand creeps 0.1° per second.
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
            // Outside preview mode, all three hands are removed from layout with GONE, leaving
            // only the dial and the date texts.
            listOf(binding.hourHand, binding.minHand, binding.secHand).forEach {
                it.visibility = View.GONE
            }
        }
        // The day of the month is passed through e_2.J and followed by a period.
        binding.dateView.text = "${e_2.J(now.get(Calendar.DAY_OF_MONTH))}."
        binding.monthAndWeekView.text = buildString {
            // Calendar.MONTH is zero-based (January is 0) and is used directly as the index into
            // monthNames. The weekday index comes from CalendarUtils.dayOfWeekIndex, not from the
            // raw DAY_OF_WEEK field. The result has two lines, month and then weekday, each ending
            // in a period.
            val month = WeekdayNames.monthNames[now.get(Calendar.MONTH)]
            val week = WeekdayNames.weekdayNames[CalendarUtils.dayOfWeekIndex(now)]
            val line2 = "$month.\n" + week + '.'
            append(line2)
        }
        // Both texts are filled even when hidden; only the wrapper's visibility follows
        // displayDateEnable.
        binding.textMetaArea.visibility = if (displayDateEnable) View.VISIBLE else View.GONE
    }

    /**
     * The eyes and the animated hand are tinted through whatever drawable they hold at call time.
     * The waves and fill points get an imageTintList, and both date texts take the same color.
     */
    fun applyTintColor(color: Int) {
        TintUtils.setTint(binding.cartoonLeftEyes.drawable, color)
        val colorList = ColorStateList.valueOf(color)
        binding.wave1.imageTintList = colorList
        binding.wave2.imageTintList = colorList
        binding.fiilPoint1.imageTintList = colorList
        binding.fiilPoint2.imageTintList = colorList

        TintUtils.setTint(binding.animHandView.drawable, color)
        binding.dateView.setTextColor(color)
        binding.monthAndWeekView.setTextColor(color)
    }

    /**
     * All three point views always share one drawable resource.
     */
    fun setPointImage(@DrawableRes resId: Int) {
        binding.point1.setImageResource(resId)
        binding.point2.setImageResource(resId)
        binding.point3.setImageResource(resId)
    }


}
