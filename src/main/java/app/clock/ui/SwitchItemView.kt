/*
 * A 40dp-high settings row that pairs a title with a checkbox bound to a stored boolean
 * preference. The layout is inflated and bound when the view is constructed, and setConfig fills
 * it for one preference.
 */
package app.clock.ui

import android.content.Context
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.updatePadding
import androidx.viewbinding.ViewBindings
import app.settings.ui.CheckedChangeHandler
import app.text.settingTitle
import app.ui.SwitchItemBinding
import util.ViewUtils
import clocksettings.BooleanPref
import clocksettings.ClockSettings
import tech.solviria.mdclock_android.R

class SwitchItemView @JvmOverloads constructor(
    context: Context,
) : LinearLayout(context) {

    private fun createBinding(): SwitchItemBinding {
        LayoutInflater.from(context).inflate(R.layout.popup_menu_item_switch, this)
        // id holds the view currently being looked up, so the exception names the first required
        // child that is missing.
        var id = R.id.item_switch
        val itemSwitch = ViewBindings.findChildViewById(this, id) as AppCompatCheckBox?
        if (itemSwitch != null) {
            id = R.id.item_title
            val itemTitle = ViewBindings.findChildViewById(this, id) as AppCompatTextView?
            if (itemTitle != null) {
                return SwitchItemBinding(itemSwitch, itemTitle)
            }
        }
        throw NullPointerException("Missing required view with ID: " + resources.getResourceName(id))
    }

    /**
     * This initializer runs before the init block below, because Kotlin runs initializers in
     * declaration order.
     */
    val binding = createBinding()

    init {
        orientation = HORIZONTAL
        gravity = android.view.Gravity.CENTER_VERTICAL
        updatePadding(right = ViewUtils.dpToPx(15))
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The height is forced to exactly 40dp, whatever the parent offers.
        super.onMeasure(
            widthMeasureSpec,
            MeasureSpec.makeMeasureSpec(ViewUtils.dpToPx(40), MeasureSpec.EXACTLY)
        )
    }


    fun setConfig(item: BooleanPref) {
        binding.itemTitle.text = item.settingTitle()
        // An unset preference reads as false.
        val checked = ClockSettings.getBooleanPref(item, false)
        binding.itemSwitch.isChecked = checked
        // The checked state is set before this handler is attached, so the initial value does not
        // reach the new handler.
        binding.itemSwitch.setOnCheckedChangeListener(
            CheckedChangeHandler(2, item)
        )
    }
}
