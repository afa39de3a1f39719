/*
 * Adjusts clock-screen views for system window insets. The kind picks the branch and also decides
 * what target must be. Each branch receives the view, its WindowInsets and an InitialPadding, and
 * adds the inset to the initial value rather than to the current margin, so repeated dispatches do
 * not stack up. Kinds 0 to 2 need a BaseClockView2 and set a margin on its bottom bar, paid hint
 * or settings button; any other kind needs a MainBinding and pads its clocks list.
 */
package app.clock.ui

import android.view.View
import android.view.WindowInsets
import tech.solviria.mdclock_android.databinding.ActivityMainBinding as MainBinding
import app.ui.LazyItemContent
import androidx.constraintlayout.widget.ConstraintLayout.LayoutParams as ConstraintLayoutParams
import app.font.InitialPadding
import dimens.dpInt

class ClockInsetsListener(
    private val kind: Int,
    private val target: Any,
) : LazyItemContent {

    /**
     * Arguments and target are cast without checks, so a kind paired with the wrong target throws
     * ClassCastException. Returns Unit in every branch.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        when (kind) {
            0 -> {
                val view = p1 as View
                val insets = p2 as WindowInsets
                val initial = p3 as InitialPadding
                val owner = target as BaseClockView2
                // A zero bottom inset falls back to 20.dpInt. For example, an inset of 48 with an
                // initial bottom of 16 gives a margin of 64, while an inset of 0 gives 20.dpInt +
                // 16.
                val bottomInset = insets.systemWindowInsetBottom.takeIf { it != 0 } ?: 20.dpInt
                val clockBottom = owner.clockBottomRef
                val params = clockBottom?.layoutParams as? ConstraintLayoutParams
                if (params != null) {
                    params.bottomMargin = bottomInset + initial.bottom
                    // Assigning the params back makes the view request a new layout with the
                    // changed margin.
                    owner.clockBottomRef?.layoutParams = params
                }
            }

            1 -> {
                val view = p1 as View
                val insets = p2 as WindowInsets
                val initial = p3 as InitialPadding
                val owner = target as BaseClockView2
                // Same fallback and sum as the bottom bar branch, applied to the paid hint.
                val bottomInset = insets.systemWindowInsetBottom.takeIf { it != 0 } ?: 20.dpInt
                val paidHint = owner.paidHintView
                val params = paidHint?.layoutParams as? ConstraintLayoutParams
                if (params != null) {
                    params.bottomMargin = bottomInset + initial.bottom
                    owner.paidHintView?.layoutParams = params
                }
            }

            2 -> {
                val view = p1 as View
                val insets = p2 as WindowInsets
                val initial = p3 as InitialPadding
                val owner = target as BaseClockView2
                val settingButton = owner.settingButtonRef
                val params = settingButton?.layoutParams as? ConstraintLayoutParams
                if (params != null) {
                    // The top inset has no fallback, so a zero inset leaves only the initial top.
                    params.topMargin = initial.top + insets.systemWindowInsetTop
                    owner.settingButtonRef?.layoutParams = params
                }
            }

            else -> {
                val view = p1 as View
                val insets = p2 as WindowInsets
                val initialPadding = p3 as InitialPadding
                val binding = target as MainBinding
                // Uses the same 20.dpInt fallback as the bottom bar branch.
                val bottomInset = insets.systemWindowInsetBottom.takeIf { it != 0 } ?: 20.dpInt
                val recyclerView = binding.clocksRecyclerView
                // Only the bottom padding changes; the other sides keep their current values.
                recyclerView.setPadding(
                    recyclerView.paddingLeft, recyclerView.paddingTop, recyclerView.paddingRight, initialPadding.bottom + bottomInset
                )
            }
        }
        return Unit
    }


}
