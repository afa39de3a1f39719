/*
 * Holds the views of a clock widget layout for two different layouts. Most slots are typed View,
 * so each constructor can put a different widget type into the same field. Callers must know which
 * constructor built the instance before casting a field back to a concrete type.
 */
package app.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import tech.solviria.clock.android.module.appwidget.grow.GrowWidgetUnitView;
import tech.solviria.clock.android.module.clock.digital.DigitalClockUnitView;
import tech.solviria.clock.android.module.lockscreen.BatteryView;
import tech.solviria.clock.android.widget.MDTextView;

public final class ClockWidgetBinding {
    public final ImageView iconView;
    /**
     * Typed as View because the first constructor stores an MDTextView here and the second a
     * GrowWidgetUnitView.
     */
    public final View amLabel;
    public final View batteryView;
    public final View containerLayout;
    public final View dateLabel;
    public final View hourUnit;
    public final View minuteUnit;
    public final ConstraintLayout rootLayout;
    public final View timeLabel;
    public final View weatherIcon;
    public final View weekLabel;

    /**
     * In this form weatherIcon receives the BatteryView and batteryView the plain View; hourUnit
     * and minuteUnit get the two DigitalClockUnitViews, and the four MDTextViews go to dateLabel,
     * timeLabel, amLabel and weekLabel.
     */
    public ClockWidgetBinding(FrameLayout frameLayout, AppCompatImageView appCompatImageView, MDTextView mDTextView, BatteryView batteryView2, View view, MDTextView mDTextView2, ConstraintLayout constraintLayout, MDTextView mDTextView3, FrameLayout frameLayout2, DigitalClockUnitView digitalClockUnitView, DigitalClockUnitView digitalClockUnitView2, MDTextView mDTextView4) {
        this.iconView = appCompatImageView;
        this.dateLabel = mDTextView;
        this.weatherIcon = batteryView2;
        this.batteryView = view;
        this.timeLabel = mDTextView2;
        this.rootLayout = constraintLayout;
        this.amLabel = mDTextView3;
        this.containerLayout = frameLayout2;
        this.hourUnit = digitalClockUnitView;
        this.minuteUnit = digitalClockUnitView2;
        this.weekLabel = mDTextView4;
    }

    /**
     * In this form amLabel and weekLabel hold the two GrowWidgetUnitViews, and batteryView,
     * containerLayout, hourUnit and minuteUnit take the four AppCompatTextViews in argument order.
     */
    public ClockWidgetBinding(ImageView imageView, ImageView imageView2, ImageView imageView3, GrowWidgetUnitView growWidgetUnitView, GrowWidgetUnitView growWidgetUnitView2, ImageView imageView4, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3, AppCompatTextView appCompatTextView4, ConstraintLayout constraintLayout) {
        this.iconView = imageView;
        this.dateLabel = imageView2;
        this.timeLabel = imageView3;
        this.amLabel = growWidgetUnitView;
        this.weekLabel = growWidgetUnitView2;
        this.weatherIcon = imageView4;
        this.batteryView = appCompatTextView;
        this.containerLayout = appCompatTextView2;
        this.hourUnit = appCompatTextView3;
        this.minuteUnit = appCompatTextView4;
        this.rootLayout = constraintLayout;
    }
}
