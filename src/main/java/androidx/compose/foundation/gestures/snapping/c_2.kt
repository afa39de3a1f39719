package androidx.compose.foundation.gestures.snapping

import androidx.compose.foundation.lazy.LazyListState

// Maps the obfuscated name onto the snap layout of a lazy list: it snaps the list's items to the
// snap position.
class c_2(lazyListState: LazyListState, snapPosition: SnapPosition) :
    SnapLayoutInfoProvider by SnapLayoutInfoProvider(lazyListState, snapPosition)
