/*
 * Exposes background, border and Image to Java as static calls. The two modifier helpers go
 * through ColorModifiers, and Image receives the composer and masks unchanged.
 */
package androidx.compose.foundation;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;

/**
 * Maps the obfuscated name onto the compiled foundation composables, called with an explicit
 * composer and the changed and default masks.
 */
public final class d_2 {
    /**
     * The constructor is private, so the class cannot be instantiated from outside.
     */
    private d_2() {
    }

    /** The background modifier: a packed colour drawn in a shape. */
    public static Modifier d(Modifier modifier, long color, androidx.compose.ui.graphics.Shape shape) {
        // color must be a packed Color value, because ColorModifiers.background reads it that way.
        return ColorModifiers.background(modifier, color, shape);
    }

    /** The border modifier: width in dp, drawn with the brush in the shape. */
    public static Modifier e(Modifier modifier, float width, androidx.compose.ui.graphics.Brush brush,
            androidx.compose.ui.graphics.Shape shape) {
        // ColorModifiers.border takes width as dp.
        return ColorModifiers.border(modifier, width, brush, shape);
    }

    public static void b(Painter painter, String contentDescription, Modifier modifier, Alignment alignment,
            ContentScale contentScale, float alpha, ColorFilter colorFilter, Composer composer, int changed, int defaults) {
        // This must run inside composition: composer, changed and defaults go straight to the
        // Image composable and decide which parameters take their defaults.
        ImageKt.Image(painter, contentDescription, modifier, alignment, contentScale, alpha, colorFilter, composer,
                changed, defaults);
    }
}
