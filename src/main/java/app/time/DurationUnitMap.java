/*
 * Runs, once at class initialization, a fill of a local table giving the seven DurationUnit
 * constants case numbers 1 to 7, from NANOSECONDS up to DAYS, and exposes only a constant.
 */
package app.time;

import kotlin.time.DurationUnit;

/**
 * Builds a DurationUnit ordinal table in its static initializer; the table itself is not kept.
 */
public abstract class DurationUnitMap {
    /**
     * Set to 0 in the static block rather than at its declaration, so reading it triggers that
     * block; its value never depends on the table.
     */
    public static final int DEFAULT;

    static {
        DEFAULT = 0;
        int[] mapping = new int[DurationUnit.values().length];
        try {
            mapping[DurationUnit.NANOSECONDS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[DurationUnit.MICROSECONDS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[DurationUnit.MILLISECONDS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[DurationUnit.SECONDS.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[DurationUnit.MINUTES.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[DurationUnit.HOURS.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[DurationUnit.DAYS.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
    }
}
