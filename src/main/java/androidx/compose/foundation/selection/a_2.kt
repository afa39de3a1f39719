/*
 * Forwards calls to Compose's selection modifiers as static functions that take the receiver
 * modifier as their first argument.
 */
package androidx.compose.foundation.selection

import androidx.compose.ui.Modifier

// Maps the obfuscated name onto the selection modifiers: b groups selectable children, a makes one
// selectable.
object a_2 {
    /**
     * Marks the node as a selectable group, so the selectables inside it are announced together as
     * one set of choices.
     */
    @JvmStatic
    fun b(modifier: Modifier): Modifier = modifier.selectableGroup()

    /** Makes the element selectable, without an indication of its own. */
    @JvmStatic
    fun a(
        modifier: Modifier,
        selected: Boolean,
        interactionSource: androidx.compose.foundation.interaction.MutableInteractionSource?,
        enabled: Boolean,
        role: androidx.compose.ui.semantics.Role?,
        onClick: () -> Unit,
    ): Modifier = modifier.selectable(selected, interactionSource, null, enabled, role, onClick)
}
