/*
 * Finds the views of the brisafen clock face and keeps them as final fields. inflate builds the
 * layout, and bind requires the frameContainer view under the root. FrameContainer.bind then looks
 * up every face view below that frame. Each required lookup goes through require, which throws on
 * the first missing id; only clipH and clipV skip that check and may stay null. Both classes are
 * built only through their static bind methods.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import tech.solviria.clock.android.module.clock.brisafen.BrisafenBatteryView;
import tech.solviria.clock.android.module.clock.brisafen.BrisafenImageView;
import tech.solviria.clock.android.module.clock.brisafen.BrisafenTurbtableView;
import tech.solviria.mdclock_android.R;

/** View binding of layout_clock_brisafen: the face's frame (layout_clock_brisafen_center). */
public final class BrisafenClockViews {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final FrameContainer frameContainer;

    /**
     * Private so that a binding exists only through bind, after the frame and all its required
     * views have been found.
     */
    private BrisafenClockViews(@NonNull ConstraintLayout root, @NonNull FrameContainer frameContainer) {
        this.root = root;
        this.frameContainer = frameContainer;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    /** The views of layout_clock_brisafen_center. clipH and clipV may be absent from a layout. */
    public static final class FrameContainer {
        @NonNull public final ConstraintLayout root;
        @NonNull public final TextView amPm;
        @NonNull public final View batteryDivider;
        @NonNull public final BrisafenBatteryView brisafenBattery;
        @NonNull public final BrisafenImageView brisafenBox;
        @NonNull public final BrisafenImageView brisafenGlass;
        @NonNull public final BrisafenImageView brisafenLight;
        @NonNull public final BrisafenImageView btn;
        @Nullable public final ImageView clipH;
        @Nullable public final ImageView clipV;
        @NonNull public final TextView date;
        @NonNull public final View dateDivider;
        @NonNull public final TextView hourUnit;
        @NonNull public final ImageView indicatorLeft;
        @NonNull public final ImageView indicatorRight;
        @NonNull public final TextView minuteDot;
        @NonNull public final TextView minuteUnit;
        @NonNull public final ImageView panel;
        @NonNull public final TextView secUnit;
        @NonNull public final ImageView texture;
        @NonNull public final BrisafenImageView timeContainer;
        @NonNull public final View timeDivider;
        @NonNull public final LinearLayout timeRow;
        @NonNull public final BrisafenImageView turntable;
        @NonNull public final BrisafenTurbtableView turntableMinute;
        @NonNull public final BrisafenTurbtableView turntableSecond;
        @NonNull public final TextView weekday;
        @NonNull public final View weekdayDivider;

        private FrameContainer(View root) {
            // Throws ClassCastException unless the found frameContainer is a ConstraintLayout.
            this.root = (ConstraintLayout) root;
            // Lookups run in field order and the first missing id aborts construction, so a
            // half-filled FrameContainer is never returned.
            amPm = require(root, R.id.amPm);
            batteryDivider = require(root, R.id.batteryDivider);
            brisafenBattery = require(root, R.id.brisafenBattery);
            brisafenBox = require(root, R.id.brisafenBox);
            brisafenGlass = require(root, R.id.brisafenGlass);
            brisafenLight = require(root, R.id.brisafenLight);
            btn = require(root, R.id.btn);
            // These views are optional: findChildViewById gives null when the id is absent, and no
            // exception is raised.
            clipH = ViewBindings.findChildViewById(root, R.id.clipH);
            clipV = ViewBindings.findChildViewById(root, R.id.clipV);
            date = require(root, R.id.date);
            dateDivider = require(root, R.id.dateDivider);
            hourUnit = require(root, R.id.hourUnit);
            indicatorLeft = require(root, R.id.indicatorLeft);
            indicatorRight = require(root, R.id.indicatorRight);
            minuteDot = require(root, R.id.minuteDot);
            minuteUnit = require(root, R.id.minuteUnit);
            panel = require(root, R.id.panel);
            secUnit = require(root, R.id.secUnit);
            texture = require(root, R.id.texture);
            timeContainer = require(root, R.id.timeContainer);
            timeDivider = require(root, R.id.timeDivider);
            timeRow = require(root, R.id.timeRow);
            turntable = require(root, R.id.turntable);
            turntableMinute = require(root, R.id.turntableMinute);
            turntableSecond = require(root, R.id.turntableSecond);
            weekday = require(root, R.id.weekday);
            weekdayDivider = require(root, R.id.weekdayDivider);
        }

        @NonNull
        public static FrameContainer bind(@NonNull View root) {
            return new FrameContainer(root);
        }
    }

    /**
     * T is inferred from the target field, so a view of the wrong class passes here and fails with
     * ClassCastException at the assignment.
     */
    private static <T extends View> T require(View root, int id) {
        // Searches the children of root, not root itself, so a root that is not a ViewGroup finds
        // nothing.
        T view = ViewBindings.findChildViewById(root, id);
        if (view == null) {
            // The message carries the full resource name, in the form package:id/amPm for the amPm
            // lookup.
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return view;
    }

    @NonNull
    public static BrisafenClockViews inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attach false still uses parent for layout params, and it returns the
        // inflated view itself rather than parent.
        View root = inflater.inflate(R.layout.layout_clock_brisafen, parent, false);
        if (attachToParent) {
            // Passing attachToParent as true needs a non-null parent; the view is added before any
            // lookups run.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BrisafenClockViews bind(@NonNull View root) {
        // The frame may sit at any depth below root, since the search descends through the
        // children.
        View frame = require(root, R.id.frameContainer);
        return new BrisafenClockViews((ConstraintLayout) root, FrameContainer.bind(frame));
    }
}
