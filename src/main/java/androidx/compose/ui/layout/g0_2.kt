/*
 * Wraps MeasureScope.layout so that the placement can be a plain function receiving the placement
 * scope.
 */
package androidx.compose.ui.layout

// Maps the obfuscated name onto the layout result of a measure scope: w has a size and a
// placement block.
object g0_2 {
    @JvmStatic
    fun w(scope: MeasureScope, width: Int, height: Int, placement: (Any?) -> Unit): MeasureResult =
        scope.layout(width, height) { placement(this) }
}
