/*
 * Takes the composer first for painterResource and calls the Compose resource loader with a
 * changed mask of 0.
 */
package views;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;

/**
 * Helpers that the decompiled composable bodies call with their composer first.
 */
public final class ViewBindings {
    /**
     * Private, so the class only holds static helpers and is never instantiated.
     */
    private ViewBindings() {
    }

    public static Painter painterResource(Composer composer, int id) {
        return PainterResources_androidKt.painterResource(id, composer, 0);
    }
}
