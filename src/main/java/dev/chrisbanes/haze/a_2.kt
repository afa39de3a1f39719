/*
 * a forwards to Modifier.hazeChild, drawing state's blurred backdrop behind the child as block
 * configures it.
 */
package dev.chrisbanes.haze

import androidx.compose.ui.Modifier

// Maps the obfuscated name onto Haze's child modifier: a draws a child over state's haze area in
// the style that block sets.
object a_2 {
    @JvmStatic
    fun a(state: HazeState, block: HazeChildScope.() -> Unit): Modifier = Modifier.hazeChild(state, block)
}
