/*
 * Both call Float.roundToInt; ties go up, so -2.5f gives -2, and NaN throws.
 */
package mathutil

import kotlin.math.roundToInt

/**
 * Rounding of px sizes: half up to the nearest whole pixel, e.g. 2.5f gives 3.
 */
object MathUtils {

    @JvmStatic
    fun roundToInt(value: Float): Int = value.roundToInt()

    @JvmStatic
    fun round(value: Float): Int = value.roundToInt()
}
