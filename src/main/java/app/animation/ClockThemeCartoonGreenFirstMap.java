/*
 * Uses the same table shape as the blue-first maps with the order swapped: CARTOON_GREEN maps to
 * 1, CARTOON_BLUE maps to 2, and the remaining themes read 0.
 */
package app.animation;

import tech.solviria.clock.android.models.ClockTheme;

public abstract class ClockThemeCartoonGreenFirstMap {
    public static final int[] $SwitchMap$tech$solviria$clock$android$models$ClockTheme;

    static {
        int[] themeMap = new int[ClockTheme.values().length];
        try {
            themeMap[ClockTheme.CARTOON_GREEN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        // A NoSuchFieldError here only leaves that entry at 0.
        try {
            themeMap[ClockTheme.CARTOON_BLUE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$tech$solviria$clock$android$models$ClockTheme = themeMap;
    }
}
