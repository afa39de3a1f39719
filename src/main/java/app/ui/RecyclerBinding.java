/*
 * Holds an image view, a ConstraintLayout and a RecyclerView from one layout, taken from the
 * second, third and fourth constructor arguments.
 */
package app.ui;

import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerBinding {
    public final AppCompatImageView imageView;
    public final ConstraintLayout rootLayout;
    public final RecyclerView listView;

    public RecyclerBinding(FrameLayout frameLayout, AppCompatImageView appCompatImageView, ConstraintLayout constraintLayout, RecyclerView recyclerView) {
        this.imageView = appCompatImageView;
        this.rootLayout = constraintLayout;
        this.listView = recyclerView;
    }
}
