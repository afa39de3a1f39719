/*
 * Draws a battery icon: a fixed outline bitmap with a white rectangle inside it. The rectangle's
 * right edge moves with the charge level stored in bettery.
 */
package tech.solviria.clock.android.module.lockscreen

import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import tech.solviria.mdclock_android.R
import dimens.dpToPx

class BatteryView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : View(context, attrs, 0) {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.WHITE }
    private val padding = dpToPx(3)
    private val endInset = dpToPx(4)
    private val outlineBitmap = BitmapFactory.decodeResource(
        context.resources, R.drawable.ic_battery_outside
    )

    /**
     * Charge level in percent; values above 100 are drawn as full, and setting the same value
     * again skips the redraw.
     */
    var bettery = 100
        set(value) {
            if (value == field) return
            field = value
            invalidate()
        }

    override fun onMeasure(
        widthMeasureSpec: Int, heightMeasureSpec: Int
    ) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // The view takes the outline bitmap's size, whatever the parent's measure specs ask for.
        setMeasuredDimension(outlineBitmap.width, outlineBitmap.height)
    }


    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Draw the battery outline
        canvas.drawBitmap(outlineBitmap, 0f, 0f, paint)

        // Draw the battery fill
        val ratio = bettery.coerceAtMost(100) / 100f
        // The fill starts at padding and spans the inner width left after both insets. For a 100
        // px view with padding 3 and endInset 4, 50% ends at 93 × 0.5 + 3 = 49.5.
        val fillWidth = (width - endInset - padding) * ratio + padding
        canvas.drawRect(padding, padding, fillWidth, height - padding, paint)
    }
}
