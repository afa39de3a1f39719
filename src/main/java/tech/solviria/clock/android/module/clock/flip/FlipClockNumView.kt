/*
 * Shows one digit as a stack of NumberView layers and flips it when the value changes. setNumber
 * either writes the new value straight into the full base layer or runs a two-step animation. In
 * that animation the top-half layer, loaded with the old value, shrinks vertically to nothing,
 * then the bottom-half layer grows back, and listeners attached to the first step can read
 * previousNum and currentNum. num holds the shown value and pendingNum the target; pendingNum is
 * set at once, while num catches up after the full duration. refresh pushes uiConfig to all four
 * layers and restyles the shadow and divider for the theme.
 */
package tech.solviria.clock.android.module.clock.flip

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import androidx.viewbinding.ViewBindings
import app.numbinding.FlipClockNumBinding as AirplaneLargeBinding
import app.clock.ui.GestureAnimationListener
import app.clock.engine.ClockUiHost
import clock.flip.ui.ViewAnimatorListener
import app.clock.model.ClockUiConfig
import tech.solviria.clock.android.models.ClockTheme
import tech.solviria.mdclock_android.R

/** 翻转数字视图，含分割线、阴影和主题配色。 */
class FlipClockNumView : FrameLayout, ClockUiHost {
    /**
     * Value last shown; during a flip it still holds the outgoing digit until the delayed update
     * runs.
     */
    @JvmField var num = 0
    @JvmField var pendingNum = 0
    /**
     * Total flip time in ms; the AnimatorSet gives each of its two steps half of it, 80 ms, played
     * one after the other.
     */
    private val WHOLE_ANIM_DURATION = 160L
    private val interpolator = LinearInterpolator()
    val binding: AirplaneLargeBinding
    /**
     * Both this flag and the caller's argument must be true for setNumber to animate; refresh also
     * passes it as the isLeft argument of themeColor, so it selects the divider color too.
     */
    var animate = true
    /**
     * Each assignment calls refresh, which restyles every layer immediately.
     */
    var uiConfig: ClockUiConfig = ClockUiConfig()
        set(value) {
            field = value
            refresh()
        }

    constructor(context: Context, attrs: AttributeSet?) : super(
        context, attrs, 0
    ) {
        val v = LayoutInflater.from(context).inflate(R.layout.layout_flip_clock_num_unit, this, false)
        addView(v)
        val baseNumberView = ViewBindings.findChildViewById<NumberView>(v, R.id.baseNumberView)
            ?: throw NullPointerException("Missing required view with ID: " + v.resources.getResourceName(R.id.baseNumberView))
        val bottomNumberView = ViewBindings.findChildViewById<NumberView>(v, R.id.bottomNumberView)
            ?: throw NullPointerException("Missing required view with ID: " + v.resources.getResourceName(R.id.bottomNumberView))
        val line = ViewBindings.findChildViewById<View>(v, R.id.line)
            ?: throw NullPointerException("Missing required view with ID: " + v.resources.getResourceName(R.id.line))
        val oldNumberView = ViewBindings.findChildViewById<NumberView>(v, R.id.oldNumberView)
            ?: throw NullPointerException("Missing required view with ID: " + v.resources.getResourceName(R.id.oldNumberView))
        val shadow = ViewBindings.findChildViewById<View>(v, R.id.shadow)
            ?: throw NullPointerException("Missing required view with ID: " + v.resources.getResourceName(R.id.shadow))
        val topNumberView = ViewBindings.findChildViewById<NumberView>(v, R.id.topNumberView)
            ?: throw NullPointerException("Missing required view with ID: " + v.resources.getResourceName(R.id.topNumberView))
        // the inflated root must be a FrameLayout
        v as FrameLayout
        binding = AirplaneLargeBinding(baseNumberView, bottomNumberView, line, oldNumberView, shadow, topNumberView, 2)

        // 初始状态：顶半、底半及旧数字视图隐藏
        topNumberView.visibility = INVISIBLE
        bottomNumberView.visibility = INVISIBLE
        oldNumberView.visibility = INVISIBLE

        // 绑定各视图的渲染样式（全量/顶半/底半）
        binding.baseNumberView.setStyle(NumberView.STYLE.FULL)
        binding.topNumberView.setStyle(NumberView.STYLE.TOP)
        binding.bottomNumberView.setStyle(NumberView.STYLE.BOTTOM)
        binding.oldNumberView.setStyle(NumberView.STYLE.BOTTOM)

        // Runs once with the default ClockUiConfig so the layers and divider are styled before any
        // config is assigned.
        refresh()
    }

    override fun refresh() {
        listOf(
            binding.baseNumberView,
            binding.topNumberView,
            binding.bottomNumberView,
            binding.oldNumberView,
        ).forEach { it.setUiConfig(uiConfig) }

        when (uiConfig.resolve().theme) {
            ClockTheme.SYSTEM, ClockTheme.LIGHT -> {
                binding.shadow.setBackgroundResource(R.drawable.bg_clock_flip_shadow_light)
            }

            ClockTheme.DARK -> {
                binding.shadow.setBackgroundResource(R.drawable.bg_clock_flip_shadow_dark)
            }

            ClockTheme.PURE_BLACK -> {
                (binding.line.layoutParams as? LayoutParams)?.let {
                    it.marginStart = 0
                    it.marginEnd = 0
                    binding.line.layoutParams = it
                }
                binding.shadow.background = ColorDrawable()
            }

            else -> {
                binding.shadow.background = ColorDrawable()
            }
        }
        binding.line.setBackgroundColor(themeColor(animate))
    }

    fun setNumber(num: Int, animate: Boolean) {
        // The check compares with num, the value shown, not with pendingNum.
        if (num == this.num) return
        pendingNum = num
        if (this.animate && animate) {
            // 1. 重置叠层透明度
            binding.topNumberView.alpha = 1f
            binding.bottomNumberView.alpha = 1f

            // 2. 顶半显示当前数字
            val oldNumStr = this.num.toString()
            binding.topNumberView.setNum(oldNumStr)

            // 3. 顶半翻转：从展开到折叠
            val oldOut = ObjectAnimator.ofFloat(binding.topNumberView, "scaleY", 1f, 0f).also {
                it.addListener(ViewAnimatorListener(0, this, binding))
                it.addListener(GestureAnimationListener(this, 2))
            }

            // 4. 底半翻转：从折叠到展开
            val newIn = ObjectAnimator.ofFloat(binding.bottomNumberView, "scaleY", 0f, 1f)

            AnimatorSet().apply {
                duration = WHOLE_ANIM_DURATION / 2
                interpolator = this@FlipClockNumView.interpolator
                playSequentially(oldOut, newIn)
            }.start()

            // 5. 动画结束后更新当前数字
            postDelayed({ this.num = pendingNum }, WHOLE_ANIM_DURATION)
        } else {
            binding.baseNumberView.run {
                setNum(num.toString())
            }
            // Without animation, num and pendingNum both end up equal to the new value, since
            // pendingNum was already set above.
            this.num = num
        }
    }

    /**
     * Two palettes keyed by isLeft: SYSTEM shares the LIGHT color when isLeft is true but the DARK
     * color when false, and PURE_BLACK or any other theme falls back to Color.BLACK.
     */
    fun themeColor(isLeft: Boolean): Int = when {
        isLeft -> when (uiConfig.resolve().theme) {
            ClockTheme.SYSTEM, ClockTheme.LIGHT -> 0xffd3dae4.toInt()
            ClockTheme.DARK -> 0xff1d1d1d.toInt()
            else -> Color.BLACK
        }

        else -> when (uiConfig.resolve().theme) {
            ClockTheme.LIGHT -> 0xffeaf0f7.toInt()
            ClockTheme.SYSTEM, ClockTheme.DARK -> 0xff262626.toInt()
            else -> Color.BLACK
        }
    }

    /**
     * Only the base layer gets this flag; the flipping layers do not.
     */
    fun setHourRule(hide: Boolean) {
        binding.baseNumberView.showHourRule = hide
    }

    fun setHourRuleText(text: String) {
        binding.baseNumberView.hourRule = text
    }

    /**
     * All four layers get the same side so the halves match the base layer during a flip.
     */
    fun setLeft(isLeft: Boolean) {
        listOf<NumberView>(binding.baseNumberView, binding.topNumberView, binding.bottomNumberView, binding.oldNumberView).forEach {
            it.setLeft(isLeft)
        }
    }

    // The flip listeners read the outgoing and incoming numbers under these names.
    val previousNum: Int get() = num
    val currentNum: Int get() = pendingNum

    companion object {
        const val DEFAULT_NUM = 0
    }
}
