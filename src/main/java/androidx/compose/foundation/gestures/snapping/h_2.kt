/*
 * Exposes SnapPosition.Center as a field for callers outside Kotlin.
 */
package androidx.compose.foundation.gestures.snapping

// Maps the obfuscated name onto SnapPosition's values: b snaps an item's centre to the centre of
// the list.
object h_2 {
    @JvmField
    val b: SnapPosition = SnapPosition.Center
}
