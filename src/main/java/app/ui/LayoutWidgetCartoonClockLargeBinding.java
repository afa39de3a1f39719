/*
 * Binds the large cartoon widget snapshot, looking up each view under the given root in the
 * constructor. bind is the only entry point, and required throws on the first missing id, so a
 * returned binding always has every field non-null. The root is kept as a plain View and is not
 * type-checked.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import tech.solviria.mdclock_android.R;
import views.ViewFinder;

/**
 * Binding of layout_widget_cartoon_clock_large, the large cartoon widget snapshot; a missing view throws
 * with its resource name.
 */
public final class LayoutWidgetCartoonClockLargeBinding {
    public final View root;
    public final View widgetContainer;
    public final View clockDisk;
    public final ImageView hourHand;
    public final ImageView minHand;
    public final ImageView secHand;
    public final ImageView cartoonLeftView;
    public final ImageView cartoonLeftEyes;
    public final ImageView cartoonBookLeft;
    public final ImageView cartoonRightView;
    public final ImageView cartoonRightBook;
    public final ImageView animHandView;
    public final ImageView star1;
    public final ImageView point1;
    public final ImageView point2;
    public final ImageView point3;
    public final ImageView fiilPoint1;
    public final ImageView fiilPoint2;
    public final ImageView wave1;
    public final ImageView wave2;
    public final View textMetaArea;
    public final TextView dateView;
    public final TextView monthAndWeekView;

    /**
     * Lookups run in field order, so an error always names the first missing view in this
     * sequence.
     */
    private LayoutWidgetCartoonClockLargeBinding(View root) {
        this.root = root;
        this.widgetContainer = required(root, R.id.widgetContainer);
        this.clockDisk = required(root, R.id.clockDisk);
        this.hourHand = required(root, R.id.hourHand);
        this.minHand = required(root, R.id.minHand);
        this.secHand = required(root, R.id.secHand);
        this.cartoonLeftView = required(root, R.id.cartoonLeftView);
        this.cartoonLeftEyes = required(root, R.id.cartoonLeftEyes);
        this.cartoonBookLeft = required(root, R.id.cartoonBookLeft);
        this.cartoonRightView = required(root, R.id.cartoonRightView);
        // This layout's right-side book id is cartoonRightBook while the left one is
        // cartoonBookLeft; each field keeps its id's name.
        this.cartoonRightBook = required(root, R.id.cartoonRightBook);
        this.animHandView = required(root, R.id.animHandView);
        this.star1 = required(root, R.id.star1);
        this.point1 = required(root, R.id.point1);
        this.point2 = required(root, R.id.point2);
        this.point3 = required(root, R.id.point3);
        this.fiilPoint1 = required(root, R.id.fiilPoint1);
        this.fiilPoint2 = required(root, R.id.fiilPoint2);
        this.wave1 = required(root, R.id.wave1);
        this.wave2 = required(root, R.id.wave2);
        this.textMetaArea = required(root, R.id.textMetaArea);
        this.dateView = required(root, R.id.dateView);
        this.monthAndWeekView = required(root, R.id.monthAndWeekView);
    }

    /**
     * Performs no inflation; it only looks up views under the given view.
     */
    public static LayoutWidgetCartoonClockLargeBinding bind(View view) {
        return new LayoutWidgetCartoonClockLargeBinding(view);
    }

    /**
     * Generic T follows the target field, so a view of the wrong class fails with
     * ClassCastException at the assignment, not here.
     */
    private static <T extends View> T required(View root, int id) {
        T view = ViewFinder.findChildViewById(root, id);
        if (view == null) {
            // getResourceName gives the full name, such as package:id/hourHand, and concat appends
            // it to the prefix.
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return view;
    }
}
