/*
 * Function2 wrapper that, given a Composer, forwards its captured value, status, time, second
 * value and modifier to one of two countdown composables in TimerComposables.
 */
package tech.solviria.clock.android.module.toolbox;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TimerDispatchLambda implements Function2 {
    // Selects which composable is invoked
    public final int kind;
    public final float value;
    public final CountdownTimerStatus status;
    public final long time;
    public final float secondValue;
    public final androidx.compose.ui.Modifier modifier;
    public final int changedFlags;

    public TimerDispatchLambda(float value, CountdownTimerStatus status, long time, float secondValue, androidx.compose.ui.Modifier modifier, int changedFlags, int kind) {
        this.kind = kind;
        this.value = value;
        this.status = status;
        this.time = time;
        this.secondValue = secondValue;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
        ((Number) p2).intValue();
        // Only kind 0 picks CountdownBreakContent; 1, a negative number or any other value falls
        // through to CountdownSpinnerContent, so no kind value throws. Both branches pass the same
        // arguments, with the stored flags' low bit set before c_2.X, so 4 becomes 5.
        switch (this.kind) {
            case 0:
                TimerComposables.CountdownBreakContent(this.value, this.status, this.time, this.secondValue, this.modifier, composer, androidx.compose.runtime.c_2.X(this.changedFlags | 1));
                break;
            default:
                TimerComposables.CountdownSpinnerContent(this.value, this.status, this.time, this.secondValue, this.modifier, composer, androidx.compose.runtime.c_2.X(this.changedFlags | 1));
                break;
        }
        return Unit.INSTANCE;
    }
}
