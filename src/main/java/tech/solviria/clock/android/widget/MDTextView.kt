/*
 * A text view whose setTextOpt calls setText only when the new text differs from the current text.
 */
package tech.solviria.clock.android.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class MDTextView(
  context: Context, attrs: AttributeSet?
) : AppCompatTextView(context, attrs, 0) {

  fun setTextOpt(text: CharSequence) {
    if (this.text == text) return
    setText(text)
  }

}
