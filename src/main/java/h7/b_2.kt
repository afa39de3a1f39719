package h7

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import effect.innerShadow
import effect.outerShadow

/**
 * The toolbox's shadow modifiers under their R8-merged names, for the decompiled bodies; colours
 * come as packed values, lengths in dp.
 */
object b_2 {
    /** An inner shadow of the rounded bounds. */
    @JvmStatic
    fun W(modifier: Modifier, color: Long, cornerRadius: Float, blur: Int, offsetX: Float, offsetY: Float): Modifier =
        modifier.innerShadow(Color(color.toULong()), cornerRadius.dp, blur.dp, offsetX.dp, offsetY.dp)

    /** A shadow around the rounded bounds. */
    @JvmStatic
    fun X(modifier: Modifier, color: Long, cornerRadius: Float, blur: Float, offsetX: Float, offsetY: Float): Modifier =
        modifier.outerShadow(Color(color.toULong()), cornerRadius.dp, blur.dp, offsetX.dp, offsetY.dp)
}
