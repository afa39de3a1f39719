package tech.solviria.mdclock_android.databinding

import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import tech.solviria.clock.android.module.appwidget.grow.GrowWidgetUnitView

/** Binding of layout_widget_grow_large: card layers, badge, hour and minute units, AM/PM and date. */
class LayoutWidgetGrowLargeBinding(
    @JvmField val cardMask: ImageView,
    @JvmField val cardShadow: ImageView,
    @JvmField val iconView: ImageView,
    @JvmField val hourUnit: GrowWidgetUnitView,
    @JvmField val minuteUnit: GrowWidgetUnitView,
    @JvmField val noise: ImageView,
    @JvmField val tvTimeAMPM: AppCompatTextView,
    @JvmField val tvTimeAMPMDuplicate: AppCompatTextView,
    @JvmField val tvTimeDate: AppCompatTextView,
    @JvmField val tvTimeDateDuplicate: AppCompatTextView,
    @JvmField val rootLayout: ConstraintLayout,
)
