/*
 * Gives Java callers the Column measure policy and the shared column scope.
 */
package androidx.compose.foundation.layout;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/**
 * Maps the obfuscated name onto the column's compiled helpers: a is the measure policy that the
 * inlined Column hands to its layout node; scope is the column scope its content runs in.
 */
public final class p_2 {
    private p_2() {
    }

    /**
     * This single ColumnScopeInstance is the receiver of a column's content;
     * HorizontalAlignElement reads it for its align call.
     */
    public static final ColumnScope scope = ColumnScopeInstance.INSTANCE;

    public static MeasurePolicy a(Arrangement.Vertical verticalArrangement, Alignment.Horizontal horizontalAlignment,
            Composer composer, int changed) {
        // The composer and changed mask pass straight through, so this only works during
        // composition.
        return ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, changed);
    }
}
