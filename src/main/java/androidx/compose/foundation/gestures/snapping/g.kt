package androidx.compose.foundation.gestures.snapping

// Maps the obfuscated name onto SnapLayoutInfoProvider, where a snapping fling settles.
typealias g = SnapLayoutInfoProvider
