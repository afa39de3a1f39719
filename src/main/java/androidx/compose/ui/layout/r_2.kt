/*
 * Calls SubcomposeLayout from a raw composer, and finds the root coordinates of a layout.
 */
package androidx.compose.ui.layout

import androidx.compose.runtime.Composer
import androidx.compose.runtime.composeWith
import androidx.compose.ui.Modifier

// Maps the obfuscated name onto the layout helpers: g finds the root coordinates of a layout, b
// is a subcomposing layout whose measure policy takes the measure scope and the constraints.
object r_2 {
    @JvmStatic
    fun b(modifier: Modifier, measurePolicy: (Any?, Any?) -> Any?, composer: Composer, changed: Int, defaults: Int) =
        composeWith(composer) {
            // The measure policy receives the SubcomposeMeasureScope as its first argument, so it
            // can subcompose slots, and it must return a MeasureResult or the cast fails.
            SubcomposeLayout(modifier) { constraints -> measurePolicy(this, constraints) as MeasureResult }
        }

    @JvmStatic
    fun g(coordinates: LayoutCoordinates): LayoutCoordinates = coordinates.findRootCoordinates()
}
