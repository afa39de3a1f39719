/*
 * Holds three image views, stored as primary, secondary and tertiary in argument order.
 */
package app.ui;

import android.widget.ImageView;

public final class ThreeImageBinding {
    public final ImageView primaryImage;
    public final ImageView secondaryImage;
    public final ImageView tertiaryImage;

    public ThreeImageBinding(ImageView imageView, ImageView imageView2, ImageView imageView3) {
        this.primaryImage = imageView;
        this.secondaryImage = imageView2;
        this.tertiaryImage = imageView3;
    }
}
