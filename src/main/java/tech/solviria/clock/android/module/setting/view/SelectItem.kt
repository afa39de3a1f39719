/*
 * Setting row that inflates the select-item layout through SettingItemView's layoutResId and can
 * show a round-cornered picture in its selection view. setSelectionImage does nothing if that view
 * is not found.
 */
package tech.solviria.clock.android.module.setting.view

import android.content.Context
import android.util.AttributeSet
import tech.solviria.clock.android.widget.RoundedImageView
import tech.solviria.mdclock_android.R
import widgets.SettingItemView

class SelectItem(context: Context, attrs: AttributeSet? = null) : SettingItemView(context, attrs, 0) {

    override val layoutResId: Int
        get() = R.layout.layout_setting_select_item

    fun setSelectionImage(resId: Int, radiusPx: Int) {
        findViewById<RoundedImageView>(R.id.selection)?.apply {
            setImageResource(resId)
            setRadiusPx(radiusPx)
        }
    }
}
