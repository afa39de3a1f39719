/*
 * Builds a table indexed by ClockTheme ordinal that maps CARTOON_BLUE to 1 and CARTOON_GREEN to 2,
 * while every other theme stays 0.
 */
package app.animation;

import tech.solviria.clock.android.models.ClockTheme;

public abstract class ClockThemeCartoonBlueFirstMap {
    public static final int[] $SwitchMap$tech$solviria$clock$android$models$ClockTheme;

    static {
        int[] themeMap = new int[ClockTheme.values().length];
        // A missing constant is caught here, which leaves its slot at 0.
        try {
            themeMap[ClockTheme.CARTOON_BLUE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            themeMap[ClockTheme.CARTOON_GREEN.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$tech$solviria$clock$android$models$ClockTheme = themeMap;
    }
}
