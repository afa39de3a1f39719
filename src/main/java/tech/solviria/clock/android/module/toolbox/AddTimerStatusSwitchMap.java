/*
 * Maps each AddTimerStatus ordinal to a case number: PAUSED to 1 and RUNNING to 2, with other
 * statuses left at 0. A constant absent at run time is skipped through the caught
 * NoSuchFieldError.
 */
package tech.solviria.clock.android.module.toolbox;

public abstract class AddTimerStatusSwitchMap {
    public static final int[] $SwitchMap$tech$solviria$clock$android$module$toolbox$AddTimerStatus;

    static {
        int[] statusMap = new int[AddTimerStatus.values().length];
        try {
            statusMap[AddTimerStatus.PAUSED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            statusMap[AddTimerStatus.RUNNING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$tech$solviria$clock$android$module$toolbox$AddTimerStatus = statusMap;
    }
}
