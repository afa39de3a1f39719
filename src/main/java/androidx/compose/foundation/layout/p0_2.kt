/*
 * Converts float dp values and fractions into size modifiers. The field a is one fillMaxWidth
 * chain, built when the object loads and shared by every caller.
 */
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

// Maps the obfuscated name onto the size modifiers (SizeKt); sizes are in dp.
object p0_2 {
    /** Fills the available width. */
    @JvmField
    val a: Modifier = Modifier.fillMaxWidth()

    /** Fills this fraction of the available height. */
    @JvmStatic
    fun a(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxHeight(fraction)

    /**
     * unbounded lets the content measure larger than the incoming maximum, and align places it.
     */
    @JvmStatic
    fun i(modifier: Modifier, align: androidx.compose.ui.Alignment, unbounded: Boolean): Modifier =
        modifier.wrapContentSize(align, unbounded)

    /** Fills this fraction of the available width and height. */
    @JvmStatic
    fun b(fraction: Float): Modifier = Modifier.fillMaxSize(fraction)

    /**
     * height, width and size take plain floats as dp; for example, c(m, 48f) makes the element 48
     * dp tall.
     */
    @JvmStatic
    fun c(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)

    @JvmStatic
    fun e(modifier: Modifier, width: Float, height: Float): Modifier = modifier.size(width.dp, height.dp)

    @JvmStatic
    fun g(modifier: Modifier, width: Float): Modifier = modifier.width(width.dp)
}
