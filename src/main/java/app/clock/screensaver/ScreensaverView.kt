/*
 * Shows a screensaver clock whose time and logo block drifts across the screen. Two settings
 * observers, for custom text and size, are added in registerSettings and removed in
 * unregisterSettings, and applyTime rewrites the hour and minute text. Each bounce animates a
 * linear move toward an edge picked by the direction. Its end action recolors the block and calls
 * bounce again, so the chain continues once started.
 */
package app.clock.screensaver

import android.content.Context
import android.view.LayoutInflater
import android.view.animation.LinearInterpolator
import androidx.privacysandbox.ads.adservices.java.internal.OutlineHelper
import app.clock.engine.TimeChange
import app.clock.model.ClockItem
import app.clock.ui.BaseClockView2
import tech.solviria.mdclock_android.databinding.LayoutClockScreensaverBinding as AirplaneLargeBinding
import clocksettings.ClockSettings
import kotlin.math.sqrt
import kotlin.random.Random
import palette.ColorHelper
import tech.solviria.clock.android.models.ClockType
import tech.solviria.clock.android.module.clock.screensaver.HitDirection
import timeutil.CalendarUtils

class ScreensaverView(
    context: Context,
) : BaseClockView2(context, null, 0) {
    /**
     * Property initializers run in declaration order, so the binding is inflated and attached
     * before init calls bindViews.
     */
    val binding = AirplaneLargeBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        super.bindViews()
    }

    /**
     * The same observer instances passed to registration must be passed to removal.
     */
    val timeObserver1 = ScreensaverObserver(this, 0)
    val timeObserver2 = ScreensaverObserver(this, 1)
    val clockType = ClockType.SCREENSAVER

    override val type: ClockType
        get() = clockType

    override fun getClockConfig(): ClockItem = ClockItem.screensaverClock

    // 注册监听器
    override fun registerSettings() {
        super.registerSettings()
        ClockSettings.observeStringPrefWithMode(ClockSettings.dvdCustomText, lockScreen, timeObserver1)
        ClockSettings.observeBooleanPrefWithMode(ClockSettings.dvdLarge, lockScreen, timeObserver2)
    }

    // 刷新界面
    override fun applyTime(
        currentTime: TimeChange,
        isScreenOn: Boolean,
    ) {
        val calendar = calendar

        // Field 12 is the minute, and both parts are padded to two digits, so 9 hours 5 minutes
        // shows as 09:05 followed by a space.
        binding.tvTime.text = CalendarUtils.displayHour(calendar, isHour24Enabled()).toString().padStart(2, '0') +
            ":" + calendar.get(12).toString().padStart(2, '0') + " "
    }

    // 反注册监听器
    override fun unregisterSettings() {
        super.unregisterSettings()
        ClockSettings.removeStringPrefObserver(ClockSettings.dvdCustomText, timeObserver1)
        ClockSettings.removeBooleanPrefObserver(ClockSettings.dvdLarge, timeObserver2)
    }

    /**
     * 弹跳，为组件的位移制作动画
     */
    fun bounce(direction: HitDirection) {
        val binding = binding
        // 开始位置 x &y
        val startTranslationX = binding.dvd.translationX
        val rootView = binding.root
        val dvdContainer = binding.dvd

        // 移动到目标位置 x&y
        var translationX = rootView.right - dvdContainer.width - dvdContainer.translationX
        val startTranslationY = dvdContainer.translationY
        var translationY =
            rootView.bottom - dvdContainer.height - dvdContainer.translationY
        // 根据方向决定要跑哪一个区域
        when (direction) {
            HitDirection.LEFT_TOP -> {
                // Negating the current offset brings the translation back to zero.
                translationX = -startTranslationX
                translationY = -(jitter(startTranslationY))
            }

            HitDirection.RIGHT_TOP -> {
                translationY = -(jitter(startTranslationY))
            }

            HitDirection.TOP_LEFT -> {
                translationX = -(jitter(startTranslationX))
                translationY = -startTranslationY
            }

            HitDirection.TOP_RIGHT -> {
                translationY = -startTranslationY
                translationX = jitter(translationX)
            }

            HitDirection.LEFT_BOTTOM -> {
                translationX = -startTranslationX
                translationY = jitter(translationY)
            }

            HitDirection.RIGHT_BOTTOM -> {
                translationY = jitter(translationY)
            }

            HitDirection.BOTTOM_LEFT -> {
                translationX = -(jitter(startTranslationX))
            }

            HitDirection.BOTTOM_RIGHT -> {
                translationX = jitter(translationX)
            }
        }
        // 计算距离
        val distance = sqrt(translationX * translationX + translationY * translationY)
        // Duration in milliseconds is distance times density, so a 300 px move at density 2 takes
        // 600 ms; with the linear interpolator the speed stays constant.
        val duration = (distance * context.resources.displayMetrics.density)
        // The next color is picked now and applied by the end action when this move finishes.
        val color = ColorHelper.nextColor(binding.tvTime.currentTextColor)

        dvdContainer.animate().translationXBy(translationX).translationYBy(translationY)
            .setInterpolator(LinearInterpolator()).setDuration(duration.toLong())
            .withEndAction(ScreensaverRunnable(binding, color, this, direction)).start()
    }

    companion object {
        // ARGB 颜色值
        @JvmField
        val corner: Set<Int> = setOf(
            -1,
            -1769505,
            -5446,
            -17728,
            -476417,
            -4937473,
            -6374657,
        )

        // 用来抖动的值
        @JvmStatic
        fun jitter(someValue: Float): Float {
            // For someValue 100, combine receives 80, 20, a random float in [0, 1) and 20 again.
            val jitterAmount = 0.2f * someValue
            return OutlineHelper.combine(someValue * 0.8f, jitterAmount, Random.nextFloat(), jitterAmount)
        }
    }

}
