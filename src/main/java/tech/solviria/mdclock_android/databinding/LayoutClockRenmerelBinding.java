/*
 * Inflates layout_clock_renmerel, or wraps a root that is already inflated, and hands its
 * frameContainer child to RenmerelClockBinding. The result is one object that reaches both the
 * outer layout and the face inside it. inflate always ends in bind, so the frameContainer check
 * runs on both paths.
 */
package tech.solviria.mdclock_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.RenmerelClockBinding;
import tech.solviria.mdclock_android.R;

/** View binding of layout_clock_renmerel: the root and the face's frameContainer. */
public final class LayoutClockRenmerelBinding {
    public final ConstraintLayout root;
    public final RenmerelClockBinding frameContainer;

    private LayoutClockRenmerelBinding(ConstraintLayout root, RenmerelClockBinding frameContainer) {
        this.root = root;
        this.frameContainer = frameContainer;
    }

    public static LayoutClockRenmerelBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false still lets the inflater build layout params from
        // parent, and the call returns the inflated view itself. When attachToParent is true,
        // parent must not be null.
        View root = inflater.inflate(R.layout.layout_clock_renmerel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LayoutClockRenmerelBinding bind(View root) {
        View frameContainer = root.findViewById(R.id.frameContainer);
        if (frameContainer == null) {
            // A layout without frameContainer fails here, before any binding exists, and the
            // message names the resource.
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.frameContainer));
        }
        return new LayoutClockRenmerelBinding((ConstraintLayout) root, RenmerelClockBinding.bind(frameContainer));
    }
}
