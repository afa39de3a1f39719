/*
 * Builds a lookup from CountdownTimerStatus ordinal to a case number for switch statements, filled
 * once when the class initializes.
 */
package tech.solviria.clock.android.module.toolbox;

public abstract class CountdownStatusSwitchMap {
    public static final int[] $SwitchMap$tech$solviria$clock$android$module$toolbox$CountdownTimerStatus;

    static {
        // The array is sized from values(), so any status not listed below keeps 0.
        int[] statusMap = new int[CountdownTimerStatus.values().length];
        try {
            // Numbers run IDLE 1, FINISHED 2, RUNNING 3, PAUSED 4, BREAKING 5, PAUSED_BREAKING 6.
            // Each assignment is caught on its own, so one missing constant leaves only its own
            // slot at 0.
            statusMap[CountdownTimerStatus.IDLE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            statusMap[CountdownTimerStatus.FINISHED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            statusMap[CountdownTimerStatus.RUNNING.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            statusMap[CountdownTimerStatus.PAUSED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            statusMap[CountdownTimerStatus.BREAKING.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            statusMap[CountdownTimerStatus.PAUSED_BREAKING.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$tech$solviria$clock$android$module$toolbox$CountdownTimerStatus = statusMap;
    }
}
