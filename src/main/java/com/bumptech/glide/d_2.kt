/*
 * Serves as the app's Glide module base and holds static helpers. applyOptions is final and
 * forwards to f, so subclasses adjust Glide only through f. The companion maps clock faces to
 * their price and list icon, records analytics events, builds the fading reveal clip frame by
 * frame and runs colour transitions. y makes flip the only free face.
 */
package com.bumptech.glide

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Path
import androidx.appcompat.app.c0_2
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import app.font.AnalyticsRecorder
import com.bumptech.glide.module.AppGlideModule
import tech.solviria.clock.android.models.ClockType
import tech.solviria.clock.android.models.Price
import tech.solviria.mdclock_android.R

/**
 * The app's Glide module base, which also carries the app's shared helpers: analytics logging,
 * the price and icon of each clock face, text sizes, the sci-fi fade clip and colour animation.
 */
open class d_2 : AppGlideModule() {

    /**
     * Subclasses adjust Glide's builder here.
     */
    open fun f(context: Context, builder: GlideBuilder) {}

    /**
     * Final, so a subclass cannot bypass f; whatever f does is all that Glide's options get from
     * this module.
     */
    final override fun applyOptions(context: Context, builder: GlideBuilder) = f(context, builder)

    companion object {
        /**
         * Logs an analytics event.
         */
        @JvmStatic
        fun E(event: c0_2) {
            // Only the event's name and params are passed on; the recorder decides where they go.
            AnalyticsRecorder.record(event.name, event.params)
        }

        /**
         * The flip face, the app's default, is free; every other face is Pro-exclusive: the paid
         * hint names each of them, with flip only as its fallback.
         */
        @JvmStatic
        fun y(type: ClockType): Price = if (type == ClockType.FLIP) Price.FREE else Price.PRO_EXCLUSIVE

        /**
         * The face's icon in the clock lists.
         */
        @JvmStatic
        fun x(type: ClockType): Int = when (type) {
            // Every ClockType is listed with no else, so a new face will not compile until it gets
            // an icon here.
            ClockType.AIRPLANE -> R.drawable.ic_clock_airplane
            ClockType.ANALOG_WATCH -> R.drawable.ic_clock_wood
            ClockType.CARTOON -> R.drawable.ic_clock_cartoon
            ClockType.COLORFUL_WATCH -> R.drawable.ic_clock_watch_red_blud
            ClockType.DIGITAL -> R.drawable.ic_clock_digital
            ClockType.DIGITAL_FRAME -> R.drawable.ic_clock_digital_frame
            ClockType.FLIP -> R.drawable.ic_clock_flip
            ClockType.GROW -> R.drawable.ic_clock_grow
            ClockType.RENMEREL -> R.drawable.ic_clock_renmerel
            ClockType.BRISAFEN -> R.drawable.ic_clock_brisafen
            ClockType.NEON -> R.drawable.ic_clock_neon
            ClockType.NEUMORPHISM -> R.drawable.ic_clock_neumorphism
            ClockType.NIXIE -> R.drawable.ic_clock_nixie
            ClockType.BIT8 -> R.drawable.ic_clock_8bit
            ClockType.PIXEL_WATCH -> R.drawable.ic_clock_pixel
            ClockType.SCIFI -> R.drawable.ic_clock_scifi
            ClockType.SCREENSAVER -> R.drawable.ic_clock_screensaver
            ClockType.SLIM -> R.drawable.ic_clock_slim
            ClockType.BELROREX -> R.drawable.ic_clock_belrorex
        }

        /**
         * A text size in sp.
         */
        @JvmStatic
        fun t(value: Int): TextUnit = value.sp

        /**
         * Builds the clip that reveals a fading view as progress goes from 0 to 1. With a
         * maxRadius the reveal is a circle growing from the corner that direction names (0 top
         * start, 1 top end, 2 bottom start, 3 bottom end); without one it is a rectangle growing
         * from the edge that direction names (0 start, 1 end, 2 top, 3 bottom).
         */
        @JvmStatic
        fun g(path: Path, direction: Int, width: Int, height: Int, maxRadius: Float, progress: Float) {
            val w = width.toFloat()
            val h = height.toFloat()
            // Reset first, so each frame's clip replaces the last instead of adding to it.
            path.reset()
            // A maxRadius of zero or below selects the rectangle reveal.
            if (maxRadius > 0f) {
                // Directions 1 and 3 put the centre on the right edge, and 2 and 3 put it on the
                // bottom. For direction 3 on a 100 by 200 view with maxRadius 50 at progress 0.5,
                // the circle sits at (100, 200) with radius 25.
                val cx = if (direction == 1 || direction == 3) w else 0f
                // Any direction above 3 also counts as bottom here, while the x test takes only 1
                // and 3.
                val cy = if (direction >= 2) h else 0f
                path.addCircle(cx, cy, maxRadius * progress, Path.Direction.CW)
            } else {
                // Direction 0 and any value outside 1 to 3 fall to the else branch and grow from
                // the left edge.
                when (direction) {
                    // The far edge stays fixed and the near edge moves in; at progress 0.25 on a
                    // 100 px wide view the rectangle spans x 75 to 100.
                    1 -> path.addRect(w * (1 - progress), 0f, w, h, Path.Direction.CW)
                    2 -> path.addRect(0f, 0f, w, h * progress, Path.Direction.CW)
                    // At progress 0 the rectangle is empty, and at 1 it covers the whole view, so
                    // the clip moves from hidden to fully shown.
                    3 -> path.addRect(0f, h * (1 - progress), w, h, Path.Direction.CW)
                    else -> path.addRect(0f, 0f, w * progress, h, Path.Direction.CW)
                }
            }
        }

        /**
         * Animates a colour from one value to another over 300 ms, handing each frame's colour to
         * update. Without a start colour the end colour is handed over at once.
         */
        @JvmStatic
        fun d(from: Int?, to: Int, update: (Any?) -> Unit) {
            // A null start skips the animator entirely, so the first colour appears with no
            // transition.
            if (from == null) {
                update(to)
                return
            }
            // ofArgb interpolates each channel, alpha included, so the in-between frames blend the
            // two colours instead of stepping through raw integer values.
            ValueAnimator.ofArgb(from, to).apply {
                duration = 300L
                // animatedValue is the colour boxed as an Integer, which is why update takes Any?.
                addUpdateListener { update(it.animatedValue) }
                // Each call starts its own animator, and this method keeps no reference to it.
                start()
            }
        }
    }
}
