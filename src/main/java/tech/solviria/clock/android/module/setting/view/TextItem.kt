/*
 * Setting row that inflates the text-item layout and shows a value string in its value view; a
 * null value shows empty text, and a missing view is ignored.
 */
package tech.solviria.clock.android.module.setting.view

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import tech.solviria.mdclock_android.R
import widgets.SettingItemView

class TextItem(context: Context, attrs: AttributeSet? = null) : SettingItemView(context, attrs, 0) {

    override val layoutResId: Int
        get() = R.layout.layout_setting_text_item

    fun setValue(value: String?) {
        findViewById<TextView>(R.id.value)?.text = value
    }
}
