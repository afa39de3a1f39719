/*
 * Binds the renmerel face's frameContainer. bind casts the given view to ConstraintLayout, and the
 * constructor finds each required view under it, throwing on the first missing id. Field names
 * match their ids except background, which reads renmerelBackground. A returned binding therefore
 * always has every field set.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import tech.solviria.clock.android.module.clock.renmerel.RenmerelBatteryView;
import tech.solviria.clock.android.module.clock.renmerel.RenmerelControlButton;
import tech.solviria.clock.android.module.clock.renmerel.RenmerelPowerOffScreenLayout;
import tech.solviria.mdclock_android.R;

/**
 * View binding of the renmerel face's frameContainer (in layout_clock_renmerel): the device
 * background, the screen with its power-off layer, the digits and the controls below.
 */
public final class RenmerelClockBinding {
    public final ConstraintLayout root;
    public final ImageView background;
    public final ImageView screen;
    public final ImageView powerOffMsg;
    public final RenmerelPowerOffScreenLayout powerOffScreen;
    public final TextView dateText;
    public final TextView amPm;
    public final TextView second;
    public final RenmerelBatteryView renmerelBattery;
    public final ImageView hourTens;
    public final ImageView hourUnits;
    public final ImageView divider;
    public final ImageView minuteTens;
    public final ImageView minuteUnits;
    public final RenmerelControlButton controlHour24;
    public final RenmerelControlButton controlDate;
    public final RenmerelControlButton controlBatt;
    public final ImageView switchBtn;
    public final ImageView powerOffArrow1;
    public final ImageView powerOffArrow2;
    public final ImageView powerOffArrow3;
    public final ImageView renmerelLogo;
    public final ImageView lightDot;

    /**
     * Private, so bind is the only way to build one.
     */
    private RenmerelClockBinding(ConstraintLayout root) {
        this.root = root;
        this.background = req(root, R.id.renmerelBackground);
        this.screen = req(root, R.id.screen);
        this.powerOffMsg = req(root, R.id.powerOffMsg);
        // powerOffScreen, renmerelBattery and the control buttons have custom types. req casts to
        // each field's type, so a layout that uses another class fails with ClassCastException.
        this.powerOffScreen = req(root, R.id.powerOffScreen);
        this.dateText = req(root, R.id.dateText);
        this.amPm = req(root, R.id.amPm);
        this.second = req(root, R.id.second);
        this.renmerelBattery = req(root, R.id.renmerelBattery);
        this.hourTens = req(root, R.id.hourTens);
        this.hourUnits = req(root, R.id.hourUnits);
        this.divider = req(root, R.id.divider);
        this.minuteTens = req(root, R.id.minuteTens);
        this.minuteUnits = req(root, R.id.minuteUnits);
        // controlHour24, controlDate and controlBatt are only found here; this binding attaches no
        // listeners to them.
        this.controlHour24 = req(root, R.id.controlHour24);
        this.controlDate = req(root, R.id.controlDate);
        this.controlBatt = req(root, R.id.controlBatt);
        this.switchBtn = req(root, R.id.switchBtn);
        this.powerOffArrow1 = req(root, R.id.powerOffArrow1);
        this.powerOffArrow2 = req(root, R.id.powerOffArrow2);
        this.powerOffArrow3 = req(root, R.id.powerOffArrow3);
        this.renmerelLogo = req(root, R.id.renmerelLogo);
        this.lightDot = req(root, R.id.lightDot);
    }

    /**
     * Uses View.findViewById, which also matches root itself and searches all descendants.
     */
    private static <T extends View> T req(View root, int id) {
        T view = root.findViewById(id);
        if (view == null) {
            // The message names the resource in full, for example package:id/screen.
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return view;
    }

    public static RenmerelClockBinding bind(View view) {
        // Throws ClassCastException unless view is a ConstraintLayout.
        return new RenmerelClockBinding((ConstraintLayout) view);
    }
}
