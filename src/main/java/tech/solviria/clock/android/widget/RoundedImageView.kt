/*
 * An image view that clips all its drawing to a rounded rectangle, with the radius read in pixels
 * from the Rounded radius attribute.
 */
package tech.solviria.clock.android.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import tech.solviria.mdclock_android.R

class RoundedImageView(context: Context, attrs: AttributeSet?) : AppCompatImageView(context, attrs) {

  private val clipPath = Path()
  var radius: Int = 0

  init {
    context.obtainStyledAttributes(attrs, R.styleable.Rounded).apply {
      radius = getDimensionPixelSize(R.styleable.Rounded_radius, 0)
      recycle()
    }
  }

  /**
   * The path is rebuilt from the current width and height on every draw, so a resize needs no
   * extra step.
   */
  override fun draw(canvas: Canvas) {
    clipPath.apply {
      reset()
      addRoundRect(0f, 0f, width.toFloat(), height.toFloat(), radius.toFloat(), radius.toFloat(), Path.Direction.CW)
    }
    canvas.save()
    canvas.clipPath(clipPath)
    super.draw(canvas)
    canvas.restore()
  }

  /**
   * Calls invalidate because assigning radius alone does not trigger a redraw.
   */
  fun setRadiusPx(radiusPx: Int) {
    radius = radiusPx
    invalidate()
  }

}
