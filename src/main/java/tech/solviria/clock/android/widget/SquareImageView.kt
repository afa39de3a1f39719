/*
 * An image view that measures itself as a square.
 */
package tech.solviria.clock.android.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

class SquareImageView(context: Context, attrs: AttributeSet?) : AppCompatImageView(context, attrs, 0) {

  override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    // The measurement from super is replaced with the smaller spec size, so 480 wide and 640 tall
    // becomes 480 by 480.
    val size = MeasureSpec.getSize(widthMeasureSpec).coerceAtMost(MeasureSpec.getSize(heightMeasureSpec))
    setMeasuredDimension(size, size)
  }

}
