/*
 * Setting row with a checkbox switch. bindSwitch must run first, because it creates the binding
 * that setChecked and setSwitchEnabled act on, and until then both calls do nothing.
 */
package tech.solviria.clock.android.module.setting.view

import android.content.Context
import android.util.AttributeSet
import android.widget.CompoundButton
import android.widget.TextView
import androidx.appcompat.widget.AppCompatCheckBox
import bindings.ClockBinding
import androidx.viewbinding.ViewBindings.findChildViewById
import tech.solviria.mdclock_android.R
import widgets.SettingItemView

class SwitchItem(context: Context, attrs: AttributeSet? = null) : SettingItemView(context, attrs, 0) {

    override val layoutResId: Int
        get() = R.layout.layout_setting_switch_item

    var binding: ClockBinding? = null

    fun bindSwitch(
        checked: Boolean,
        onCheckedChange: CompoundButton.OnCheckedChangeListener
    ) {
        // missingId holds the required view currently being looked up (switchView, then text), so
        // the exception below names the first one that is absent.
        var missingId = R.id.switchView
        val checkBox = findChildViewById<AppCompatCheckBox>(this, missingId)
        if (checkBox != null) {
            missingId = R.id.text
            if (findChildViewById<TextView>(this, missingId) != null) {
                // The binding is stored only once both views are present; after that the checkbox
                // gets the initial state and the listener.
                binding = ClockBinding(9, checkBox)
                checkBox.isChecked = checked
                checkBox.setOnCheckedChangeListener(onCheckedChange)
                return
            }
        }
        // This point is reached only when a required child is missing, so binding stays null.
        val resourceName = resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: ".plus(resourceName))
    }

    fun setChecked(value: Boolean) {
        (binding?.checkBox as AppCompatCheckBox?)?.isChecked = value
    }

    /**
     * Overriding setEnabled keeps the checkbox's enabled, focusable and clickable flags in step
     * with the whole row.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        setSwitchEnabled(enabled)
    }

    fun setSwitchEnabled(enabled: Boolean) {
        (binding?.checkBox as AppCompatCheckBox?)?.apply {
            isEnabled = enabled
            isFocusable = enabled
            isClickable = enabled
        }
    }
}
