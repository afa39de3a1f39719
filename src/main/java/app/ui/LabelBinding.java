/*
 * Holds a root view and two text views, the first stored as the title and the second as the value.
 */
package app.ui;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

public final class LabelBinding {
    public final View root;
    public final AppCompatTextView titleText;
    public final AppCompatTextView valueText;

    public LabelBinding(View view, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2) {
        this.root = view;
        this.titleText = appCompatTextView;
        this.valueText = appCompatTextView2;
    }
}
