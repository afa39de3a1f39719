/*
 * Every variant multiplies by the display density, read afresh on each call. Int results round to
 * nearest, while Float results keep the fraction.
 */
package dimens

import util.ViewUtils
import kotlin.math.roundToInt

// dp to px conversions in the forms the views and widgets write them, all from the display
// metrics that ViewUtils keeps. For example, on a density-3 screen 20.dp is 60 and 1.5f.dp is 4.5f.

private val density: Float
    get() = ViewUtils.displayMetrics().density

/** Whole px, rounded. */
val Int.dp: Int
    get() = (this * density).roundToInt()

val Float.dp: Float
    get() = this * density

fun Number.dp(): Float = toFloat() * density

val Int.dpInt: Int
    get() = dp

fun Number.dpInt(): Int = dp().roundToInt()

/**
 * The Int.dpToPx property returns a Float, but the Int.dpToPx() function returns the rounded Int.
 * At density 2.5, 3.dpToPx is 7.5f and 3.dpToPx() is 8.
 */
val Int.dpToPx: Float
    get() = this * density

fun Int.dpToPx(): Int = dp

fun dpToPx(dp: Number): Float = dp.dp()

fun dpToPxFloat(dp: Int): Float = dp.dp()

@JvmName("dpToPxFloatOf")
fun Int.dpToPxFloat(): Float = dp()

val Int.dpSize: Int
    get() = dp

val Int.dpFloat: Float
    get() = dpToPx

val Int.dpValue: Float
    get() = dpToPx

val Int.px: Int
    get() = dp

val Int.pxFloat: Float
    get() = dpToPx

val Int.toPx: Int
    get() = dp

fun Float.toPx(): Int = dp.roundToInt()
