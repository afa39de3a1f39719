/*
 * Lays out the timer tool panel as a vertical stack, reading ToolboxViewModel state on each
 * composition. From the top it emits a back icon, the timer type selector, a box holding the timer
 * card, a lazy list of timer settings and, for a running countdown, a summary line. The card size
 * comes from the available width and height times two fixed ratios. The picker visibility states
 * and show/hide callbacks are not read here; they are passed unchanged into
 * TimerSettingsListContent.
 */
package tech.solviria.clock.android.module.toolbox

import android.content.Context
import androidx.compose.foundation.layout.HorizontalAlignElement
import androidx.compose.runtime.a2_2
import androidx.compose.runtime.x0_2
import tech.solviria.clock.android.module.onboarding.scaleFadeTransition
import tech.solviria.mdclock_android.R

/**
 * Holds the column scope, view model, callbacks and picker states. Invoke may run many times and
 * reads viewModel values fresh each time, while the captured callbacks and states stay fixed.
 */
class TimerToolContent(
    val columnScope: androidx.compose.foundation.layout.h0,
    val onBackClick: () -> Unit,
    val viewModel: ToolboxViewModel,
    soundPickState: a2_2<Any?>?,
    val onTimerAction: () -> Unit,
    val intervalPickState: x0_2<Boolean>,
    val onShowSoundPick: () -> Unit,
    val onShowIntervalPick: () -> Unit,
    val onShowCountdownLoop: () -> Unit,
    val onShowCountdownAlarm: () -> Unit,
    val onHideCountdownLoop: () -> Unit,
    countdownLoopState: a2_2<Any?>?,
    val countdownAlarmState: x0_2<Boolean>,
    val onHideCountdownAlarm: () -> Unit,
) : q9.c_2 {
    /**
     * Kept as a2_2<Any?>? and cast to x0_2<Boolean>? only when handed to the settings list; a null
     * state stays null through that cast.
     */
    val soundPickState: a2_2<Any?>? = soundPickState
    val countdownLoopState: a2_2<Any?>? = countdownLoopState

    /**
     * Arguments arrive untyped: the first must be the o_2 scope, the second the composer and the
     * third a Number of change flags; any other type fails with ClassCastException at these casts.
     */
    override fun invoke(scopeArg: Any?, composerArg: Any?, changedArg: Any?): Any {
        val scope = scopeArg as androidx.compose.foundation.layout.o_2
        val composer = composerArg as androidx.compose.runtime.i_2
        val changed = (changedArg as Number).toInt()
        // When the scope bits of changed are all zero, they are filled from the result of f(scope)
        // on the composer; otherwise the caller's flags are kept as they are.
        val dirty = if ((changed and 0xe) == 0) {
            changed or (if ((composer as androidx.compose.runtime.m_2).f(scope)) 4 else 2)
        } else {
            changed
        }
        // If the resulting flags match this pattern and y() allows it, M() is called and the whole
        // panel body is skipped for this pass.
        if ((dirty and 0x5b) == 18 && (composer as androidx.compose.runtime.m_2).y()) {
            (composer as androidx.compose.runtime.m_2).M()
            return Unit
        }

        // The timer card is bounded by a share of the available width and of the available height
        val widthConstraints = scope.d
        val hasBoundedWidth = o0.a_2.d(widthConstraints)
        val density = composer.k(androidx.compose.ui.platform.LocalDensity)
        // An unbounded width gives an infinite maxWidth, so visualLayoutHeight is infinite and the
        // height bound alone decides the card size.
        val maxWidth = if (hasBoundedWidth) density.n0(o0.a_2.h(widthConstraints)) else Float.POSITIVE_INFINITY
        val visualLayoutHeight = o0.e_2(maxWidth * TIMER_WIDTH_RATIO)
        val heightConstraints = scope.d
        val maxHeight = if (o0.a_2.c(heightConstraints)) density.n0(o0.a_2.g(heightConstraints)) else Float.POSITIVE_INFINITY
        val maxCardHeight = o0.e_2(maxHeight * TIMER_HEIGHT_RATIO)
        // The smaller of the two bounds wins. For example, with maxWidth 400 and maxHeight 700,
        // visualLayoutHeight is 400 × 0.70 = 280 and maxCardHeight is 700 × 0.34 = 238, so
        // cardHeight is 238. If both axes are unbounded, the result is infinite.
        val cardHeight = if (visualLayoutHeight <= maxCardHeight) visualLayoutHeight else maxCardHeight

        val baseModifier = androidx.compose.ui.k_2.c
        val columnModifier = androidx.compose.foundation.layout.n_2.k(
            androidx.compose.foundation.layout.p0_2.b(1.0f),
            columnScope,
        )
        val columnAlignment = androidx.compose.ui.a_2.I
        val columnPolicy = androidx.compose.foundation.layout.p_2.a(
            androidx.compose.foundation.layout.g.c,
            columnAlignment,
            composer,
            48,
        )
        val composerImpl = composer as androidx.compose.runtime.m_2

        // Emit the outer column node
        val columnKeyHash = composerImpl.P
        val columnLocals = composerImpl.m()
        val columnMaterialized = androidx.compose.ui.j_2.d(composer, columnModifier)
        val nodeConstructor = androidx.compose.ui.node.g.b
        // Checked once and reused for all three nodes emitted below; each emission still throws
        // NullPointerException when it is false.
        val hasNodeApplier = composerImpl.a is androidx.compose.ui.node.o1_2
        if (!hasNodeApplier) {
            androidx.compose.runtime.c_2.F()
            throw NullPointerException()
        }
        composerImpl.V()
        if (composerImpl.O) {
            composerImpl.l(nodeConstructor)
        } else {
            composerImpl.e0()
        }
        val setPolicy = androidx.compose.ui.node.g.e
        // Every node here gets the same write order: measure policy, locals, key hash (only when O
        // is set or H() differs from the saved P), then the materialized modifier.
        androidx.compose.runtime.c_2.T(composer, columnPolicy, setPolicy)
        val setLocals = androidx.compose.ui.node.g.d
        androidx.compose.runtime.c_2.T(composer, columnLocals, setLocals)
        val setKeyHash = androidx.compose.ui.node.g.f
        if (composerImpl.O || composerImpl.H() != columnKeyHash) {
            androidx.privacysandbox.ads.adservices.java.internal.a_2.v(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
        }
        val setModifier = androidx.compose.ui.node.g.c
        androidx.compose.runtime.c_2.T(composer, columnMaterialized, setModifier)

        val backIcon = m5.d0(composer, R.drawable.ic_icon_back_28)
        val endAlignment = androidx.compose.ui.a_2.H
        val backModifier = androidx.compose.ui.draw.f.g(
            androidx.compose.foundation.layout.n_2.o(HorizontalAlignElement(endAlignment), 20f, 0.0f, 0.0f, 0.0f, 14),
            270.0f,
        )
        // Opens a group that the p(false) below closes. Inside it, the value from H() is reused
        // unless f(onBack) is true or the value is the h_2.a marker. In that case a new
        // CallbackAction(onBack, 8) is created and passed to b0.
        composerImpl.R(1441488186)
        val onBack = onBackClick
        val backChanged = composerImpl.f(onBack)
        var backClick = composerImpl.H()
        if (backChanged || backClick === androidx.compose.runtime.h_2.a) {
            backClick = CallbackAction(onBack, 8)
            composerImpl.b0(backClick)
        }
        @Suppress("UNCHECKED_CAST")
        val backAction = backClick as () -> Unit
        composerImpl.p(false)
        androidx.compose.material3.m_2.a(
            backIcon,
            null,
            androidx.compose.foundation.layout.n_2.l(h7.b_2.S(backModifier, backAction), 8f),
            0L,
            composer,
            56,
            8,
        )
        androidx.compose.foundation.layout.n_2.d(composer, androidx.compose.foundation.layout.p0_2.c(baseModifier, 80f))

        // True only when both statuses are IDLE. It sets the selector's alpha target to 1 or 0,
        // animated through c_2.b, and is also passed to TimerTypeChangeAction together with the
        // view model.
        val isTimerInputTab = viewModel.addTimerStatus.value == AddTimerStatus.IDLE &&
            viewModel.countdownTimerStatus.value == CountdownTimerStatus.IDLE

        TimerTypeSelector(
            viewModel.timerType.value,
            TimerTypeChangeAction(isTimerInputTab, viewModel),
            androidx.compose.ui.draw.f.a(
                baseModifier,
                (androidx.compose.animation.core.c_2.b(if (isTimerInputTab) 1.0f else 0.0f, null, composer, 0, 30).value as Number)
                    .toFloat(),
            ),
            composer,
            0,
        )
        // The same gap separates the selector from the card box and the card box from the settings
        // list.
        val sectionSpacing = 32f
        androidx.compose.foundation.layout.n_2.d(composer, androidx.compose.foundation.layout.p0_2.c(baseModifier, sectionSpacing))

        // Emit the box that holds the timer card
        val fillModifier = androidx.compose.foundation.layout.p0_2.a
        val outerBoxPolicy = androidx.compose.foundation.layout.j_2.e(androidx.compose.ui.a_2.d, false)
        val outerBoxKeyHash = composerImpl.P
        val outerBoxLocals = composerImpl.m()
        val outerBoxMaterialized = androidx.compose.ui.j_2.d(composer, fillModifier)
        if (!hasNodeApplier) {
            androidx.compose.runtime.c_2.F()
            throw NullPointerException()
        }
        composerImpl.V()
        if (composerImpl.O) {
            composerImpl.l(nodeConstructor)
        } else {
            composerImpl.e0()
        }
        androidx.compose.runtime.c_2.T(composer, outerBoxPolicy, setPolicy)
        androidx.compose.runtime.c_2.T(composer, outerBoxLocals, setLocals)
        if (composerImpl.O || composerImpl.H() != outerBoxKeyHash) {
            androidx.privacysandbox.ads.adservices.java.internal.a_2.v(outerBoxKeyHash, composerImpl, outerBoxKeyHash, setKeyHash)
        }
        androidx.compose.runtime.c_2.T(composer, outerBoxMaterialized, setModifier)

        val boxScope = androidx.compose.foundation.layout.m_2.d
        // BREAKING and PAUSED_BREAKING both count as breaking. The later isNotBreaking is the
        // exact complement, so for any status only one of the two d_2.d calls receives true.
        val isBreaking = viewModel.countdownTimerStatus.value == CountdownTimerStatus.BREAKING ||
            viewModel.countdownTimerStatus.value == CountdownTimerStatus.PAUSED_BREAKING
        val breakingEnter = androidx.compose.animation.w_2.a(null, 3)
            .a(androidx.compose.animation.w_2.e())
        val breakingExit = androidx.compose.animation.w_2.b(null, 3)
            .a(androidx.compose.animation.w_2.f())
        val centerAlignment = androidx.compose.ui.a_2.v
        val breakingModifier = boxScope.b(baseModifier, centerAlignment)
        // One size is shared by the breaking card, the inner box, the progress card and the
        // type-keyed transition, so all of them follow the ratio calculation above.
        val cardSize = cardHeight.c
        androidx.compose.animation.d_2.d(
            isBreaking,
            breakingModifier,
            breakingEnter,
            breakingExit,
            null,
            androidx.compose.runtime.internal.f.b(-1844755333, TimerCardContent(3, cardSize), composer),
            composer,
            200064,
            16,
        )

        // Emit the inner box sized to the timer card
        val cardModifier = androidx.compose.foundation.layout.p0_2.d(baseModifier, cardSize)
        // The inner box opens after the breaking card is emitted, so that card sits directly in
        // the outer box, while the progress card and the type transition sit in this card-sized
        // box.
        val cardBoxPolicy = androidx.compose.foundation.layout.j_2.e(androidx.compose.ui.a_2.c, false)
        val cardBoxKeyHash = composerImpl.P
        val cardBoxLocals = composerImpl.m()
        val cardBoxMaterialized = androidx.compose.ui.j_2.d(composer, cardModifier)
        if (!hasNodeApplier) {
            androidx.compose.runtime.c_2.F()
            throw NullPointerException()
        }
        composerImpl.V()
        if (composerImpl.O) {
            composerImpl.l(nodeConstructor)
        } else {
            composerImpl.e0()
        }
        androidx.compose.runtime.c_2.T(composer, cardBoxPolicy, setPolicy)
        androidx.compose.runtime.c_2.T(composer, cardBoxLocals, setLocals)
        if (composerImpl.O || composerImpl.H() != cardBoxKeyHash) {
            androidx.privacysandbox.ads.adservices.java.internal.a_2.v(cardBoxKeyHash, composerImpl, cardBoxKeyHash, setKeyHash)
        }
        androidx.compose.runtime.c_2.T(composer, cardBoxMaterialized, setModifier)

        val isNotBreaking = viewModel.countdownTimerStatus.value != CountdownTimerStatus.BREAKING &&
            viewModel.countdownTimerStatus.value != CountdownTimerStatus.PAUSED_BREAKING
        val progressEnter = androidx.compose.animation.w_2.a(null, 3)
        val progressExit = androidx.compose.animation.w_2.b(null, 3)
        androidx.compose.animation.d_2.d(
            isNotBreaking,
            boxScope.b(baseModifier, centerAlignment),
            progressEnter,
            progressExit,
            null,
            androidx.compose.runtime.internal.f.b(-1845505483, TimerCardContent(4, cardSize), composer),
            composer,
            200064,
            16,
        )
        // Keyed on viewModel.timerType.value with scaleFadeTransition and the label "timer_panel";
        // TimerContentTransition receives the shared card size and the view model.
        androidx.compose.animation.d_2.b(
            viewModel.timerType.value,
            androidx.compose.foundation.layout.p0_2.b(1.0f),
            scaleFadeTransition,
            null,
            "timer_panel",
            null,
            androidx.compose.runtime.internal.f.b(366705811, TimerContentTransition(cardSize, viewModel, 1), composer),
            composer,
            1597872,
            40,
        )
        // These two calls pair with the card box and then the outer box, the reverse of the order
        // in which they were opened.
        composerImpl.p(true)
        composerImpl.p(true)

        androidx.compose.foundation.layout.n_2.d(composer, androidx.compose.foundation.layout.p0_2.c(baseModifier, sectionSpacing))
        val listSpacing = androidx.compose.foundation.layout.g.f
        // These casts are unchecked, so the generic type is not verified here; a null state passes
        // through as null.
        @Suppress("UNCHECKED_CAST")
        val soundPick = soundPickState as x0_2<Boolean>?
        @Suppress("UNCHECKED_CAST")
        val countdownLoop = countdownLoopState as x0_2<Boolean>?
        androidx.compose.foundation.lazy.b_2.c(
            fillModifier,
            null,
            null,
            false,
            listSpacing,
            null,
            null,
            false,
            TimerSettingsListContent(
                viewModel,
                soundPick,
                onTimerAction,
                intervalPickState,
                onShowSoundPick,
                onShowIntervalPick,
                onShowCountdownLoop,
                onShowCountdownAlarm,
                onHideCountdownLoop,
                countdownLoop,
                countdownAlarmState,
                onHideCountdownAlarm,
            ),
            composer,
            24582,
            238,
        )
        androidx.compose.foundation.layout.n_2.d(composer, androidx.compose.foundation.layout.p_2.scope.a(baseModifier))
        // The group opened here is closed by p(false) after the if, whether or not the summary is
        // emitted.
        composerImpl.R(1442038256)
        // The summary appears only for a countdown timer whose status is anything but IDLE, which
        // includes the paused and breaking states.
        if (viewModel.timerType.value == TimerType.COUNTDOWN &&
            viewModel.countdownTimerStatus.value != CountdownTimerStatus.IDLE
        ) {
            val summaryRes = R.string.tool_timer_summary
            // The arguments are positional: lastCount as text comes first, then the duration text
            // built from lastMillis.
            val formatArgs = arrayOf<Any?>(
                viewModel.lastCount.intValue.toString(),
                TimerComposables.formatDurationText(viewModel.lastMillis.g(), composer),
            )
            val configurationLocal = androidx.compose.ui.platform.LocalConfiguration
            val summaryComposer = composer as androidx.compose.runtime.m_2
            // The configuration local is read and its value discarded; the string itself is
            // resolved from the LocalContext resources with the two format arguments.
            summaryComposer.k(configurationLocal)
            val summary = (summaryComposer.k(androidx.compose.ui.platform.LocalContext) as Context).resources
                .getString(summaryRes, *formatArgs)
            val summaryColor = androidx.compose.ui.graphics.e0_2.c(4286877599L)
            val summaryFontSize = com.bumptech.glide.d_2.t(13)
            // The summary uses a fixed color and a font size built from 13, with 24 passed as the
            // fourth padding value.
            androidx.compose.material3.i0_2.a(
                summary,
                androidx.compose.foundation.layout.n_2.o(baseModifier, 0.0f, 0.0f, 0.0f, 24f, 7),
                summaryColor,
                summaryFontSize,
                null,
                null,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                null,
                composer,
                3504,
                0,
                131056,
            )
        }
        composerImpl.p(false)
        // This pairs with the outer column node opened near the top and is reached after the
        // summary group has closed.
        composerImpl.p(true)
        return Unit
    }

    /**
     * The width ratio turns the width bound into a candidate card size, and the height ratio caps
     * it. Changing TIMER_HEIGHT_RATIO only matters when the height bound is the smaller of the
     * two.
     */
    private companion object {
        private const val TIMER_WIDTH_RATIO = 0.70f
        private const val TIMER_HEIGHT_RATIO = 0.34f
    }
}
