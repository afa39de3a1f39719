/*
 * Binds a digital clock layout by finding each required child view by id under a root that must be
 * a ConstraintLayout. The nested checks stop at the first child that is not found. The id being
 * looked up at that point goes into the exception message, so a broken layout names the first view
 * it lacks.
 */
package app.ui;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import tech.solviria.clock.android.module.clock.digital.DigitalBatteryView;
import tech.solviria.clock.android.module.clock.digital.DigitalClockUnitView;
import tech.solviria.clock.android.widget.MDTextView;
import tech.solviria.mdclock_android.R;

import views.ViewFinder;

public final class DigitalClockBinding {
    public final MDTextView dateText;
    public final MDTextView hourRuleText;
    public final DigitalBatteryView batteryView;
    public final DigitalClockUnitView hourUnit;
    public final DigitalClockUnitView minuteUnit;
    public final MDTextView weekText;
    public final ConstraintLayout rootLayout;
    public final AppCompatImageView animDot;

    public DigitalClockBinding(ConstraintLayout constraintLayout, AppCompatImageView dotImageView, MDTextView dateTextView, DigitalBatteryView digitalBatteryView, MDTextView hourRuleView, DigitalClockUnitView hourUnitView, DigitalClockUnitView minuteUnitView, MDTextView weekTextView) {
        this.animDot = dotImageView;
        this.dateText = dateTextView;
        this.batteryView = digitalBatteryView;
        this.hourRuleText = hourRuleView;
        this.hourUnit = hourUnitView;
        this.minuteUnit = minuteUnitView;
        this.weekText = weekTextView;
        this.rootLayout = constraintLayout;
    }

    /**
     * Looks up the dot, date, battery, hour rule, hour unit, minute unit and week views in that
     * order. A null result from ViewFinder counts as missing. The text area lookup is the only one
     * with no null check.
     */
    public static DigitalClockBinding bind(View view) {
        // id always holds the id of the most recent required lookup, so the throw below can name
        // the view that failed.
        int id = R.id.animDot;
        AppCompatImageView dotImageView = (AppCompatImageView) ViewFinder.findChildViewById(view, id);
        if (dotImageView != null) {
            id = R.id.dateText;
            MDTextView dateTextView = (MDTextView) ViewFinder.findChildViewById(view, id);
            if (dateTextView != null) {
                id = R.id.digitalBattery;
                DigitalBatteryView digitalBatteryView = (DigitalBatteryView) ViewFinder.findChildViewById(view, id);
                if (digitalBatteryView != null) {
                    // The root is cast here, after three children have been found; a root that is
                    // not a ConstraintLayout throws ClassCastException instead of the missing-view
                    // error.
                    ConstraintLayout constraintLayout = (ConstraintLayout) view;
                    id = R.id.hourRuleText;
                    MDTextView hourRuleView = (MDTextView) ViewFinder.findChildViewById(view, id);
                    if (hourRuleView != null) {
                        // The text area is optional and is not kept in the binding.
                        ConstraintLayout textArea = (ConstraintLayout) ViewFinder.findChildViewById(view, R.id.textArea);
                        id = R.id.unitHour;
                        DigitalClockUnitView hourUnitView = (DigitalClockUnitView) ViewFinder.findChildViewById(view, id);
                        if (hourUnitView != null) {
                            id = R.id.unitMin;
                            DigitalClockUnitView minuteUnitView = (DigitalClockUnitView) ViewFinder.findChildViewById(view, id);
                            if (minuteUnitView != null) {
                                id = R.id.weekText;
                                MDTextView weekTextView = (MDTextView) ViewFinder.findChildViewById(view, id);
                                if (weekTextView != null) {
                                    return new DigitalClockBinding(constraintLayout, dotImageView, dateTextView, digitalBatteryView, hourRuleView, hourUnitView, minuteUnitView, weekTextView);
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if unitMin is not found, id still holds R.id.unitMin, and the message ends
        // with that id's full resource name.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
