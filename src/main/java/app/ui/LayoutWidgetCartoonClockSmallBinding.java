/*
 * Binds the small cartoon widget snapshot, finding each view under root in the constructor. bind
 * is the only way in, and a missing id throws before any binding is returned.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import tech.solviria.mdclock_android.R;
import views.ViewFinder;

/**
 * Binding of layout_widget_cartoon_clock_small, the small cartoon widget snapshot; a missing view throws
 * with its resource name.
 */
public final class LayoutWidgetCartoonClockSmallBinding {
    public final View root;
    public final View widgetContainer;
    public final View clockDisk;
    public final ImageView hourHand;
    public final ImageView minHand;
    public final ImageView secHand;
    public final ImageView star1;
    public final ImageView wave1;
    public final ImageView wave2;
    public final TextView dateText;
    public final TextView weekText;

    /**
     * Lookups run in field order; the first missing id stops construction.
     */
    private LayoutWidgetCartoonClockSmallBinding(View root) {
        this.root = root;
        this.widgetContainer = required(root, R.id.widgetContainer);
        this.clockDisk = required(root, R.id.clockDisk);
        this.hourHand = required(root, R.id.hourHand);
        this.minHand = required(root, R.id.minHand);
        this.secHand = required(root, R.id.secHand);
        this.star1 = required(root, R.id.star1);
        this.wave1 = required(root, R.id.wave1);
        this.wave2 = required(root, R.id.wave2);
        // Unlike the large widget, the texts here are dateText and weekText, so shared code cannot
        // treat both bindings alike.
        this.dateText = required(root, R.id.dateText);
        this.weekText = required(root, R.id.weekText);
    }

    public static LayoutWidgetCartoonClockSmallBinding bind(View view) {
        return new LayoutWidgetCartoonClockSmallBinding(view);
    }

    /**
     * A view whose class differs from its field's type fails with ClassCastException at the
     * assignment, since T is taken from the target.
     */
    private static <T extends View> T required(View root, int id) {
        T view = ViewFinder.findChildViewById(root, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return view;
    }
}
