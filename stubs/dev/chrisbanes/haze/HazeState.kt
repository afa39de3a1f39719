// Stands in for the Haze library (dev.chrisbanes.haze), which has no version that fits Compose 1.7 here: only the members the app calls.
package dev.chrisbanes.haze

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.isSpecified
import androidx.compose.ui.graphics.Color

/**
 * The state that ties a haze area (the content behind) to the children drawn over it.
 */
class HazeState

/** Marks the content that the haze children of state blur; nothing is recorded here. */
fun Modifier.haze(state: HazeState): Modifier = this

/** The haze area's element, as the compiled modifier chain names it. */
fun HazeNodeElement(state: HazeState): Modifier = Modifier.haze(state)

/**
 * A child drawn over the haze area of state in the style that block sets: here the style's
 * background colour with its tints over it (no blur).
 */
fun Modifier.hazeChild(state: HazeState, block: HazeChildScope.() -> Unit): Modifier {
    val style = object : HazeChildScope {
        override var backgroundColor: Color = Color.Unspecified
        override var blurEnabled: Boolean = true
        override var tints: List<HazeTint> = emptyList()
        override var noiseFactor: Float = 0f
    }
    style.block()
    // blurEnabled and noiseFactor have no effect in this stub, whereas the library uses them to
    // blur and grain the content behind the child.
    return drawBehind {
        if (style.backgroundColor.isSpecified) drawRect(style.backgroundColor)
        style.tints.forEach { drawRect(it.color) }
    }
}
