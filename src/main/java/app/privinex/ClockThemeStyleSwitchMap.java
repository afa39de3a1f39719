/*
 * Builds two lookup tables for switches. One maps each of fifteen ClockTheme constants, by
 * ordinal, to a case number from 1 to 15 in the listed order; the other maps ClockStyle FLAT to 1
 * and PHYSICAL to 2. Both arrays are filled once when the class loads and are shared through
 * public static fields. Any constant that is not listed, or is missing at run time, reads 0.
 */
package app.privinex;

import tech.solviria.clock.android.models.ClockStyle;
import tech.solviria.clock.android.models.ClockTheme;

public abstract class ClockThemeStyleSwitchMap {
    public static final int[] $SwitchMap$tech$solviria$clock$android$models$ClockTheme;
    public static final int[] $SwitchMap$tech$solviria$clock$android$models$ClockStyle;

    static {
        // Sizing the array by values().length makes every theme ordinal a valid index; for
        // example, ANALOG_WOOD's slot holds 12.
        int[] themeMap = new int[ClockTheme.values().length];
        try {
            // Each try guards one constant, so a NoSuchFieldError only leaves that slot at 0 and
            // the rest still fill.
            themeMap[ClockTheme.PURE_BLACK.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            themeMap[ClockTheme.DARK.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            themeMap[ClockTheme.LIGHT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            themeMap[ClockTheme.CARTOON_BLACK.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            themeMap[ClockTheme.CARTOON_BLUE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            themeMap[ClockTheme.CARTOON_GREEN.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            themeMap[ClockTheme.FLUORESCENT_GREEN.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            themeMap[ClockTheme.BELROREX_BLUE.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            themeMap[ClockTheme.BELROREX_GREEN.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            themeMap[ClockTheme.BELROREX_ORANGE.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            themeMap[ClockTheme.ANALOG_CHINESE.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            themeMap[ClockTheme.ANALOG_WOOD.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            themeMap[ClockTheme.ANALOG_MARBLE.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            themeMap[ClockTheme.COLORFUL_BLACK.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            themeMap[ClockTheme.COLORFUL_RED_BLUE.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$tech$solviria$clock$android$models$ClockTheme = themeMap;
        // This table is built the same way as the theme table but sized to ClockStyle, so style
        // numbers and theme numbers are independent of each other.
        int[] styleMap = new int[ClockStyle.values().length];
        try {
            styleMap[ClockStyle.FLAT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            styleMap[ClockStyle.PHYSICAL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$tech$solviria$clock$android$models$ClockStyle = styleMap;
    }
}
