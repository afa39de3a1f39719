/*
 * Runs LazyColumn or LazyRow, replacing each left-out parameter with its library default. An
 * object parameter takes its default when its mask bit is set or when it is null; a boolean relies
 * on its bit alone. Remembered defaults such as the list state are created inside the composeWith
 * block, so they belong to that call site in composition.
 */
package androidx.compose.foundation.lazy

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.runtime.composeWith
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

// Maps the obfuscated name onto LazyColumn (a) and LazyRow (c), called with the composer, the changed mask and the
// default mask (one bit per parameter, from modifier at bit 0 to userScrollEnabled at bit 7).
object b_2 {
    @JvmStatic
    fun a(
        modifier: Modifier?, state: LazyListState?, contentPadding: PaddingValues?, reverseLayout: Boolean,
        verticalArrangement: Arrangement.Vertical?, horizontalAlignment: Alignment.Horizontal?, flingBehavior: FlingBehavior?,
        userScrollEnabled: Boolean, content: LazyListScope.() -> Unit, composer: Composer, changed: Int, defaults: Int,
    ) = composeWith(composer) {
        // Example: defaults 134, binary 10000110, remembers a new list state, pads by 0 dp and
        // enables scrolling; reverseLayout, the arrangement, the alignment and the fling come from
        // the arguments when they are non-null.
        LazyColumn(
            modifier ?: Modifier,
            if (defaults and (1 shl 1) != 0 || state == null) rememberLazyListState() else state,
            if (defaults and (1 shl 2) != 0 || contentPadding == null) PaddingValues(0.dp) else contentPadding,
            if (defaults and (1 shl 3) != 0) false else reverseLayout,
            if (defaults and (1 shl 4) != 0 || verticalArrangement == null) {
                // The default arrangement follows reverseLayout: a reversed column stacks from the
                // bottom.
                if (reverseLayout) Arrangement.Bottom else Arrangement.Top
            } else verticalArrangement,
            if (defaults and (1 shl 5) != 0 || horizontalAlignment == null) Alignment.Start else horizontalAlignment,
            if (defaults and (1 shl 6) != 0 || flingBehavior == null) ScrollableDefaults.flingBehavior() else flingBehavior,
            if (defaults and (1 shl 7) != 0) true else userScrollEnabled,
            content,
        )
    }

    /**
     * LazyRow, as the row of timer buttons calls it: the arrangement and alignment are horizontal
     * and vertical here.
     */
    @JvmStatic
    fun c(
        modifier: Modifier?, state: LazyListState?, contentPadding: PaddingValues?, reverseLayout: Boolean,
        horizontalArrangement: Arrangement.Horizontal?, verticalAlignment: Alignment.Vertical?, flingBehavior: FlingBehavior?,
        userScrollEnabled: Boolean, content: LazyListScope.() -> Unit, composer: Composer, changed: Int, defaults: Int,
    ) = composeWith(composer) {
        // Uses the same bit layout as a, with a horizontal arrangement and a vertical alignment;
        // the default alignment is Top.
        LazyRow(
            modifier ?: Modifier,
            if (defaults and (1 shl 1) != 0 || state == null) rememberLazyListState() else state,
            if (defaults and (1 shl 2) != 0 || contentPadding == null) PaddingValues(0.dp) else contentPadding,
            if (defaults and (1 shl 3) != 0) false else reverseLayout,
            if (defaults and (1 shl 4) != 0 || horizontalArrangement == null) {
                // A reversed row places items from the end, matching the reversed item order.
                if (reverseLayout) Arrangement.End else Arrangement.Start
            } else horizontalArrangement,
            if (defaults and (1 shl 5) != 0 || verticalAlignment == null) Alignment.Top else verticalAlignment,
            if (defaults and (1 shl 6) != 0 || flingBehavior == null) ScrollableDefaults.flingBehavior() else flingBehavior,
            if (defaults and (1 shl 7) != 0) true else userScrollEnabled,
            content,
        )
    }
}
