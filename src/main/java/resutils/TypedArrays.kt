/*
 * Throws IllegalArgumentException instead of letting a missing required attribute read as its
 * default.
 */
package resutils

import android.content.res.TypedArray

/**
 * Fails when the attribute at [index] is not set in the layout.
 */
fun TypedArray.checkAttribute(index: Int) {
    if (!hasValue(index)) throw IllegalArgumentException("Attribute not defined in set.")
}
