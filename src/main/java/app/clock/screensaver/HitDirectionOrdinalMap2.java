/*
 * Creates a lookup array, indexed by HitDirection ordinal, that gives LEFT_TOP through
 * BOTTOM_RIGHT the case numbers 1 to 8 in the listed order. The class loads it once and exposes it
 * as a public static final array.
 */
package app.clock.screensaver;

import tech.solviria.clock.android.module.clock.screensaver.HitDirection;

public abstract class HitDirectionOrdinalMap2 {
    public static final int[] $SwitchMap$tech$solviria$clock$android$module$clock$screensaver$HitDirection;

    static {
        // One slot per enum constant, so any direction that is not assigned below keeps the
        // default 0.
        int[] map = new int[HitDirection.values().length];
        try {
            // The NoSuchFieldError guard lets initialization finish even when a named constant
            // does not exist in the HitDirection loaded at run time.
            map[HitDirection.LEFT_TOP.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[HitDirection.LEFT_BOTTOM.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[HitDirection.RIGHT_TOP.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[HitDirection.RIGHT_BOTTOM.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            map[HitDirection.TOP_LEFT.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            map[HitDirection.TOP_RIGHT.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            map[HitDirection.BOTTOM_LEFT.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            map[HitDirection.BOTTOM_RIGHT.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$tech$solviria$clock$android$module$clock$screensaver$HitDirection = map;
    }
}
