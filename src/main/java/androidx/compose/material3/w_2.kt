/*
 * Calls ModalBottomSheet inside the caller's composer, receiving the sheet state, drag handle,
 * properties and content as untyped values and casting them back. A caller gets a remembered
 * SheetState from f and passes it to a, so both work on the same state. The content is run through
 * invokeComposable with the sheet's ColumnScope as its leading argument.
 */
package androidx.compose.material3

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.composeWith
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

// Maps the obfuscated name onto the modal bottom sheet, called with the composer, the changed masks
// and the default mask (one bit per parameter, from onDismissRequest at bit 0 to properties at bit
// 11): a is ModalBottomSheet, f remembers its state. Colours come as packed Color values.
@OptIn(ExperimentalMaterial3Api::class)
object w_2 {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun a(
        onDismissRequest: () -> Unit, modifier: Modifier?, sheetState: Any?, sheetMaxWidth: Float, shape: Shape?,
        containerColor: Long, contentColor: Long, tonalElevation: Float, scrimColor: Long, dragHandle: Any?,
        contentWindowInsets: (@Composable () -> WindowInsets)?, properties: Any?, content: Any,
        composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = composeWith(composer) {
        // The container colour is resolved first because the default content colour is derived
        // from it by contentColorFor, which keeps the two defaults a matching pair.
        val container = if (defaults and (1 shl 5) != 0) BottomSheetDefaults.ContainerColor else Color(containerColor.toULong())
        // A defaulted or null state gets a fresh rememberModalBottomSheetState here, and a state
        // of any other type fails the cast to SheetState with ClassCastException. When bit 9 is
        // clear, dragHandle is cast to a nullable composable, so passing null shows no handle at
        // all.
        ModalBottomSheet(
            onDismissRequest,
            modifier ?: Modifier,
            if (defaults and (1 shl 2) != 0 || sheetState == null) rememberModalBottomSheetState() else sheetState as SheetState,
            if (defaults and (1 shl 3) != 0) BottomSheetDefaults.SheetMaxWidth else sheetMaxWidth.dp,
            if (defaults and (1 shl 4) != 0 || shape == null) BottomSheetDefaults.ExpandedShape else shape,
            container,
            if (defaults and (1 shl 6) != 0) contentColorFor(container) else Color(contentColor.toULong()),
            if (defaults and (1 shl 7) != 0) BottomSheetDefaults.Elevation else tonalElevation.dp,
            if (defaults and (1 shl 8) != 0) BottomSheetDefaults.ScrimColor else Color(scrimColor.toULong()),
            if (defaults and (1 shl 9) != 0) ({ BottomSheetDefaults.DragHandle() }) else dragHandle as (@Composable () -> Unit)?,
            if (defaults and (1 shl 10) != 0 || contentWindowInsets == null) ({ BottomSheetDefaults.windowInsets }) else contentWindowInsets,
            if (defaults and (1 shl 11) != 0 || properties == null) ModalBottomSheetDefaults.properties else properties as ModalBottomSheetProperties,
        ) { invokeComposable(content, this, currentComposer, 0) }
    }

    /** The sheet's state (a SheetState); bit 1 of the default mask accepts every change of value. */
    @JvmStatic
    fun f(skipPartiallyExpanded: Boolean, composer: Composer, changed: Int, defaults: Int): Any {
        // The state leaves the composeWith block through this variable; composeWith runs its block
        // before it returns, so the variable is set by the time it is read.
        lateinit var state: SheetState
        composeWith(composer) { state = rememberModalBottomSheetState(skipPartiallyExpanded) }
        return state
    }
}
