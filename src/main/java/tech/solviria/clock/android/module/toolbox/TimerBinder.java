/*
 * Binder that hands the TimerService it was built with to the code receiving it.
 */
package tech.solviria.clock.android.module.toolbox;

import android.os.Binder;

public final class TimerBinder extends Binder {
    public final TimerService service;

    public TimerBinder(TimerService timerService) {
        super();
        this.service = timerService;
    }
}
