package params

import android.widget.FrameLayout

/**
 * Sizes of one flip digit in a widget preview: the shadow behind the card, the card itself, the
 * digit's text size and how far the second digit of a unit is shifted sideways (all in px).
 */
class FlipUnitParams(
    val shadowParams: FrameLayout.LayoutParams,
    val containerParams: FrameLayout.LayoutParams,
    val textSize: Float,
    val translationX: Float,
)
