/*
 * Holds two image views and a third plain view, stored in the order given.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;

public final class ImageTripleBinding {
    public final ImageView firstImage;
    public final ImageView secondImage;
    public final View thirdView;

    public ImageTripleBinding(ImageView imageView, ImageView imageView2, View view) {
        this.firstImage = imageView;
        this.secondImage = imageView2;
        this.thirdView = view;
    }
}
