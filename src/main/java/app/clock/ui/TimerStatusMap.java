/*
 * Fills a table indexed by timer-status ordinal with IDLE=1, ADDTIME=2, COUNTDOWN=3,
 * COUNTDOWN_BREAK=4, assigned to the static field only after all four entries are tried.
 */
package app.clock.ui;

import tech.solviria.clock.android.module.toolbox.GeneralTimerStatus;

/** Maps GeneralTimerStatus ordinals to switch case numbers. */
public abstract class TimerStatusMap {
    public static final int[] $SwitchMap$tech$solviria$clock$android$module$toolbox$GeneralTimerStatus;

    static {
        // The length follows the enum, so an added status gets a zero slot rather than an
        // ArrayIndexOutOfBoundsException.
        int[] mapping = new int[GeneralTimerStatus.values().length];
        try {
            mapping[GeneralTimerStatus.IDLE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[GeneralTimerStatus.ADDTIME.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[GeneralTimerStatus.COUNTDOWN.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[GeneralTimerStatus.COUNTDOWN_BREAK.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$tech$solviria$clock$android$module$toolbox$GeneralTimerStatus = mapping;
    }
}
