package app.clock.ui;

import tech.solviria.clock.android.models.ClockTheme;

/** Maps only the SYSTEM ClockTheme ordinal to a switch case number. */
public abstract class ClockThemeSystemMap {
    /**
     * Only SYSTEM maps to 1, and every other theme maps to 0, so a switch over this table can only
     * tell SYSTEM apart from the rest.
     */
    public static final int[] $SwitchMap$tech$solviria$clock$android$models$ClockTheme;

    static {
        int[] mapping = new int[ClockTheme.values().length];
        try {
            mapping[ClockTheme.SYSTEM.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$tech$solviria$clock$android$models$ClockTheme = mapping;
    }
}
