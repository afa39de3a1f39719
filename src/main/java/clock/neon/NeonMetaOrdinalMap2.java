/*
 * Builds an ordinal-indexed array that gives NOODLE, BAOBAO, BURGER and MARGARITA the numbers 1 to
 * 4, filled in the static initializer.
 */
package clock.neon;

import tech.solviria.clock.android.module.clock.neon.NeonMeta;

public abstract class NeonMetaOrdinalMap2 {
    public static final int[] $SwitchMap$tech$solviria$clock$android$module$clock$neon$NeonMeta;

    static {
        // Unlisted constants read 0, and a NoSuchFieldError on any name drops only that one entry.
        int[] map = new int[NeonMeta.values().length];
        try {
            map[NeonMeta.NOODLE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[NeonMeta.BAOBAO.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[NeonMeta.BURGER.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[NeonMeta.MARGARITA.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$tech$solviria$clock$android$module$clock$neon$NeonMeta = map;
    }
}
