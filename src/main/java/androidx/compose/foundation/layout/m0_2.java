/*
 * Gives Java callers the Row measure policy for an arrangement and vertical alignment.
 */
package androidx.compose.foundation.layout;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/**
 * Maps the obfuscated name onto the row's compiled helper: a is the measure policy that the
 * inlined Row hands to its layout node.
 */
public final class m0_2 {
    private m0_2() {
    }

    public static MeasurePolicy a(Arrangement.Horizontal horizontalArrangement, Alignment.Vertical verticalAlignment,
            Composer composer, int changed) {
        // The live composer and changed mask pass straight through, so this may only be called
        // during composition.
        return RowKt.rowMeasurePolicy(horizontalArrangement, verticalAlignment, composer, changed);
    }
}
