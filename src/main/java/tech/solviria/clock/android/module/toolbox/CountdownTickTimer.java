/*
 * Drives the countdown of a TimerService as an Android CountDownTimer that ticks every 1000 ms. On
 * each tick it copies the remaining time into the service and refreshes its notification and
 * listeners; on finish it runs the supplied action.
 */
package tech.solviria.clock.android.module.toolbox;

import android.os.CountDownTimer;

import kotlin.jvm.functions.Function0;

public final class CountdownTickTimer extends CountDownTimer {
    public final TimerService service;
    public final Function0 onFinished;
    public final boolean countUp;

    public CountdownTickTimer(long millisInFuture, boolean z, TimerService t, TimerServiceAction timerServiceAction) {
        super(millisInFuture, 1000);
        this.countUp = z;
        this.service = t;
        this.onFinished = timerServiceAction;
    }

    @Override
    public final void onFinish() {
        this.onFinished.invoke();
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        boolean z = this.countUp;
        TimerService timerService = this.service;
        if (!z) {
            // The total grows only when countUp is false, by 1000 per tick; three ticks add 3000.
            timerService.countdownTotalMillis += 1000;
        }
        timerService.countdownMillis = millisUntilFinished;
        timerService.updateNotification(TimerType.COUNTDOWN);
        timerService.notifyCountdownChange();
    }
}
