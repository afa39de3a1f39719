/*
 * A toolbox button that lays a ToolboxIndicatorView over its icon and feeds it timer snapshots
 * from the shared ToolboxViewModel. The observer is added with observeForever when the button
 * attaches to a window and removed when it detaches. Updates therefore arrive only while the
 * button is attached, with no lifecycle owner involved. These two calls must stay paired, or the
 * LiveData keeps a reference to the view.
 */
package tech.solviria.clock.android.module.clock

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import androidx.lifecycle.Observer
import tech.solviria.clock.android.module.toolbox.TimerSnapshot
import tech.solviria.clock.android.module.toolbox.ToolboxViewModel
import tech.solviria.clock.android.widget.MDButton
import tech.solviria.mdclock_android.R
import app.clock.ui.NavigationClickListener
import ui.ToolboxIndicatorView

class ToolboxButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : MDButton(context, attrs, defStyleAttr) {
    /**
     * Because this is lazy, the singleton is first read in onAttachedToWindow rather than during
     * construction.
     */
    private val toolboxVM: ToolboxViewModel by lazy { ToolboxViewModel.instance }

    // 计时状态指示器，覆盖在按钮图标上
    val indicatorView = ToolboxIndicatorView(context).apply {
        alpha = 0f               // 初始隐藏,等 ViewModel 通知
    }

    private val toolboxObserver =
        Observer<TimerSnapshot> { state ->
            indicatorView.update(state)
        }

    init {
        setIcon(R.drawable.ic_icon_toolbox_20)
        setOnClickListener(NavigationClickListener(context, 1))

        // 添加悬浮指示器，居中覆盖在按钮上
        addView(
            indicatorView,
            FrameLayout.LayoutParams(iconSize, iconSize).apply { gravity = Gravity.CENTER }
        )
    }

    /**
     * This overrides the MDButton theming hook, so the indicator takes on the button's uiConfig
     * every time the button re-themes.
     */
    override fun applyTheme() {
        super.applyTheme()
        // 父类构造期间调用时指示器尚未创建
        indicatorView?.uiConfig = uiConfig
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
