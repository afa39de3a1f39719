/*
 * g forwards to DrawableCompat.setTint, tinting the given drawable with a packed ARGB colour.
 */
package d1

import android.graphics.drawable.Drawable
import androidx.core.graphics.drawable.DrawableCompat

/** DrawableCompat under its shortened name. */
object a_2 {
    @JvmStatic
    fun g(drawable: Drawable, color: Int) = DrawableCompat.setTint(drawable, color)
}
