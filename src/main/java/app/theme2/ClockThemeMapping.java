/*
 * Lookup table from ClockTheme ordinals to case numbers: ANALOG_CHINESE maps to 1, ANALOG_WOOD to
 * 2, ANALOG_MARBLE to 3, and every other theme stays 0.
 */
package app.theme2;

import tech.solviria.clock.android.models.ClockTheme;

public abstract class ClockThemeMapping {
    // Maps ClockTheme ordinals to switch case indices
    public static final int[] $SwitchMap$tech$solviria$clock$android$models$ClockTheme;

    static {
        int[] switchMap = new int[ClockTheme.values().length];
        // Each store has its own NoSuchFieldError guard, so a missing constant leaves its slot at
        // 0 and class initialization goes on.
        try {
            switchMap[ClockTheme.ANALOG_CHINESE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[ClockTheme.ANALOG_WOOD.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[ClockTheme.ANALOG_MARBLE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$tech$solviria$clock$android$models$ClockTheme = switchMap;
    }
}
