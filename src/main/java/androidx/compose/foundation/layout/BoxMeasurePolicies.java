/*
 * Hands Java callers the Box measure policy for an alignment.
 */
package androidx.compose.foundation.layout;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/**
 * The measure policy that an inlined Box hands to its layout node (the library's is internal to
 * Kotlin callers).
 */
public final class BoxMeasurePolicies {
    private BoxMeasurePolicies() {
    }

    public static MeasurePolicy of(Alignment alignment, boolean propagateMinConstraints) {
        // When propagateMinConstraints is true, the incoming minimum size is passed on to the
        // children.
        return BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints);
    }
}
