/*
 * Function2 wrapper that, given a Composer, calls TimerComposables.TimerPickerColumn with the
 * captured time, modifier and value-change callback.
 */
package tech.solviria.clock.android.module.toolbox;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TimerValueLambda implements Function2 {
    public final long time;
    public final androidx.compose.ui.Modifier modifier;
    public final Function1 onValueChange;
    public final int changedFlags;

    public TimerValueLambda(long time, androidx.compose.ui.Modifier modifier, Function1 onValueChange, int changedFlags) {
        this.time = time;
        this.modifier = modifier;
        this.onValueChange = onValueChange;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
        ((Number) p2).intValue();

        // The callback is passed through as stored. The flags get their low bit set before c_2.X,
        // so 0 becomes 1 and 2 becomes 3.
        TimerComposables.TimerPickerColumn(this.time, this.modifier, this.onValueChange, composer, androidx.compose.runtime.c_2.X(this.changedFlags | 1));

        return Unit.INSTANCE;
    }
}
