/*
 * Holds an image view and five surrounding views; the constructor stores them as image, top,
 * bottom, left, right and shadow, in argument order.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;

public final class FrameBinding {
    public final ImageView imageView;
    public final View bottomView;
    public final View leftView;
    public final View rightView;
    public final View shadowView;
    public final View topView;

    public FrameBinding(ImageView imageView, View view, View view2, View view3, View view4, View view5) {
        this.imageView = imageView;
        this.topView = view;
        this.bottomView = view2;
        this.leftView = view3;
        this.rightView = view4;
        this.shadowView = view5;
    }
}
