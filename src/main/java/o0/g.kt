/*
 * The function g returns the offset it receives and sits beside the type alias of the same name.
 */
package o0

import androidx.compose.ui.unit.IntOffset

// Maps the obfuscated name onto IntOffset; g(offset) is the offset itself, as compiled code wraps
// the packed value again.
typealias g = IntOffset

fun g(offset: IntOffset): IntOffset = offset
