/*
 * Wraps plain floats in Compose's Dp, so equal and toText follow Dp's own equality and text form.
 */
package units

import androidx.compose.ui.unit.Dp

/**
 * Dp operations for Java code that holds dp values as plain floats.
 */
object DpValues {
    @JvmStatic
    fun equal(a: Float, b: Float): Boolean = Dp(a) == Dp(b)

    @JvmStatic
    fun toText(value: Float): String = Dp(value).toString()
}
