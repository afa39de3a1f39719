/*
 * Remembers a list state that starts at a given item.
 */
package androidx.compose.foundation.lazy

import androidx.compose.runtime.Composer
import androidx.compose.runtime.composeWith

// Maps the obfuscated name onto rememberLazyListState: a remembers a list state that starts at the
// item index; bit 1 of the default mask leaves the start offset at 0.
object q_2 {
    @JvmStatic
    fun a(firstVisibleItemIndex: Int, composer: Composer, defaults: Int): LazyListState {
        // state is set only inside the composeWith block, and reading it before that block runs
        // throws. The start offset passed on is always 0.
        lateinit var state: LazyListState
        composeWith(composer) { state = rememberLazyListState(firstVisibleItemIndex) }
        return state
    }
}
