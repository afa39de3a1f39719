/*
 * Holds two FrameLayout params together with an X and Y float offset.
 */
package clock.layout

import android.widget.FrameLayout

class LayoutParamsPair(
    val shadowLps: FrameLayout.LayoutParams,
    val numContainerLps: FrameLayout.LayoutParams,
    val offsetX: Float,
    val offsetY: Float
)
