package androidx.compose.foundation.lazy

// Maps the obfuscated name onto LazyListState, the state of the picker wheels.
typealias o_2 = LazyListState
