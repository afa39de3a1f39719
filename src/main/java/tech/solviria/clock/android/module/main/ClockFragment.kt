/*
 * Builds one pager page's clock view from its "position" argument, and reuses the activity's
 * current theme only when the activity's selected clock has the same type as this page. It shares
 * the activity-scoped LiveDataHolderViewModel with MainUI and the other pages. Theme changes made
 * in the clock view are written into themeState, and on resume the page writes its own theme back
 * with enabled set to false. onCreateView must run first, since it sets clockType and produces the
 * view that onViewCreated observes and posts to.
 */
package tech.solviria.clock.android.module.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import app.clock.model.ClockItem
import app.clock.ui.ClockSwipeLayout
import com.bumptech.glide.c_2
import tasks.ClockFragmentTask
import tech.solviria.clock.android.models.ClockType
import tech.solviria.clock.android.module.clock.neon.ClockObserver
import app.theme.LiveDataHolderViewModel

class ClockFragment : Fragment() {
    /**
     * activityViewModels returns the same instance that MainUI and every other page use.
     */
    private val viewModel: LiveDataHolderViewModel by activityViewModels()

    // 来自传参
    lateinit var clockType: ClockType

    override fun onResume() {
        super.onResume()

        (view as? ClockSwipeLayout)?.let {
            it.scheduleHideButtons()
            // fragment被恢复时，用当前时钟视图的主题更新状态
            viewModel.themeState.value = viewModel.themeState.value?.apply {
                theme = it.clockView.clockView.uiConfig.theme
                c_2.t("fragment resume, current theme:$theme")
                enabled = false
            }
        }
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // 直接监听 ViewModel 里的 nextThemeState
        viewModel.nextThemeState.observe(viewLifecycleOwner, ClockObserver(1, view, this))

        // post defers the task until the view is attached and has gone through layout.
        view.post(ClockFragmentTask(this, 23, view))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // 获取真实的 ClockType（根据位置获取）
        val position = arguments?.getInt("position") ?: 0
        // A missing argument falls back to position 0. A position outside allClocks throws.
        this.clockType = ClockItem.allClocks[position].type

        // 检查 clockState 是否匹配当前的 clockType
        // 只有在匹配的情况下才使用主题，否则使用默认主题
        val uiConfig = if (viewModel.clockState.value?.type == this.clockType) {
            val target = viewModel.themeState.value?.theme
            c_2.t("fragment init, target theme:$target")
            // Null when no theme matches the target, and then createClockView uses the provider's
            // first theme.
            ClockRegistry.providers[this.clockType]?.themes?.find { it.theme == target }
        } else {
            // 如果 ViewModel 中的状态不匹配（例如初始化用了 NEON 但当前请求的是 FLIP），则使用默认配置
            null
        }

        c_2.t("fragment init, type: $clockType, theme: $uiConfig")

        // Returns null when no provider is registered for clockType. With no view, onResume's cast
        // yields null and its update is skipped.
        return ClockRegistry.createClockView(requireContext(), clockType, uiConfig)?.apply {
            // Theme changes from the clock view are pushed into the activity-scoped themeState so
            // other observers see them.
            this.clockChange = { callback ->
                this@ClockFragment.let {
                    it.viewModel.themeState.value = callback
                }
            }
        }
    }
}
