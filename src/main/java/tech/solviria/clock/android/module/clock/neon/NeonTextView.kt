/*
 * Draws its text itself as a layered neon sign: two shadow passes, an outline, the text, then an
 * inner shadow cut out in its own layer. A progress value from 0 to 1 sets glow strength and view
 * alpha, and each change redraws; the three NeonPlayer overrides each start a ValueAnimator that
 * writes progress. The extra paints are copies of the TextView paint taken in the constructor, so
 * later styling must be pushed to them explicitly, as letter spacing is.
 */
package tech.solviria.clock.android.module.clock.neon

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.BlurMaskFilter
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import mathutil.MathUtils
import tech.solviria.mdclock_android.R
import util.ViewUtils

class NeonTextView : AppCompatTextView, NeonPlayer {

    private val dropShadowPaint: Paint
    private val projectionShadowPaint: Paint
    private val fillPaint: Paint
    private val innerShadowPaint: Paint
    private val strokePaint: Paint

    /**
     * Colors both the outline stroke and the inner-shadow fill.
     */
    private val innerShadowColor: Int
    private val bottomPadding: Int

    var progress: Float = 1f
        set(value) {
            field = value
            invalidate()
        }

    /**
     * Only the XML-inflation constructor exists, with defStyleAttr 0; unset attributes default to
     * 20 dp paddings, transparent colors, radius 1 and zero offsets.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0) {
        val typedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.NeonTextView, 0, 0)
        val horizontalPadding: Int
        val innerShadowRadius: Float
        val dropShadowColor: Int
        val dropShadowRadius: Float
        val dropShadowDx: Float
        val dropShadowDy: Float
        val projectionShadowColor: Int
        val projectionShadowRadius: Float
        val projectionShadowDx: Float
        val projectionShadowDy: Float
        try {
            // 从 TypedArray 中获取所有值
            horizontalPadding = typedArray.getDimensionPixelSize(R.styleable.NeonTextView_extraPaddingHorizontal, ViewUtils.dpToPx(20))
            bottomPadding = typedArray.getDimensionPixelSize(R.styleable.NeonTextView_extraPaddingBottom, ViewUtils.dpToPx(20))
            innerShadowColor = typedArray.getColor(R.styleable.NeonTextView_innerShadowColor, Color.TRANSPARENT)
            innerShadowRadius = typedArray.getFloat(R.styleable.NeonTextView_innerShadowRadius, 1f)

            dropShadowColor = typedArray.getColor(R.styleable.NeonTextView_dropShadowColor, Color.TRANSPARENT)
            dropShadowRadius = typedArray.getFloat(R.styleable.NeonTextView_dropShadowRadius, 1f)
            dropShadowDx = typedArray.getFloat(R.styleable.NeonTextView_dropShadowOffsetX, 0f)
            dropShadowDy = typedArray.getFloat(R.styleable.NeonTextView_dropShadowOffsetY, 0f)

            projectionShadowColor = typedArray.getColor(R.styleable.NeonTextView_projectionShadowColor, Color.TRANSPARENT)
            projectionShadowRadius = typedArray.getFloat(R.styleable.NeonTextView_projectionShadowRadius, 1f)
            projectionShadowDx = typedArray.getFloat(R.styleable.NeonTextView_projectionShadowOffsetX, 0f)
            projectionShadowDy = typedArray.getFloat(R.styleable.NeonTextView_projectionShadowOffsetY, 0f)
        } finally {
            typedArray.recycle() // 释放 TypedArray
        }

        // Replaces any XML padding, forcing top to 0; bottomPadding is kept as a field because
        // onDraw centers the text in the height above it.
        setPadding(horizontalPadding, 0, horizontalPadding, bottomPadding)
        // BlurMaskFilter, used by the inner shadow, is not applied on hardware-accelerated
        // canvases, so the view renders in software.
        setLayerType(LAYER_TYPE_SOFTWARE, null)

        // A transparent fill with a shadow layer leaves only the shadow when text is drawn, giving
        // a glow without a second copy of the glyphs; projectionShadowPaint works the same way.
        dropShadowPaint = Paint().apply {
            set(paint)
            color = Color.TRANSPARENT
            setShadowLayer(dropShadowRadius, dropShadowDx, dropShadowDy, dropShadowColor)
        }

        projectionShadowPaint = Paint().apply {
            set(paint)
            color = Color.TRANSPARENT
            setShadowLayer(projectionShadowRadius, projectionShadowDx, projectionShadowDy, projectionShadowColor)
        }

        fillPaint = Paint().apply {
            set(paint)
        }

        // Black with DST_OUT erases the layer where the blurred glyphs are opaque, so after the
        // fill pass only a soft rim inside the glyph edges remains.
        innerShadowPaint = Paint().apply {
            set(paint)
            color = Color.BLACK
            xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_OUT)
            maskFilter = BlurMaskFilter(innerShadowRadius, BlurMaskFilter.Blur.NORMAL)
        }

        strokePaint = Paint().apply {
            set(paint)
            color = innerShadowColor
            style = Paint.Style.STROKE
            strokeWidth = ViewUtils.dpToPxF(1)
            strokeJoin = Paint.Join.ROUND
            strokeCap = Paint.Cap.ROUND
        }
    }

    override fun stop() {
        // 闪烁一次：先亮到最高，再熄灭，再重新点亮
        ValueAnimator.ofFloat(progress, 1f, 0f, 1f).apply {
            duration = 300L
            addUpdateListener {
                val value = it.animatedValue as Float
                progress = value
            }
            start()
        }
    }

    // 渐隐：在给定时长内将亮度降到 0
    override fun setTime(millis: Long) {
        animateProgress(false, millis)
    }

    // 渐显：在给定时长内将亮度升到 1
    override fun setDuration(millis: Long) {
        animateProgress(true, millis)
    }

    /**
     * isReverse true targets 1 and false targets 0, always starting from the current progress;
     * e.g. progress 0.4 with setDuration(1000) rises from 0.4 to 1 over one second.
     */
    fun animateProgress(isReverse: Boolean, millis: Long) {
        ValueAnimator.ofFloat(progress, if (isReverse) 1f else 0f).apply {
            duration = millis
            addUpdateListener {
                val value = it.animatedValue as Float
                progress = value
            }
            start()
        }
    }

    /**
     * super.onDraw is not called, so TextView wrapping and gravity are not used; the text is drawn
     * as one horizontally centered line.
     */
    override fun onDraw(canvas: Canvas) {
        val text = text.toString()

        val fontMetrics = paint.fontMetrics
        // ascent is negative, so this is descent minus the ascent's size, negative for usual
        // fonts.
        val textHeight = fontMetrics.descent + fontMetrics.ascent
        val textWidth = paint.measureText(text)
        val startX = (width - textWidth) / 2
        // Centers the baseline above bottomPadding: height 200, bottomPadding 40, ascent -30 and
        // descent 8 give textHeight -22 and startY 80 + 11 = 91.
        val startY = (height - bottomPadding) / 2 - textHeight / 2

        // 计算霓虹灯的亮暗.
        dropShadowPaint.alpha = MathUtils.roundToInt(255f * progress)
        // With progress 0.5 both shadow alphas become 127.5 rounded and the view alpha 0.65; at 0
        // the shadows vanish while the view stays at 0.3.
        projectionShadowPaint.alpha = MathUtils.roundToInt(255f * progress)
        // This is the View's own alpha, set from onDraw, so it dims every pass, including the main
        // text.
        alpha = 0.3f + 0.7f * progress

        canvas.drawText(text, startX, startY, dropShadowPaint)
        canvas.drawText(text, startX, startY, projectionShadowPaint)
        canvas.drawText(text, startX, startY, strokePaint)

        // The text is drawn with the TextView paint directly, so its color is refreshed from
        // currentTextColor on each draw.
        canvas.saveLayer(null, null).apply {
            paint.color = currentTextColor
            canvas.drawText(text, startX, startY, paint)
            canvas.restoreToCount(this)
        }

        // A separate layer lets DST_OUT erase only the fill drawn just before it, not the text
        // already on the canvas.
        canvas.saveLayer(null, null).apply {
            fillPaint.color = innerShadowColor
            canvas.drawText(text, startX, startY, fillPaint)
            canvas.drawText(text, startX, startY, innerShadowPaint)
            fillPaint.xfermode = null
            fillPaint.maskFilter = null
            canvas.restoreToCount(this)
        }
    }

    /**
     * 批量同步字间距
     * @param spacing 字间距，单位 em
     */
    fun setNeonLetterSpacing(spacing: Float) {
        // 1. 将所有相关的画笔放入一个列表
        val paints = listOf(paint, dropShadowPaint, projectionShadowPaint, fillPaint, innerShadowPaint, strokePaint)

        // 2. 批量应用字间距
        paints.forEach { it.letterSpacing = spacing }

        // 3. 触发重绘
        invalidate()
    }

    /**
     * Both helpers need an animator producing floats; any other value type makes the as Float cast
     * throw.
     */
    companion object {
        // NeonTextUpdateListener's steps: the flicker of stop() and the fades of animateProgress
        // both follow the animated value.
        @JvmStatic
        fun onPulseUpdate(view: NeonTextView, animator: ValueAnimator) {
            view.progress = animator.animatedValue as Float
        }

        @JvmStatic
        fun onFadeUpdate(view: NeonTextView, animator: ValueAnimator) {
            view.progress = animator.animatedValue as Float
        }
    }
}
