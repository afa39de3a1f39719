// Stands in for the Haze library (dev.chrisbanes.haze), which has no version that fits Compose 1.7 here: only the members the app calls.
package dev.chrisbanes.haze

import androidx.compose.ui.graphics.Color

/**
 * The style of one haze child: no blur is drawn here, only the background colour under the tints.
 */
interface HazeChildScope {
    var backgroundColor: Color
    var blurEnabled: Boolean
    var tints: List<HazeTint>
    var noiseFactor: Float
}

/**
 * A colour laid over the content behind a haze child.
 */
data class HazeTint(val color: Color)
