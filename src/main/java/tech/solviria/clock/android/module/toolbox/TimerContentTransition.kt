/*
 * Supplies the animated content for the timer tool, choosing what to draw from a timer type or a
 * countdown phase. An instance of any kind other than 0 takes a TimerType. For the first type it
 * draws the add-timer content; for the second it lays out a box whose content is a kind-0 instance
 * keyed by the countdown phase. A kind-0 instance takes that phase as an Int and draws the
 * duration picker, the running countdown or the break countdown. Both paths read from the shared
 * ToolboxViewModel and scale their drawing from size against a base of 264.
 */
package tech.solviria.clock.android.module.toolbox

import modifiers.ModifierExtensions as ShadowModifiers
import kotlin.NoWhenBranchMatchedException
import lambdas.Lambda4
import clocksettings.ClockSettings
import shapes.Shapes
import tech.solviria.clock.android.module.onboarding.onCountdownDurationChanged

class TimerContentTransition(
    val size: Float,
    val state: ToolboxViewModel,
    val kind: Int,
) : Lambda4 {
    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?,
        p4: Any?,
    ): Any? = when (kind) {
        // p2 must be a Number for kind 0 and a TimerType for any other kind, or the cast throws.
        0 -> invokeMainContent(
            scope = p1 as androidx.compose.animation.f,
            targetState = (p2 as Number).toInt(),
            composer = p3 as androidx.compose.runtime.i_2,
            changed = (p4 as Number).toInt(),
        )

        else -> invokeContent(
            scope = p1 as androidx.compose.animation.f,
            targetState = p2 as TimerType,
            composer = p3 as androidx.compose.runtime.i_2,
            changed = (p4 as Number).toInt(),
        )
    }

    private fun invokeContent(
        scope: androidx.compose.animation.f,
        targetState: TimerType,
        composer: androidx.compose.runtime.i_2,
        changed: Int,
    ) {
        with(composer as androidx.compose.runtime.m_2) {
            // Only the first two TimerType ordinals are handled; any other ordinal closes its
            // group and throws NoWhenBranchMatchedException.
            when (targetState.ordinal) {
                0 -> {
                    R(142274982)
                    // addTimerStatus.value must hold an AddTimerStatus, or the cast throws.
                    val status = state.addTimerStatus.value as AddTimerStatus
                    val elapsed = state.elapsedMillis.g()
                    val modifier = androidx.compose.foundation.layout.p0_2.b(1.0f)
                    TimerComposables.AddTimerContent(size, status, elapsed, modifier, this, 3072)
                    p(false)
                }

                1 -> {
                    R(142946132)
                    val modifier = androidx.compose.foundation.layout.p0_2.b(1.0f)
                    val alignment = androidx.compose.ui.a_2.v
                    val measurePolicy = androidx.compose.foundation.layout.j_2.e(alignment, false)
                    val compositeKeyHash = P
                    val localMap = m()
                    val materialized = androidx.compose.ui.j_2.d(this, modifier)
                    val nodeFactory = androidx.compose.ui.node.g.b
                    // Inlined box layout: creates or reuses the layout node before emitting its content
                    if (a !is androidx.compose.ui.node.o1_2) {
                        androidx.compose.runtime.c_2.F()
                        throw NullPointerException()
                    }
                    V()
                    if (O) {
                        l(nodeFactory)
                    } else {
                        e0()
                    }
                    // The node receives, in order, its measure policy, local map, key hash and
                    // modifier. The key hash is written only when O is true or H() differs from
                    // it.
                    androidx.compose.runtime.c_2.T(this, measurePolicy, androidx.compose.ui.node.g.e)
                    androidx.compose.runtime.c_2.T(this, localMap, androidx.compose.ui.node.g.d)
                    val setCompositeKeyHash = androidx.compose.ui.node.g.f
                    if (O || H() != compositeKeyHash) {
                        androidx.privacysandbox.ads.adservices.java.internal.a_2.v(
                            compositeKeyHash, this, compositeKeyHash, setCompositeKeyHash,
                        )
                    }
                    androidx.compose.runtime.c_2.T(this, materialized, androidx.compose.ui.node.g.c)
                    // The three indexes match the three drawing branches of invokeMainContent. The
                    // when has no else, so a new CountdownTimerStatus must be given an index here.
                    val targetIndex = when (state.currentCountdownTimerStatus()) {
                        CountdownTimerStatus.IDLE, CountdownTimerStatus.FINISHED -> 0
                        CountdownTimerStatus.RUNNING, CountdownTimerStatus.PAUSED -> 1
                        CountdownTimerStatus.BREAKING, CountdownTimerStatus.PAUSED_BREAKING -> 2
                    }
                    // targetIndex is passed alongside a new kind-0 instance that shares this size
                    // and state, so the nested instance draws the phase chosen above.
                    androidx.compose.animation.d_2.b(
                        targetIndex, null, null, alignment, null, null,
                        androidx.compose.runtime.internal.f.b(-307500796, TimerContentTransition(size, state, 0), this),
                        this, 1575936, 54,
                    )
                    p(true)
                    p(false)
                }

                else -> {
                    R(558782575)
                    p(false)
                    throw NoWhenBranchMatchedException()
                }
            }
        }
    }

    private fun invokeMainContent(
        scope: androidx.compose.animation.f,
        targetState: Int,
        composer: androidx.compose.runtime.i_2,
        changed: Int,
    ) {
        with(composer as androidx.compose.runtime.m_2) {
            when (targetState) {
                0 -> {
                    R(1928423987)
                    // Starts the picker at the duration saved under toolsCountdownLastDuration.
                    val selectedDuration = ClockSettings.getLongPref(ClockSettings.toolsCountdownLastDuration)
                    val base = androidx.compose.ui.k_2.c
                    val darkShadowColor = androidx.compose.ui.graphics.e0_2.b(474181589)
                    // Geometry scales from a base of 264. For size 528 the scale is 2, the circle
                    // is 412 wide and shadowRadius is 206; shadowRadius is always half the width,
                    // so it equals the circle's radius.
                    val scale = size / 264.0f
                    val shadowRadius = 103.0f * scale
                    val shadowOffset = 10f
                    val shadowBlur = 20f
                    val darkShadow = ShadowModifiers.dropShadow(
                        base, darkShadowColor, shadowRadius, shadowBlur, shadowOffset, shadowOffset,
                    )
                    val lightShadowColor = androidx.compose.ui.graphics.e0_2.c(2164260863L)
                    // The light shadow uses the same radius and blur at offset -10 on both axes,
                    // opposite the dark shadow's +10.
                    val negativeOffset = -shadowOffset
                    val sized = androidx.compose.foundation.layout.p0_2.d(
                        ShadowModifiers.dropShadow(
                            darkShadow, lightShadowColor, shadowRadius, shadowBlur, negativeOffset, negativeOffset,
                        ),
                        scale * 206.0f,
                    )
                    val shape = Shapes.circle
                    // The clip comes after both drop shadows and the sizing, and the 1-wide border
                    // and both inner shadows are applied on top of the clipped result.
                    val clipped = androidx.compose.ui.draw.f.b(sized, shape)
                    val borderColor = androidx.compose.ui.graphics.w_2.c
                    val bordered = androidx.compose.foundation.d_2.e(
                        clipped, 1f, androidx.compose.ui.graphics.x0_2(borderColor), shape,
                    )
                    val innerLightColor = androidx.compose.ui.graphics.e0_2.c(2164260863L)
                    val innerOffset = 4f
                    val negativeInnerOffset = -innerOffset
                    val innerBlur = 8f
                    // The inner shadows pair a light color at offset -4 with a second color at +4,
                    // both with blur 8 and radius shadowRadius. onCountdownDurationChanged is
                    // handed to the picker as its callback.
                    TimerComposables.TimerPickerColumn(
                        selectedDuration,
                        ShadowModifiers.innerShadow(
                            ShadowModifiers.innerShadow(
                                bordered, innerLightColor, shadowRadius, innerBlur,
                                negativeInnerOffset, negativeInnerOffset,
                            ),
                            androidx.compose.ui.graphics.e0_2.c(4291944431L), shadowRadius, innerBlur,
                            innerOffset, innerOffset,
                        ),
                        onCountdownDurationChanged,
                        this,
                        384,
                    )
                    p(false)
                }

                1 -> {
                    R(1931666587)
                    // The remaining time over the phase's length, held to at least 30000 ms, so a
                    // zero or short phase never divides by zero; with 15000 remaining of a 10000
                    // phase, the progress is 0.5.
                    val progress = state.countdownRemainingMillis.g().toFloat() /
                        state.lastMillis.g().coerceAtLeast(30000L)
                    val status = state.currentCountdownTimerStatus()
                    // countdownRemainingMillis feeds both the progress numerator and the time
                    // argument of CountdownSetTimeContent.
                    val elapsed = state.countdownRemainingMillis.g()
                    TimerComposables.CountdownSetTimeContent(size, status, elapsed, progress, null, this, 0)
                    p(false)
                }

                2 -> {
                    R(1932441680)
                    // Uses the same progress formula as the running phase.
                    val progress = state.countdownRemainingMillis.g().toFloat() /
                        state.lastMillis.g().coerceAtLeast(30000L)
                    TimerComposables.CountdownBreakContent(
                        size / 264 * 254.0f,
                        state.currentCountdownTimerStatus(),
                        state.countdownRemainingMillis.g(),
                        progress,
                        null,
                        this,
                        0,
                    )
                    p(false)
                }

                else -> {
                    // Any other index opens and closes an empty group and draws nothing.
                    R(1933196530)
                    p(false)
                }
            }
        }
    }
}
