/*
 * A settings button: an MDButton with the grey settings icon whose clicks go to a
 * NavigationClickListener built with the argument 0.
 */
package tech.solviria.clock.android.module.clock

import android.content.Context
import android.util.AttributeSet
import tech.solviria.clock.android.widget.MDButton
import tech.solviria.mdclock_android.R
import app.clock.ui.NavigationClickListener

class SettingButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : MDButton(context, attrs, defStyleAttr) {

    init {
        setIcon(R.drawable.ic_icon_settings_grey_20)
        setOnClickListener(NavigationClickListener(context, 0))
    }
}
