/*
 * Scales clock face sizes to the screen. a picks the face scale from the screen's long side and
 * the short-side scale, and c applies a face's clockScale to a design size in px.
 */
package com.google.android.gms.internal.measurement

import app.clock.ui.BaseClockView2
import kotlin.math.min
import kotlin.math.roundToInt

/**
 * Screen-size scaling of the clock faces (app logic under an R8-merged name).
 */
object z5_2 {

    /**
     * The face scale: the scale from the short side, capped so the design's long side still fits.
     * For example, a 2400 px long side at density 3 is 800 dp; against a 792 dp design that caps
     * the scale at about 1.01, whatever the short side gives.
     */
    @JvmStatic
    fun a(longSidePx: Float, density: Float, designLongSideDp: Float, shortSideScale: Float): Float =
        min(shortSideScale, longSidePx / density / designLongSideDp)

    /**
     * Converts the long side to Float and delegates; the result is the same as the Float overload.
     */
    @JvmStatic
    fun a(longSidePx: Int, density: Float, designLongSideDp: Float, shortSideScale: Float): Float =
        a(longSidePx.toFloat(), density, designLongSideDp, shortSideScale)

    /** A design size in px scaled by the face's clockScale, rounded to whole px. */
    @JvmStatic
    fun c(view: BaseClockView2, px: Int): Int = (view.clockScale * px).roundToInt()

    /**
     * Gives exactly c's result: with clockScale 1.5, 13 px becomes 19.5, and roundToInt gives 20.
     */
    @JvmStatic
    fun e(view: BaseClockView2, px: Int): Int = c(view, px)

    /**
     * Plain concatenation; nothing is trimmed or put between the parts.
     */
    @JvmStatic
    fun h(text: String, suffix: String): String = text + suffix
}
