/*
 * Tints through DrawableCompat, so the call works on every API level; tint and tintDrawable are
 * further names for setTint.
 */
package graphics

import android.graphics.drawable.Drawable
import androidx.core.graphics.drawable.DrawableCompat

/**
 * Tints a drawable with one colour.
 */
object TintUtils {

    @JvmStatic
    fun setTint(drawable: Drawable, color: Int) {
        DrawableCompat.setTint(drawable, color)
    }

    @JvmStatic
    fun tint(drawable: Drawable, color: Int) = setTint(drawable, color)

    @JvmStatic
    fun tintDrawable(drawable: Drawable, color: Int) = setTint(drawable, color)
}
