/*
 * Advances a TimerService's add-time counter by 100 ms per run, marks the timer RUNNING and
 * notifies listeners on every run.
 */
package tech.solviria.clock.android.module.toolbox;

import java.util.TimerTask;

public final class TimerServiceTickTask extends TimerTask {
    public final TimerService service;

    public TimerServiceTickTask(TimerService timerService) {
        this.service = timerService;
    }

    @Override
    public final void run() {
        TimerService timerService = this.service;
        timerService.addTimeMillis += 100;
        // Starting from 0, the values 100, 1100 and 2100 refresh the notification, which is one
        // run in ten; this holds only while the counter stays a multiple of 100.
        if (timerService.addTimeMillis % 1000 == 100) {
            timerService.updateNotification(TimerType.ADDTIME);
        }
        timerService.addTimerStatus = AddTimerStatus.RUNNING;
        timerService.notifyAddTimeChange();
    }
}
