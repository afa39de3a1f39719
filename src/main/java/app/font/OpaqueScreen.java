/*
 * Subclass of q0 that only passes its constructor argument to the superclass.
 */
package app.font;

import androidx.compose.animation.core.q0;

public final class OpaqueScreen extends q0 {
    public OpaqueScreen(Object object) {
        super(object);
    }
}
