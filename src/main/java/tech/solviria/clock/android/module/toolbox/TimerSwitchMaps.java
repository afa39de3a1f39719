/*
 * Builds two ordinal lookups for switch statements at class initialization, one for
 * CountdownTimerStatus and one for TimerType, each with its own case numbering.
 */
package tech.solviria.clock.android.module.toolbox;

public abstract class TimerSwitchMaps {
    public static final int[] $SwitchMap$tech$solviria$clock$android$module$toolbox$CountdownTimerStatus;
    public static final int[] $SwitchMap$tech$solviria$clock$android$module$toolbox$TimerType;

    static {
        // The numbering differs from CountdownStatusSwitchMap: IDLE 1, PAUSED 2, PAUSED_BREAKING
        // 3, RUNNING 4, BREAKING 5. FINISHED has no entry, so its slot reads 0.
        int[] statusMap = new int[CountdownTimerStatus.values().length];
        try {
            statusMap[CountdownTimerStatus.IDLE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            statusMap[CountdownTimerStatus.PAUSED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            statusMap[CountdownTimerStatus.PAUSED_BREAKING.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            statusMap[CountdownTimerStatus.RUNNING.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            statusMap[CountdownTimerStatus.BREAKING.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$tech$solviria$clock$android$module$toolbox$CountdownTimerStatus = statusMap;
        // ADDTIME maps to 1 and COUNTDOWN to 2. A constant missing at run time is skipped through
        // the caught NoSuchFieldError.
        int[] typeMap = new int[TimerType.values().length];
        try {
            typeMap[TimerType.ADDTIME.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            typeMap[TimerType.COUNTDOWN.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$tech$solviria$clock$android$module$toolbox$TimerType = typeMap;
    }
}
