/*
 * Reads Compose Constraints through static calls. maxHeight and maxWidth return
 * Constraints.Infinity when that bound is open, so check the matching hasBounded call first.
 */
package unit

import androidx.compose.ui.unit.Constraints

/** The bounds of layout constraints, for the decompiled bodies that read them through calls. */
object ConstraintBounds {
    @JvmStatic
    fun hasBoundedHeight(constraints: Constraints): Boolean = constraints.hasBoundedHeight

    @JvmStatic
    fun maxHeight(constraints: Constraints): Int = constraints.maxHeight

    @JvmStatic
    fun hasBoundedWidth(constraints: Constraints): Boolean = constraints.hasBoundedWidth

    @JvmStatic
    fun maxWidth(constraints: Constraints): Int = constraints.maxWidth
}
