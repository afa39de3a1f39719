/*
 * A floating capsule that shows a timer indicator icon and the timer text side by side. Both are
 * driven by snapshots from the shared ToolboxViewModel, which it observes with observeForever
 * between attach and detach. Assigning uiConfig restyles the capsule. A PHYSICAL style gets a
 * light or dark drawable with 13.px padding, and any other style gets a translucent rounded shape
 * with 6.px padding. The text turns dark only for PHYSICAL combined with LIGHT.
 */
package tech.solviria.clock.android.module.clock

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.lifecycle.Observer
import app.clock.model.ClockUiConfig
import tech.solviria.clock.android.models.ClockStyle
import tech.solviria.clock.android.models.ClockTheme
import tech.solviria.clock.android.module.toolbox.GeneralTimerStatus
import tech.solviria.clock.android.module.toolbox.TimerComposables
import tech.solviria.clock.android.module.toolbox.ToolboxViewModel
import tech.solviria.clock.android.module.toolbox.TimerSnapshot
import tech.solviria.mdclock_android.R
import app.clock.ui.NavigationClickListener
import ui.ToolboxIndicatorView
import dimens.px
import dimens.pxFloat

class ToolboxFloatingCapsule @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayoutCompat(context, attrs) {
    private val toolboxVM: ToolboxViewModel by lazy { ToolboxViewModel.instance }

    private val indicatorView = ToolboxIndicatorView(context)

    private val timeText = AppCompatTextView(context).apply {
        textSize = 16f
    }

    var uiConfig: ClockUiConfig = ClockUiConfig()
        set(value) {
            field = value
            indicatorView?.uiConfig = value
            // resolve() is called again for each check. The padding set in either branch replaces
            // the 6.px set in init.
            if (uiConfig.resolve().style == ClockStyle.PHYSICAL) {
                setBackgroundResource(if (uiConfig.resolve().theme == ClockTheme.LIGHT) R.drawable.bg_toolbox_capsule_physical_light else R.drawable.bg_toolbox_capsule_physical_dark)
                (6 + 7).px.let { setPadding(it, it, it, it) }
            } else {
                val shape = GradientDrawable().apply {
                    setColor(0x331C1C1F)  // 设定填充颜色
                    cornerRadius = 16.pxFloat    // 圆角
                }

                background = shape
                6.px.let { setPadding(it, it, it, it) }
            }
            // Example: FLAT with a LIGHT theme still gets white text, because both conditions must
            // hold. toInt() is needed because 0xFF… literals exceed Int.MAX_VALUE and are typed
            // Long.
            timeText.setTextColor(
                if (
                    uiConfig.resolve().style == ClockStyle.PHYSICAL &&
                    uiConfig.resolve().theme == ClockTheme.LIGHT
                ) 0xFF1C1C1C.toInt()
                else 0xFFFFFFFF.toInt()
            )
        }

    /**
     * The observer sets this to 0 when the timer is IDLE and to 1 otherwise. Only this class can
     * write it, and each write invalidates the view.
     */
    var alphaMultiple: Float = 0f
        private set(value) {
            field = value
            invalidate()
        }

    val toolboxObserver = Observer<TimerSnapshot> { state ->
        alphaMultiple = if (state.status == GeneralTimerStatus.IDLE) 0f else 1f
        indicatorView.update(state)
        // The text is refreshed on every snapshot, idle ones included, by formatting
        // state.startMillis with false as the first argument.
        timeText.setText(TimerComposables.formatTime(false, state.startMillis))
    }

    init {
        orientation = HORIZONTAL                    // icon 与文字横向排列
        gravity = Gravity.CENTER
        alpha = 0f                                 // 初始隐藏，等待 LiveData 通知
        // This padding applies only until the first uiConfig assignment, whose setter replaces it.
        6.px.let { setPadding(it, it, it, it) }

        // ① icon
        addView(
            indicatorView,
            LayoutParams(20.px, 20.px)
        )

        // ② timer text
        addView(
            timeText,
            LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT
            ).apply { marginStart = 6.px }
        )

        setOnClickListener(NavigationClickListener(context, 2))
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        toolboxVM.timerSnapshot.observeForever(toolboxObserver)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        toolboxVM.timerSnapshot.removeObserver(toolboxObserver)
    }
}
