/*
 * Gives a row child weight 1 with fill enabled.
 */
package androidx.compose.foundation.layout;

import androidx.compose.ui.Modifier;

/**
 * Maps the obfuscated name onto the row scope's modifiers: a gives a child of a row weight 1, so
 * that it takes the room the other children leave.
 */
public final class o0_2 {
    private o0_2() {
    }

    public static Modifier a(Modifier modifier) {
        // With fill true, the child takes the whole width its weight earns, not just what it
        // needs.
        return RowScopeInstance.INSTANCE.weight(modifier, 1f, true);
    }
}
