/*
 * A two-argument composable body whose layout is picked by caseId, with captured supplying what
 * that case needs. Cases 0 and 1 keep a Boolean state across calls and emit a column holding a
 * padded, colored box followed by a bottom spacer. Inside the box, d_2.b gets that state as
 * visible along with a transition and a panel built from the state and captured. Any other caseId
 * treats captured as a ToolboxUI and passes its viewModel and eight ToolboxUiAction values,
 * numbered 0 to 7, to TimerComposables.OptionsMenu. Every case first tests changed and y() and may
 * call only M() instead of building anything.
 */
package tech.solviria.clock.android.module.toolbox

import tech.solviria.clock.android.module.onboarding.detailSlideTransition
import tech.solviria.clock.android.module.onboarding.slideTransition

class ToolboxContentLambda(@JvmField val caseId: Int, @JvmField val captured: Any) : (Any?, Any?) -> Any {
    override fun invoke(composerParam: Any?, changed: Any?): Any {
        val rectangleShape = androidx.compose.ui.graphics.e0_2.a
        val modifier = androidx.compose.ui.k_2.c
        val empty = androidx.compose.runtime.h_2.a
        when (caseId) {
            0 -> {
                val composer = composerParam as androidx.compose.runtime.i_2
                // When changed masked with 0xb equals 2 and y() returns true, only M() runs:
                // changed 2 or 6 gives 2 and can take that path, while changed 3 gives 3 and
                // always builds.
                if (((changed as Number).toInt() and 0xb) == 2 && (composer as androidx.compose.runtime.m_2).y()) {
                    (composer as androidx.compose.runtime.m_2).M()
                } else {
                    val impl = composer as androidx.compose.runtime.m_2
                    // The key given to R is one of the values that tell this case apart from case
                    // 1.
                    impl.R(-1615975505)
                    var remembered = impl.H()
                    // A new state holding false is made and passed to b0 only when H() returns the
                    // empty sentinel, compared by identity; otherwise the object from H() is
                    // reused, so showPanel keeps its value across calls.
                    if (remembered === empty) {
                        remembered = androidx.compose.runtime.c_2.L(false, androidx.compose.runtime.s0_2.w)
                        impl.b0(remembered)
                    }
                    // The cast throws if H() returns an object that is not an x0_2.
                    val showPanel = remembered as androidx.compose.runtime.x0_2<Boolean>
                    impl.p(false)
                    val column = androidx.compose.foundation.layout.p_2.a(androidx.compose.foundation.layout.g.c,
                        androidx.compose.ui.a_2.H, impl, 0)
                    val columnHash = impl.P
                    val columnLocals = impl.m()
                    val columnModifier = androidx.compose.ui.j_2.d(impl, modifier)
                    val nodeFactory = androidx.compose.ui.node.g.b
                    // isApplier is computed once and checked before each of the two nodes; if
                    // impl.a is not an o1_2, c_2.F() runs and a NullPointerException ends the
                    // call.
                    val isApplier = impl.a is androidx.compose.ui.node.o1_2
                    if (!isApplier) {
                        androidx.compose.runtime.c_2.F()
                        throw NullPointerException()
                    }
                    impl.V()
                    // impl.O chooses l(nodeFactory) or e0() after V(); the T calls that follow
                    // then pass the measure policy, locals and modifier in that order.
                    if (impl.O) {
                        impl.l(nodeFactory)
                    } else {
                        impl.e0()
                    }
                    val setMeasurePolicy = androidx.compose.ui.node.g.e
                    androidx.compose.runtime.c_2.T(impl, column, setMeasurePolicy)
                    val setLocals = androidx.compose.ui.node.g.d
                    androidx.compose.runtime.c_2.T(impl, columnLocals, setLocals)
                    val setHash = androidx.compose.ui.node.g.f
                    // The hash goes to a_2.v only when O is true or H() differs from columnHash,
                    // so an unchanged hash skips that call.
                    if (impl.O || impl.H() != columnHash) {
                        androidx.privacysandbox.ads.adservices.java.internal.a_2.v(columnHash, impl, columnHash, setHash)
                    }
                    val setModifier = androidx.compose.ui.node.g.c
                    androidx.compose.runtime.c_2.T(impl, columnModifier, setModifier)
                    // n_2.d receives p_2.scope.a(modifier) here, ahead of the box in the column.
                    androidx.compose.foundation.layout.n_2.d(impl, androidx.compose.foundation.layout.p_2.scope.a(modifier))
                    // padding is used twice, inside q.e_2.a for the box and added to e0(impl) for
                    // the bottom spacer; for example, an inset of 24f gives a 44f spacer.
                    val padding = 20f
                    val boxModifier = androidx.compose.foundation.d_2.d(androidx.compose.ui.draw.f.b(modifier,
                        q.e_2.a(padding)), androidx.compose.ui.graphics.e0_2.c(4293981691L), rectangleShape)
                    // The box repeats the column's node steps with its own hash, locals and
                    // modifier, reusing nodeFactory, isApplier and the setters taken for the
                    // column.
                    val box = androidx.compose.foundation.layout.j_2.e(androidx.compose.ui.a_2.c, false)
                    val boxHash = impl.P
                    val boxLocals = impl.m()
                    val boxMaterialized = androidx.compose.ui.j_2.d(impl, boxModifier)
                    if (!isApplier) {
                        androidx.compose.runtime.c_2.F()
                        throw NullPointerException()
                    }
                    impl.V()
                    if (impl.O) {
                        impl.l(nodeFactory)
                    } else {
                        impl.e0()
                    }
                    androidx.compose.runtime.c_2.T(impl, box, setMeasurePolicy)
                    androidx.compose.runtime.c_2.T(impl, boxLocals, setLocals)
                    if (impl.O || impl.H() != boxHash) {
                        androidx.privacysandbox.ads.adservices.java.internal.a_2.v(boxHash, impl, boxHash, setHash)
                    }
                    androidx.compose.runtime.c_2.T(impl, boxMaterialized, setModifier)
                    val visible = showPanel.value as Boolean
                    @Suppress("UNCHECKED_CAST")
                    val onClose = captured as Function0<Unit>
                    // visible is read from showPanel once per build. timerSettingsContent gets the
                    // same showPanel and onClose and is wrapped by internal.f.b under its own key,
                    // which case 1 replaces with -625510606.
                    androidx.compose.animation.d_2.b(visible, null,
                        slideTransition, null, null, null,
                        androidx.compose.runtime.internal.f.b(-1775460172, timerSettingsContent(showPanel, onClose), impl),
                        impl, 1573248, 58)
                    // Each of the two V() calls above is matched by one p(true): this one follows
                    // the box content, and the last one follows the spacer and closes the column.
                    impl.p(true)
                    // Bottom spacer covering the navigation bar inset plus the panel padding.
                    androidx.compose.foundation.layout.n_2.d(impl,
                        androidx.compose.foundation.layout.p0_2.c(modifier,
                            h7.b_2.e0(impl) + padding))
                    impl.p(true)
                }
                // Unit is returned on both the skip path and the build path.
                return Unit
            }
            // Same layout as case 0. Only the group keys, detailSlideTransition and the
            // interval panel (trInterval) differ, so edits to one case need copying to the other.
            1 -> {
                val composer = composerParam as androidx.compose.runtime.i_2
                if (((changed as Number).toInt() and 0xb) == 2 && (composer as androidx.compose.runtime.m_2).y()) {
                    (composer as androidx.compose.runtime.m_2).M()
                } else {
                    val impl = composer as androidx.compose.runtime.m_2
                    impl.R(1457351670)
                    var remembered = impl.H()
                    if (remembered === empty) {
                        remembered = androidx.compose.runtime.c_2.L(false, androidx.compose.runtime.s0_2.w)
                        impl.b0(remembered)
                    }
                    val showPanel = remembered as androidx.compose.runtime.x0_2<Boolean>
                    impl.p(false)
                    val column = androidx.compose.foundation.layout.p_2.a(androidx.compose.foundation.layout.g.c,
                        androidx.compose.ui.a_2.H, impl, 0)
                    val columnHash = impl.P
                    val columnLocals = impl.m()
                    val columnModifier = androidx.compose.ui.j_2.d(impl, modifier)
                    val nodeFactory = androidx.compose.ui.node.g.b
                    // The same applier check as case 0 guards both nodes, so a composer whose a is
                    // not an o1_2 throws before any node is built.
                    val isApplier = impl.a is androidx.compose.ui.node.o1_2
                    if (!isApplier) {
                        androidx.compose.runtime.c_2.F()
                        throw NullPointerException()
                    }
                    impl.V()
                    if (impl.O) {
                        impl.l(nodeFactory)
                    } else {
                        impl.e0()
                    }
                    val setMeasurePolicy = androidx.compose.ui.node.g.e
                    androidx.compose.runtime.c_2.T(impl, column, setMeasurePolicy)
                    val setLocals = androidx.compose.ui.node.g.d
                    androidx.compose.runtime.c_2.T(impl, columnLocals, setLocals)
                    val setHash = androidx.compose.ui.node.g.f
                    if (impl.O || impl.H() != columnHash) {
                        androidx.privacysandbox.ads.adservices.java.internal.a_2.v(columnHash, impl, columnHash, setHash)
                    }
                    val setModifier = androidx.compose.ui.node.g.c
                    androidx.compose.runtime.c_2.T(impl, columnModifier, setModifier)
                    androidx.compose.foundation.layout.n_2.d(impl, androidx.compose.foundation.layout.p_2.scope.a(modifier))
                    // The same 20f padding sizes both the box and the bottom spacer here too.
                    val padding = 20f
                    val boxModifier = androidx.compose.foundation.d_2.d(androidx.compose.ui.draw.f.b(modifier,
                        q.e_2.a(padding)), androidx.compose.ui.graphics.e0_2.c(4293981691L), rectangleShape)
                    val box = androidx.compose.foundation.layout.j_2.e(androidx.compose.ui.a_2.c, false)
                    val boxHash = impl.P
                    val boxLocals = impl.m()
                    val boxMaterialized = androidx.compose.ui.j_2.d(impl, boxModifier)
                    if (!isApplier) {
                        androidx.compose.runtime.c_2.F()
                        throw NullPointerException()
                    }
                    impl.V()
                    if (impl.O) {
                        impl.l(nodeFactory)
                    } else {
                        impl.e0()
                    }
                    androidx.compose.runtime.c_2.T(impl, box, setMeasurePolicy)
                    androidx.compose.runtime.c_2.T(impl, boxLocals, setLocals)
                    if (impl.O || impl.H() != boxHash) {
                        androidx.privacysandbox.ads.adservices.java.internal.a_2.v(boxHash, impl, boxHash, setHash)
                    }
                    androidx.compose.runtime.c_2.T(impl, boxMaterialized, setModifier)
                    val visible = showPanel.value as Boolean
                    @Suppress("UNCHECKED_CAST")
                    val onClose = captured as Function0<Unit>
                    androidx.compose.animation.d_2.b(visible, null,
                        detailSlideTransition, null, null, null,
                        androidx.compose.runtime.internal.f.b(-625510606, trInterval(showPanel, onClose), impl),
                        impl, 1573248, 58)
                    impl.p(true)
                    // Bottom spacer covering the navigation bar inset plus the panel padding.
                    androidx.compose.foundation.layout.n_2.d(impl,
                        androidx.compose.foundation.layout.p0_2.c(modifier,
                            h7.b_2.e0(impl) + padding))
                    impl.p(true)
                }
                return Unit
            }
            else -> {
                val composer = composerParam as androidx.compose.runtime.i_2
                // The same changed and y() check as the other cases decides whether only M() runs.
                if (((changed as Number).toInt() and 0xb) == 2 && (composer as androidx.compose.runtime.m_2).y()) {
                    (composer as androidx.compose.runtime.m_2).M()
                } else {
                    // Any caseId other than 0 or 1, such as 2 or -1, lands here, and captured must
                    // then be a ToolboxUI or the cast throws.
                    val ui = captured as ToolboxUI
                    // Each ToolboxUiAction pairs ui with an index from 0 to 7 in argument order;
                    // composer and 8 are passed last.
                    TimerComposables.OptionsMenu(ui.viewModel, ToolboxUiAction(ui, 0), ToolboxUiAction(ui, 1), ToolboxUiAction(ui, 2), ToolboxUiAction(ui, 3), ToolboxUiAction(ui, 4), ToolboxUiAction(ui, 5), ToolboxUiAction(ui, 6), ToolboxUiAction(ui, 7), composer, 8)
                }
                return Unit
            }
        }
    }
}
