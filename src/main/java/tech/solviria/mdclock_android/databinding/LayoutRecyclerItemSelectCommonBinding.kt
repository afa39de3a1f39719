package tech.solviria.mdclock_android.databinding

import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatRadioButton

/** Binding of layout_recycler_item_select_common: a row with a radio button and its title. */
class LayoutRecyclerItemSelectCommonBinding(
    @JvmField val rootView: FrameLayout,
    @JvmField val radioButton: AppCompatRadioButton,
    @JvmField val titleText: TextView,
)
