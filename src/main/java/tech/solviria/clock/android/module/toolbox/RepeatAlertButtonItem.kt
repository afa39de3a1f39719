/*
 * Draws one of two toggle buttons in a lazy list, labelled repeat or alert, whose icon follows a
 * boolean state and whose click handler is a DialogVisibilitySetter over toggleState. The kind
 * given at construction picks the button: 0 gives repeat and any other value gives alert. Both
 * paths follow the same order: merge the scope's change bit, return early when skipping, load the
 * label, choose the icon from checked, fetch or create the cached click handler, then call
 * TimerComposables.IconTextButton. checked is only read, while toggleState is only handed to the
 * handler.
 */
package tech.solviria.clock.android.module.toolbox

import androidx.compose.runtime.a2_2
import androidx.compose.runtime.x0_2

import lambdas.Lambda3
import strings.StringResources
import tech.solviria.mdclock_android.R
import views.ViewBindings

class RepeatAlertButtonItem(
    checked: x0_2<Boolean>?,
    val toggleState: x0_2<Boolean>,
    val kind: Int,
) : Lambda3 {
    /**
     * Keeps the constructor's state under the a2_2 type. A null value is allowed and makes either
     * button show its plain icon.
     */
    val checked: a2_2<Boolean>? = checked

    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?,
    ): Any? = when (kind) {
        0 -> invokeRepeatItem(
            scope = p1 as androidx.compose.foundation.lazy.c_2,
            composer = p2 as androidx.compose.runtime.i_2,
            changed = (p3 as Number).toInt(),
        )

        else -> invokeAlertItem(
            scope = p1 as androidx.compose.foundation.lazy.c_2,
            composer = p2 as androidx.compose.runtime.i_2,
            changed = (p3 as Number).toInt(),
        )
    }

    private fun invokeRepeatItem(
        scope: androidx.compose.foundation.lazy.c_2,
        composer: androidx.compose.runtime.i_2,
        changed: Int,
    ) {
        // The 0xe bits carry the scope's change state. When the caller left them at zero, 4 is set
        // if f(scope) returns true and 2 otherwise.
        var dirty = changed
        if ((dirty and 0xe) == 0) {
            dirty = dirty or if ((composer as androidx.compose.runtime.m_2).f(scope)) 4 else 2
        }
        // With the flags masked by 0x5b equal to 18 and y() true, the call ends after M() and no
        // button is drawn.
        if ((dirty and 0x5b) == 18 && (composer as androidx.compose.runtime.m_2).y()) {
            (composer as androidx.compose.runtime.m_2).M()
            return
        }

        val text = StringResources.stringResource(composer, R.string.tool_timer_button_repeat)
        val checked = this.checked
        val icon: androidx.compose.ui.graphics.painter.b_2
        // Only a non-null state holding true picks recycle_b_20; false or null picks recycle_20.
        if (checked != null && checked.value == true) {
            val composerImpl = composer as androidx.compose.runtime.m_2
            composerImpl.R(-595107461)
            icon = ViewBindings.painterResource(composerImpl, R.drawable.recycle_b_20)
            composerImpl.p(false)
        } else {
            val composerImpl = composer as androidx.compose.runtime.m_2
            composerImpl.R(-595104967)
            icon = ViewBindings.painterResource(composerImpl, R.drawable.recycle_20)
            composerImpl.p(false)
        }
        val composerImpl = composer as androidx.compose.runtime.m_2
        // Remembers the click handler, recreating it when the toggle state changes
        composerImpl.R(-595102229)
        val toggleState = this.toggleState
        val toggleChanged = composerImpl.f(toggleState)
        var onClickCache = composerImpl.H()
        // A new DialogVisibilitySetter with kind 6 is built when toggleChanged is true or H()
        // returned the h_2.a value, and it is passed to b0; otherwise the object from H() is used
        // as is.
        if (toggleChanged || onClickCache === androidx.compose.runtime.h_2.a) {
            onClickCache = DialogVisibilitySetter(toggleState, 6)
            composerImpl.b0(onClickCache)
        }
        @Suppress("UNCHECKED_CAST")
        val onClick = onClickCache as () -> Unit
        composerImpl.p(false)

        TimerComposables.IconTextButton(
            text,
            icon,
            onClick,
            true,
            scope.a(),
            composerImpl,
            3136,
            0,
        )
    }

    private fun invokeAlertItem(
        scope: androidx.compose.foundation.lazy.c_2,
        composer: androidx.compose.runtime.i_2,
        changed: Int,
    ) {
        // Same skip rule as the repeat button: 4 or 2 from f(scope) fills the 0xe bits, and 18
        // under 0x5b with y() true ends the call.
        var dirty = changed
        if ((dirty and 0xe) == 0) {
            dirty = dirty or if ((composer as androidx.compose.runtime.m_2).f(scope)) 4 else 2
        }
        if ((dirty and 0x5b) == 18 && (composer as androidx.compose.runtime.m_2).y()) {
            (composer as androidx.compose.runtime.m_2).M()
            return
        }

        val text = StringResources.stringResource(composer, R.string.tool_timer_button_alert)
        val checked = this.checked
        val icon: androidx.compose.ui.graphics.painter.b_2
        // A true state picks alarm_b_20; false or null picks alarm_20.
        if (checked != null && checked.value == true) {
            val composerImpl = composer as androidx.compose.runtime.m_2
            composerImpl.R(-594997351)
            icon = ViewBindings.painterResource(composerImpl, R.drawable.alarm_b_20)
            composerImpl.p(false)
        } else {
            val composerImpl = composer as androidx.compose.runtime.m_2
            composerImpl.R(-594994921)
            icon = ViewBindings.painterResource(composerImpl, R.drawable.alarm_20)
            composerImpl.p(false)
        }
        val composerImpl = composer as androidx.compose.runtime.m_2
        // Remembers the click handler, recreating it when the toggle state changes
        composerImpl.R(-594992293)
        val toggleState = this.toggleState
        val toggleChanged = composerImpl.f(toggleState)
        var onClickCache = composerImpl.H()
        if (toggleChanged || onClickCache === androidx.compose.runtime.h_2.a) {
            // Kind 7 here, against kind 6 for the repeat button, is the only difference between
            // the two handlers.
            onClickCache = DialogVisibilitySetter(toggleState, 7)
            composerImpl.b0(onClickCache)
        }
        @Suppress("UNCHECKED_CAST")
        val onClick = onClickCache as () -> Unit
        composerImpl.p(false)

        TimerComposables.IconTextButton(
            text,
            icon,
            onClick,
            true,
            scope.a(),
            composerImpl,
            3136,
            0,
        )
    }
}
