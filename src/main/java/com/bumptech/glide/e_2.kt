/*
 * Provides two-digit padding, drawable-to-bitmap drawing, CIELAB conversion and the Pro screen
 * launch. J only pads up to two characters, so 123 stays "123" and -5 stays "-5". z depends on a
 * shared static: it writes ProBaseUI.sourceScreen before starting ProUI, so the new screen can
 * read where the user came from.
 */
package com.bumptech.glide

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import androidx.core.graphics.ColorUtils
import androidx.core.graphics.drawable.toBitmap
import androidx.compose.animation.core.q0
import tech.solviria.clock.android.module.pro.ProBaseUI
import tech.solviria.clock.android.module.pro.ProUI

/**
 * Formatting, bitmap and colour helpers of the app, and the Pro screen's opener (app logic under an R8-merged name).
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
        // colorToLAB fills the three slots in place: L from 0 to 100, then a and b.
        ColorUtils.colorToLAB(color, lab)
        return lab
    }

    /**
     * Opens the Pro screen, which reads the screen that sent the user from ProBaseUI.sourceScreen for
     * its analytics events.
     */
    @JvmStatic
    fun z(context: Context, screen: q0) {
        // Written before startActivity so the value is in place when ProUI starts; a later call
        // overwrites it.
        ProBaseUI.sourceScreen = screen
        val intent = Intent(context, ProUI::class.java)
        // Starting an activity from a context that is not an Activity needs
        // FLAG_ACTIVITY_NEW_TASK, or the platform throws.
        if (context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}
