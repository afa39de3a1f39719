/*
 * Wraps caller-supplied composable content in a single layout node whose modifier makes it
 * selectable. The constructor captures the modifier, selection flag, interaction source, enabled
 * flag and click handler. Each invoke turns these into a selectable modifier, builds a column
 * measure policy, emits the node and then runs the content inside it with the column scope.
 */
package tech.solviria.clock.android.module.toolbox

class SelectableItemContent(
    val modifier: androidx.compose.ui.n_2,
    val selected: Boolean,
    val interactionSource: o.i_2,
    val enabled: Boolean,
    val onClick: () -> Unit,
    content: androidx.compose.runtime.internal.a_2,
) : (androidx.compose.runtime.i_2, Int) -> Unit {
    val content: androidx.compose.runtime.internal.a_2 = content

    override fun invoke(composer: androidx.compose.runtime.i_2, changed: Int) {
        // When the change flags match this pattern and y() on the composer allows it, M() is
        // called and the body is skipped for this pass.
        if ((changed and 0xb) == 2 && (composer as androidx.compose.runtime.m_2).y()) {
            (composer as androidx.compose.runtime.m_2).M()
            return
        }
        val role = androidx.compose.ui.semantics.f(4)
        // Selection, interaction source, enabled flag, role and onClick all go into this one
        // modifier, which is then materialized for the node below.
        val selectableModifier = androidx.compose.foundation.selection.a_2.a(
            modifier,
            selected,
            interactionSource,
            enabled,
            role,
            onClick,
        )
        val alignment = androidx.compose.ui.a_2.I
        val columnPolicy = androidx.compose.foundation.layout.p_2.a(
            androidx.compose.foundation.layout.g.e,
            alignment,
            composer,
            54,
        )
        val composerImpl = composer as androidx.compose.runtime.m_2

        // Emit the column node wrapping the content
        val keyHash = composerImpl.P
        val locals = composerImpl.m()
        val materialized = androidx.compose.ui.j_2.d(composer, selectableModifier)
        val nodeConstructor = androidx.compose.ui.node.g.b
        // If the composer's a field is not an o1_2, c_2.F() runs and a NullPointerException is
        // thrown before anything is emitted.
        if (composerImpl.a !is androidx.compose.ui.node.o1_2) {
            androidx.compose.runtime.c_2.F()
            throw NullPointerException()
        }
        composerImpl.V()
        if (composerImpl.O) {
            composerImpl.l(nodeConstructor)
        } else {
            composerImpl.e0()
        }
        androidx.compose.runtime.c_2.T(composer, columnPolicy, androidx.compose.ui.node.g.e)
        androidx.compose.runtime.c_2.T(composer, locals, androidx.compose.ui.node.g.d)
        val setKeyHash = androidx.compose.ui.node.g.f
        if (composerImpl.O || composerImpl.H() != keyHash) {
            androidx.privacysandbox.ads.adservices.java.internal.a_2.v(keyHash, composerImpl, keyHash, setKeyHash)
        }
        androidx.compose.runtime.c_2.T(composer, materialized, androidx.compose.ui.node.g.c)
        val columnScope = androidx.compose.foundation.layout.p_2.scope
        // Content runs only after policy, locals, key hash and modifier have been written, and
        // before the closing p(true).
        content.invoke(columnScope, composer, 6)
        composerImpl.p(true)
    }
}
