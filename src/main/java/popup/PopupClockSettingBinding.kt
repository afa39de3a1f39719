/*
 * Inflates the quick settings popup and finds its three switches and theme section views by id,
 * returning them together so callers reach each view without their own look-ups.
 */
package popup

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import tech.solviria.mdclock_android.R

/** Binding of popup_clock_setting: the quick clock settings popup. */
class PopupClockSettingBinding(
    val root: LinearLayout,
    val setting24HSwitch: SwitchCompat,
    val settingDateSwitch: SwitchCompat,
    val settingBatterySwitch: SwitchCompat,
    val themeSettingsSpacer: View,
    val themeSettingsTitle: TextView,
) {
    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): PopupClockSettingBinding {
            // Inflated unattached so the returned view is the layout's own root, while the parent
            // still supplies its layout params; a null parent with attachToParent true attaches
            // nowhere.
            val root = inflater.inflate(R.layout.popup_clock_setting, parent, false) as LinearLayout
            if (attachToParent) parent?.addView(root)
            // requireViewById throws IllegalArgumentException if any id is absent from the layout,
            // so a renamed view fails at inflation.
            return PopupClockSettingBinding(
                root,
                root.requireViewById<SwitchCompat>(R.id.setting24HSwitch),
                root.requireViewById<SwitchCompat>(R.id.settingDateSwitch),
                root.requireViewById<SwitchCompat>(R.id.settingBatterySwitch),
                root.requireViewById<View>(R.id.themeSettingsSpacer),
                root.requireViewById<TextView>(R.id.themeSettingsTitle),
            )
        }
    }
}
