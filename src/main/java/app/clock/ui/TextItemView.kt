/*
 * A 40dp-high settings row showing a title and a value. Its views are inflated and bound as the
 * view is constructed.
 */
package app.clock.ui

import android.content.Context
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.updatePadding
import androidx.viewbinding.ViewBindings
import app.ui.LabelBinding
import util.ViewUtils
import tech.solviria.mdclock_android.R

class TextItemView @JvmOverloads constructor(
    context: Context,
) : LinearLayout(context) {

    private fun createBinding(): LabelBinding {
        LayoutInflater.from(context).inflate(R.layout.popup_menu_item_text, this)
        // id tracks the child being looked up, so the exception names the first missing view. The
        // binding also keeps this row as its root.
        var id = R.id.item_title
        val itemTitle = ViewBindings.findChildViewById(this, id) as AppCompatTextView?
        if (itemTitle != null) {
            id = R.id.item_value
            val itemValue = ViewBindings.findChildViewById(this, id) as AppCompatTextView?
            if (itemValue != null) {
                return LabelBinding(this, itemTitle, itemValue)
            }
        }
        throw NullPointerException("Missing required view with ID: " + resources.getResourceName(id))
    }

    /**
     * This initializer runs before the init block, following declaration order.
     */
    val binding = createBinding()

    init {
        orientation = HORIZONTAL
        gravity = android.view.Gravity.CENTER_VERTICAL
        updatePadding(right = ViewUtils.dpToPx(15))
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The height is fixed at exactly 40dp, regardless of the parent's measure spec.
        super.onMeasure(
            widthMeasureSpec,
            MeasureSpec.makeMeasureSpec(ViewUtils.dpToPx(40), MeasureSpec.EXACTLY)
        )
    }
}
