/*
 * Maps TimerType ordinals to case numbers, ADDTIME to 1 and COUNTDOWN to 2. Any other type is left
 * at 0, and a constant missing at run time is skipped.
 */
package tech.solviria.clock.android.module.toolbox;

public abstract class TimerTypeSwitchMap {
    public static final int[] $SwitchMap$tech$solviria$clock$android$module$toolbox$TimerType;

    static {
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
