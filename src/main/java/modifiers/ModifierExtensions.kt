package modifiers

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import effect.innerShadow as innerShadowOf
import effect.noRippleClickable as noRippleClickableOf
import effect.outerShadow

/**
 * The shadow and click modifiers of effect/Shadows.kt for callers that pass the modifier first,
 * colours as packed Color values and lengths as dp values.
 */
object ModifierExtensions {
    /** Clickable without the ripple indication. */
    @JvmStatic
    fun noRippleClickable(modifier: Modifier, onClick: () -> Unit): Modifier = modifier.noRippleClickableOf(onClick)

    /** A blurred shadow of the rounded bounds behind the content, moved by the offsets. */
    @JvmStatic
    fun dropShadow(modifier: Modifier, color: Long, cornerRadius: Float, blur: Float, offsetX: Float, offsetY: Float): Modifier =
        modifier.outerShadow(Color(color.toULong()), cornerRadius.dp, blur.dp, offsetX.dp, offsetY.dp)

    /** A blurred shadow inside the rounded bounds, over the content. */
    @JvmStatic
    fun innerShadow(modifier: Modifier, color: Long, cornerRadius: Float, blur: Float, offsetX: Float, offsetY: Float): Modifier =
        modifier.innerShadowOf(Color(color.toULong()), cornerRadius.dp, blur.dp, offsetX.dp, offsetY.dp)
}
