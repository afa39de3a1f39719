package androidx.compose.foundation.selection

import androidx.compose.ui.Modifier

// Maps the obfuscated name onto the selection modifiers: b groups selectable children.
object a_2 {
    @JvmStatic
    fun b(modifier: Modifier): Modifier = modifier.selectableGroup()
}
