/*
 * Static table, filled once at class load, that maps each CountdownTimerStatus ordinal to a case
 * number: RUNNING 1, PAUSED 2, BREAKING 3, PAUSED_BREAKING 4.
 */
package tech.solviria.clock.android.module.toolbox;

public abstract class TimerStatusSwitchMap {
    public static final int[] $SwitchMap$tech$solviria$clock$android$module$toolbox$CountdownTimerStatus;

    static {
        // The array is sized from values(), so any constant not listed keeps 0. Each store is
        // guarded, so a missing constant leaves its slot at 0 instead of failing class
        // initialisation.
        int[] is = new int[CountdownTimerStatus.values().length];
        try {
            is[CountdownTimerStatus.RUNNING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[CountdownTimerStatus.PAUSED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[CountdownTimerStatus.BREAKING.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[CountdownTimerStatus.PAUSED_BREAKING.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$tech$solviria$clock$android$module$toolbox$CountdownTimerStatus = is;
    }
}
