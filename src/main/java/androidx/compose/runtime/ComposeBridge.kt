/*
 * Lets plain Kotlin code run composable lambdas with an explicit composer, and computes the
 * changed mask to pass to restarted groups.
 */
package androidx.compose.runtime

/**
 * Runs composable content with a composer that the caller holds, for the decompiled bodies and
 * the name mappings that call composables with an explicit composer. The content gets a changed
 * mask of 0 (nothing known), so it never skips by mistake.
 */
@Suppress("UNCHECKED_CAST")
fun composeWith(composer: Composer, content: @Composable () -> Unit) {
    (content as (Composer, Int) -> Unit).invoke(composer, 0)
}

/**
 * Ones at bits 1, 4, 7 and so on up to 28: the lower bit of each parameter's three-bit group.
 */
private const val changedLowBitMask = 0b001_001_001_001_001_001_001_001_001_001_0
private const val changedHighBitMask = changedLowBitMask shl 1
private const val changedMask = (changedLowBitMask or changedHighBitMask).inv()

/**
 * The runtime's rule for passing a restarted group's changed mask on (it is internal in the
 * runtime): "same" bits become "static" where they were static, others stay.
 */
fun updateChangedFlags(flags: Int): Int {
    val lowBits = flags and changedLowBitMask
    val highBits = flags and changedHighBitMask
    // In each group the low bit ends up set if either bit was set, and the high bit only if both
    // were: the pair 10 becomes 01, while 11, 01 and 00 stay as they are.
    return ((flags and changedMask) or
        (lowBits or (highBits shr 1)) or
        ((lowBits shl 1) and highBits))
}
