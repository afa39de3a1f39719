package tech.solviria.mdclock_android.databinding

import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import tech.solviria.clock.android.module.appwidget.grow.GrowWidgetUnitView

/**
 * Binding of layout_widget_grow_small, under the names its preview uses: daySlot2 is the hour
 * unit, daySlot1 the minute unit and experimentBytes the widget container.
 */
class LayoutWidgetGrowSmallBinding(
    @JvmField val cardMask: ImageView,
    @JvmField val cardShadow: ImageView,
    @JvmField val daySlot2: GrowWidgetUnitView,
    @JvmField val daySlot1: GrowWidgetUnitView,
    @JvmField val noise: ImageView,
    @JvmField val tvTimeAMPM: AppCompatTextView,
    @JvmField val tvTimeAMPMDuplicate: AppCompatTextView,
    @JvmField val tvTimeDate: AppCompatTextView,
    @JvmField val tvTimeDateDuplicate: AppCompatTextView,
    @JvmField val experimentBytes: ConstraintLayout,
)
