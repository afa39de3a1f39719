/*
 * Places a placeable from plain code by entering the placement scope, which place needs as its
 * receiver.
 */
package androidx.compose.ui.layout

// Maps the obfuscated name onto the placement of measured children: f places a placeable at x, y
// within a placement scope.
object m0_2 {
    @JvmStatic
    fun f(scope: Placeable.PlacementScope, placeable: Placeable, x: Int, y: Int) = with(scope) { placeable.place(x, y) }
}
