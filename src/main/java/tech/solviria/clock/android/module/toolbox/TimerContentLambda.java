/*
 * Function2 wrapper that, when invoked with a Composer, calls TimerComposables.TimerGradientFrame
 * with the two captured floats and the captured modifier.
 */
package tech.solviria.clock.android.module.toolbox;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TimerContentLambda implements Function2 {
    public final float primaryValue;
    public final float secondaryValue;
    public final androidx.compose.ui.Modifier modifier;
    public final int changedFlags;

    public TimerContentLambda(float primaryValue, float secondaryValue, int changedFlags, androidx.compose.ui.Modifier modifier) {
        this.primaryValue = primaryValue;
        this.secondaryValue = secondaryValue;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
        ((Number) p2).intValue();

        // The stored flags get their lowest bit set before going through c_2.X. Stored flags of 6
        // are passed on as 7, and flags that are already odd are unchanged.
        TimerComposables.TimerGradientFrame(this.primaryValue, this.secondaryValue, this.modifier, composer, androidx.compose.runtime.c_2.X(this.changedFlags | 1));

        return Unit.INSTANCE;
    }
}
