/*
 * A frame layout that measures itself as a square.
 */
package tech.solviria.clock.android.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class SquareFrameLayout(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs, 0) {

  override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    // Takes the smaller of the two spec sizes and ignores their modes, so 300 by 200 becomes 200
    // by 200.
    val size = MeasureSpec.getSize(widthMeasureSpec).coerceAtMost(MeasureSpec.getSize(heightMeasureSpec))
    setMeasuredDimension(size, size)
  }

}
