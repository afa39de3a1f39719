/*
 * Supplies three kinds of two-argument Compose content through the shared instances KIND_0 to
 * KIND_2. The kind chosen at construction decides whether a call emits nothing, emits one element,
 * or builds and returns an object.
 */
package tech.solviria.clock.android.module.toolbox;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ToolboxSlotContent implements Function2 {
    public static final ToolboxSlotContent KIND_0 = new ToolboxSlotContent(0);
    public static final ToolboxSlotContent KIND_1 = new ToolboxSlotContent(1);
    public static final ToolboxSlotContent KIND_2 = new ToolboxSlotContent(2);

    public final int kind;

    public ToolboxSlotContent(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
        case 0:
            androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
            int $changed = ((Number) p2).intValue();
            // Kind 0 draws nothing either way: the skip check only moves the composer to the group
            // end, and Unit is returned in both cases.
            if (($changed & 0x0B) == 2) {
                androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) composer;
                if (composerImpl.getSkipping()) {
                    composerImpl.skipToGroupEnd();
                }
            }
            return Unit.INSTANCE;
        case 1:
            androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) p1;
            int $changed2 = ((Number) p2).intValue();
            // Kind 1 calls k_2.a unless the changed bits masked with 0x0B equal 2 and the composer
            // is skipping.
            if ((($changed2 & 0x0B) != 2) || !((androidx.compose.runtime.Composer) composer2).getSkipping()) {
                androidx.compose.material3.k_2.a(null, 0.0F, 0L, composer2, 0, 7);
            } else {
                ((androidx.compose.runtime.Composer) composer2).skipToGroupEnd();
            }
            return Unit.INSTANCE;
        default:
            // Any kind other than 0 or 1 uses the second argument only in a Number cast, so a
            // value that is not a number fails with ClassCastException.
            androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) p1;
            ((Number) p2).intValue();
            androidx.compose.runtime.Composer composerImpl3 = (androidx.compose.runtime.Composer) composer3;
            // A replace group with the fixed key -417335919 surrounds the object creation, and,
            // unlike the other kinds, this kind returns the new w_2 instance rather than Unit.
            composerImpl3.startReplaceGroup(-417335919);
            androidx.compose.foundation.layout.w_2 obj = new androidx.compose.foundation.layout.w_2();
            composerImpl3.endReplaceGroup();
            return obj;
        }
    }
}
