/*
 * Builds a table from ClockTheme ordinals to case numbers 1 through 6, in the order SYSTEM,
 * ANALOG_WOOD, ANALOG_MARBLE, ANALOG_CHINESE, COLORFUL_BLACK, COLORFUL_RED_BLUE; a switch reads
 * mapping[theme.ordinal()] instead of the ordinal itself.
 */
package app.clock.ui;

import tech.solviria.clock.android.models.ClockTheme;

/** Maps ClockTheme ordinals to switch case numbers. */
public abstract class ClockThemeMap {
    public static final int[] $SwitchMap$tech$solviria$clock$android$models$ClockTheme;

    static {
        int[] mapping = new int[ClockTheme.values().length];
        try {
            // If a constant is absent from the enum at run time, referencing it throws
            // NoSuchFieldError; the empty catch leaves that slot at 0, the value that matches no
            // case.
            mapping[ClockTheme.SYSTEM.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ClockTheme.ANALOG_WOOD.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ClockTheme.ANALOG_MARBLE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ClockTheme.ANALOG_CHINESE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ClockTheme.COLORFUL_BLACK.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ClockTheme.COLORFUL_RED_BLUE.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$tech$solviria$clock$android$models$ClockTheme = mapping;
    }
}
