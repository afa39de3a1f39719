/*
 * Translates each ClockStyle constant's ordinal into a fixed case number, FLAT to 1 and PHYSICAL
 * to 2, so switches over the style do not depend on the enum's declaration order.
 */
package app.clock.ui;

import tech.solviria.clock.android.models.ClockStyle;

/** Maps ClockStyle ordinals to switch case numbers. */
public abstract class ClockStyleMap {
    public static final int[] $SwitchMap$tech$solviria$clock$android$models$ClockStyle;

    static {
        int[] mapping = new int[ClockStyle.values().length];
        try {
            mapping[ClockStyle.FLAT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ClockStyle.PHYSICAL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$tech$solviria$clock$android$models$ClockStyle = mapping;
    }
}
