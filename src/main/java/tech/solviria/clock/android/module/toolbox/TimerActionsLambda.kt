/*
 * Draws one of three pieces of timer UI, chosen by mode. The two untyped fields hold different
 * values in each mode. In mode 0 they carry a stop callback and an optional state that makes the
 * button primary when its value is true. In mode 1 they carry a reset callback and the view model.
 * In any other mode they carry statistics info and the view model for the sheet's dismiss action.
 * Both button modes wrap their callback in a CallbackAction kept through the composer, so clicks
 * reach that wrapper rather than the raw callback.
 */
package tech.solviria.clock.android.module.toolbox

import m5.d0
import na.M
import tech.solviria.mdclock_android.R

/**
 * Content shared by three call sites: mode 0 is the stop button item, mode 1 the
 * next-phase button item and any other mode the content of the finish bottom sheet.
 */
class TimerActionsLambda : Function3<Any?, androidx.compose.runtime.i_2, Int, Unit> {
    @JvmField val mode: Int
    /**
     * Holds the click callback in modes 0 and 1 and a TimerStatisticInfo otherwise. Each branch
     * casts it, so a value of the wrong type fails with a ClassCastException when invoke runs.
     */
    @JvmField val callbackOrInfo: Any?
    @JvmField val stateOrViewModel: Any?

    constructor(callbackOrInfo: Any?, mode: Int, stateOrViewModel: Any?) {
        this.mode = mode
        this.callbackOrInfo = callbackOrInfo
        this.stateOrViewModel = stateOrViewModel
    }

    /**
     * Fixes mode to 1, so this form always reaches the next-phase branch.
     */
    constructor(viewModel: ToolboxViewModel, onAddTimerReset: () -> Unit) {
        mode = 1
        stateOrViewModel = viewModel
        callbackOrInfo = onAddTimerReset
    }

    override fun invoke(scope: Any?, composer: androidx.compose.runtime.i_2, changed: Int) {
        when (mode) {
            0 -> {
                val lazyItemScope = scope as androidx.compose.foundation.lazy.c_2
                val composable = composer as androidx.compose.runtime.m_2
                var dirty = changed
                if ((changed and 0xE) == 0) {
                    dirty = dirty or if (composable.f(lazyItemScope)) 4 else 2
                }
                // Same check as the other button items: M replaces drawing only when dirty masked
                // with 91 equals 18 and y returns true.
                if ((dirty and 91) == 18 && composable.y()) {
                    composable.M()
                } else {
                    val label = M(composer, R.string.tool_timer_button_stop)
                    val icon = d0(composer, R.drawable.stop_20)
                    // Remembers the click handler until the callback changes.
                    composable.R(-595076714)
                    val onStop = callbackOrInfo as () -> Unit
                    val callbackChanged = composable.f(onStop)
                    var remembered = composable.H()
                    // A new CallbackAction with mode 10 is built and written back with b0 only
                    // when f returns true for the callback or H returned h_2.a. Otherwise the
                    // instance returned by H is reused.
                    if (callbackChanged || remembered == androidx.compose.runtime.h_2.a) {
                        remembered = CallbackAction(onStop, 10)
                        composable.b0(remembered)
                    }
                    val onClick = remembered as () -> Unit
                    composable.p(false)
                    // The state is optional: null, or any value other than true, leaves the stop
                    // button non-primary.
                    val state = stateOrViewModel as androidx.compose.runtime.a2_2<*>?
                    IconTextButton(
                        label = label,
                        icon = icon,
                        onClick = onClick,
                        isPrimary = if (state != null) state.value == true else false,
                        modifier = lazyItemScope.a(),
                        composer = composer,
                        changed = 64,
                        unusedChanged = 0,
                    )
                }
            }
            1 -> {
                val lazyItemScope = scope as androidx.compose.foundation.lazy.c_2
                val composable = composer as androidx.compose.runtime.m_2
                var dirty = changed
                if ((changed and 0xE) == 0) {
                    dirty = dirty or if (composable.f(lazyItemScope)) 4 else 2
                }
                if ((dirty and 91) == 18 && composable.y()) {
                    composable.M()
                } else {
                    val viewModel = stateOrViewModel as ToolboxViewModel
                    // While the countdown is neither BREAKING nor PAUSED_BREAKING, the label is
                    // tool_timer_break; in either break status it is tool_timer. For example, a
                    // RUNNING countdown shows tool_timer_break.
                    val label = M(
                        composer,
                        if (viewModel.countdownTimerStatus.value != CountdownTimerStatus.BREAKING && viewModel.countdownTimerStatus.value != CountdownTimerStatus.PAUSED_BREAKING) {
                            R.string.tool_timer_break
                        } else {
                            R.string.tool_timer
                        },
                    )
                    val icon = d0(composer, R.drawable.next_20)
                    // Remembers the click handler until the callback changes.
                    composable.R(-594960202)
                    val onAddTimerReset = callbackOrInfo as () -> Unit
                    val callbackChanged = composable.f(onAddTimerReset)
                    var remembered = composable.H()
                    if (callbackChanged || remembered == androidx.compose.runtime.h_2.a) {
                        // Mode 11 differs from the stop branch's 10, so the two wrapped handlers
                        // can be told apart.
                        remembered = CallbackAction(onAddTimerReset, 11)
                        composable.b0(remembered)
                    }
                    val onClick = remembered as () -> Unit
                    composable.p(false)
                    IconTextButton(
                        label = label,
                        icon = icon,
                        onClick = onClick,
                        isPrimary = true,
                        modifier = lazyItemScope.a(),
                        composer = composer,
                        changed = 3136,
                        unusedChanged = 0,
                    )
                }
            }
            else -> {
                val composable = composer as androidx.compose.runtime.m_2
                // This branch gets no lazy scope, so it tests changed directly, masked with 81
                // against 16, instead of building dirty flags.
                if ((changed and 81) == 16 && composable.y()) {
                    composable.M()
                } else {
                    // Dismissing the sheet goes through a ViewModelAction on the same view model
                    // with mode 1.
                    ToolboxTimerFinishSheet(
                        info = callbackOrInfo as TimerStatisticInfo,
                        onDismiss = ViewModelAction(stateOrViewModel as ToolboxViewModel, 1),
                        composer = composer,
                        changed = 0,
                    )
                }
            }
        }
    }
}
