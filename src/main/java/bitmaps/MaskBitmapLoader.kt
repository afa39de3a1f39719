/*
 * Renders a mask drawable into a bitmap sized to its view, as a function object that can be handed
 * to lazy.
 */
package bitmaps

import android.content.Context
import android.graphics.Bitmap
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import tech.solviria.mdclock_android.R

/**
 * Lazily draws a mask drawable at the size of its view. Kind 2 is the airplane battery's bolt
 * mask, which cuts the bolt shape out of the percent bar while charging.
 */
class MaskBitmapLoader(val context: Context, val kind: Int, val view: View) : () -> Bitmap {
    /**
     * Drawn at the view's current size, so a call before layout gives a 1 by 1 bitmap.
     * coerceAtLeast(1) keeps toBitmap from getting a zero size.
     */
    override fun invoke(): Bitmap {
        // The when has only its else branch, so every kind draws the bolt mask.
        val res = when (kind) {
            else -> R.drawable.ic_battery_airplane_bolt_mask
        }
        return ContextCompat.getDrawable(context, res)!!
            .toBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1))
    }
}
