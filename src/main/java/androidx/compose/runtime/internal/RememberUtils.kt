/*
 * Keeps a value in a composer slot across calls and invalidates the scopes that observed it once a
 * non-null value is replaced; small shift, empty-node and scope-ownership helpers sit beside it.
 */
package androidx.compose.runtime.internal

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerEmpties
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.ObservedScope

internal fun bitShift(
    shift: Int,
    i: Int
): Int {
    // The shift count cycles through 1, 4, … 28 as i % 10 runs 0 to 9; for example, i = 12 gives 2
    // * 3 + 1 = 7.
    return shift shl (i % 10 * 3 + 1)
}

internal fun rememberValueHolder(
    key: Int,
    block: Any?,
    composer: Composer
): ComposedMemo {
    val composerImpl = composer as ComposerImpl
    val slot = composerImpl.nextSlot()
    val holder: ComposedMemo
    // An empty slot gets a fresh active holder, recorded at once so the next call at this position
    // finds it.
    if (slot === ComposerEmpties.SENTINEL) {
        holder = ComposedMemo(key, true, block)
        composerImpl.recordSlot(holder)
    } else {
        holder = slot as ComposedMemo
    }

    // Only a replaced non-null value invalidates the observing scopes.
    var replacedExisting: Boolean
    if (holder.value == block) replacedExisting = false
    else {
        replacedExisting = holder.value != null
        holder.value = block
    }

    if (replacedExisting && holder.isActive) {
        val scope = holder.scope
        if (scope != null) {
            scope.owner?.invalidate(scope, null)
            holder.scope = null
        }

        val scopes = holder.scopes
        if (scopes != null) {
            for (index in 0 .. scopes.size - 1) {
                val listedScope = scopes.get(index) as ObservedScope
                listedScope.owner?.invalidate(listedScope, null)
            }

            // The single scope and the list are both emptied after invalidation, so each observer
            // is invalidated once per replacement.
            scopes.clear()
        }
    }

    return holder
}

internal val emptyNode: PersistentNode = PersistentNode(
    bitmap = 0,
    content = LongArray(0),
    extraContent = arrayOf()
)

internal fun isValidOwner(
    scope: ObservedScope?,
    other: ObservedScope
): Boolean {
    // True when there is no scope, when it is no longer valid, or when it equals other or shares
    // its token.
    return scope == null || scope is ObservedScope && (!scope.isValid() || scope == other || scope.token == other.token)
}
