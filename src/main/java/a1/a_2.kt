/*
 * Loads a drawable by resource id through AppCompatResources for the given context.
 */
package a1

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.appcompat.content.res.AppCompatResources

/** AppCompatResources under its shortened name: b loads a drawable (vector or animation). */
object a_2 {
    /**
     * The result is nullable, so callers must handle null.
     */
    @JvmStatic
    fun b(context: Context, resId: Int): Drawable? = AppCompatResources.getDrawable(context, resId)
}
