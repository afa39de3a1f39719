package math

import kotlin.math.roundToInt

/** The nearest whole number of pixels, as the battery bars size themselves. */
fun Float.round(): Int = roundToInt()
