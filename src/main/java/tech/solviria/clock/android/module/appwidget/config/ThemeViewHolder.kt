/*
 * Holds one selection list item's binding and passes its root view to c1_2.
 */
package tech.solviria.clock.android.module.appwidget.config

import androidx.recyclerview.widget.c1_2
import tech.solviria.mdclock_android.databinding.LayoutRecyclerItemSelectCommonBinding as AirplaneClockBinding

class ThemeViewHolder(val binding: AirplaneClockBinding) : c1_2(binding.rootView)
