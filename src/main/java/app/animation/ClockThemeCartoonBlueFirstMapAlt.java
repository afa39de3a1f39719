/*
 * Holds a ClockTheme-ordinal table with the same contents as the other blue-first map:
 * CARTOON_BLUE gives 1, CARTOON_GREEN gives 2, and all others give 0.
 */
package app.animation;

import tech.solviria.clock.android.models.ClockTheme;

public abstract class ClockThemeCartoonBlueFirstMapAlt {
    public static final int[] $SwitchMap$tech$solviria$clock$android$models$ClockTheme;

    static {
        // The array is sized to all themes, so any theme's ordinal is a valid index.
        int[] themeMap = new int[ClockTheme.values().length];
        try {
            themeMap[ClockTheme.CARTOON_BLUE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            themeMap[ClockTheme.CARTOON_GREEN.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$tech$solviria$clock$android$models$ClockTheme = themeMap;
    }
}
