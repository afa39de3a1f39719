package effect

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * The shadow modifiers of Shadows.kt for callers that pass the modifier first, colours as packed
 * Color values and lengths as dp values.
 */
object ShadowModifiers {
    /** A blurred shadow of the rounded bounds behind the content, moved by the offsets. */
    @JvmStatic
    fun outerShadow(modifier: Modifier, color: Long, cornerRadius: Float, blur: Float, offsetX: Float, offsetY: Float): Modifier =
        modifier.outerShadow(Color(color.toULong()), cornerRadius.dp, blur.dp, offsetX.dp, offsetY.dp)

    /** The same shadow under the name the picker's highlight calls. */
    @JvmStatic
    fun shadow(modifier: Modifier, color: Long, cornerRadius: Float, blur: Float, offsetX: Float, offsetY: Float): Modifier =
        outerShadow(modifier, color, cornerRadius, blur, offsetX, offsetY)

    /** A blurred shadow inside the rounded bounds, over the content. */
    @JvmStatic
    fun innerShadow(modifier: Modifier, color: Long, cornerRadius: Float, blur: Float, offsetX: Float, offsetY: Float): Modifier =
        modifier.innerShadow(Color(color.toULong()), cornerRadius.dp, blur.dp, offsetX.dp, offsetY.dp)
}
