/*
 * A constraint layout that clips both its own drawing and its children to a rounded rectangle the
 * size of the view. The radius comes from the Rounded radius attribute in pixels and defaults to
 * 0, which gives square corners.
 */
package tech.solviria.clock.android.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import tech.solviria.mdclock_android.R

class RoundedConstraintLayout(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs, 0) {

  private val clipPath = Path()

  var radius: Int = 0

  init {
    context.obtainStyledAttributes(attrs, R.styleable.Rounded).apply {
      radius = getDimensionPixelSize(R.styleable.Rounded_radius, 0)
      recycle()
    }
  }

  /**
   * The path is rebuilt each frame from the current size. Save and restore keep the clip from
   * carrying over into later drawing.
   */
  override fun dispatchDraw(canvas: Canvas) {
    clipPath.apply {
      reset()
      addRoundRect(0f, 0f, width.toFloat(), height.toFloat(), radius.toFloat(), radius.toFloat(), Path.Direction.CW)
    }
    canvas.save()
    canvas.clipPath(clipPath)
    super.dispatchDraw(canvas)
    canvas.restore()
  }

  /**
   * This clips the background and foreground as well, which dispatchDraw alone does not cover.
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
   * Calls invalidate because radius is read only while drawing.
   */
  fun setRadiusPx(radiusPx: Int) {
    radius = radiusPx
    invalidate()
  }

}
