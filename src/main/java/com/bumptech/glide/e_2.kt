package com.bumptech.glide

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import androidx.core.graphics.ColorUtils
import androidx.core.graphics.drawable.toBitmap

/**
 * Formatting, bitmap and colour helpers of the app (app logic under an R8-merged name).
 */
object e_2 {

    /** Two digits with a leading zero, e.g. 7 gives "07" and 12 gives "12". */
    @JvmStatic
    fun J(value: Int): String = value.toString().padStart(2, '0')

    /** Draws the drawable into a new bitmap of the given size. */
    @JvmStatic
    fun I(drawable: Drawable, width: Int, height: Int): Bitmap = drawable.toBitmap(width, height)

    /** The colour in CIELAB: L, a and b. */
    @JvmStatic
    fun F(color: Int): DoubleArray {
        val lab = DoubleArray(3)
        ColorUtils.colorToLAB(color, lab)
        return lab
    }
}
