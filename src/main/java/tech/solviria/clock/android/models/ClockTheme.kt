/*
 * Maps theme names to constants, resolves SYSTEM against the current dark mode, and judges
 * lightness by membership in darkThemes; the status-bar icon choice follows that judgement.
 */
package tech.solviria.clock.android.models

import bindings.ViewBindings

/**
 * The colour themes of the faces. The ordinal matters: the cartoon widgets switch on it
 * (CARTOON_GREEN is 5, CARTOON_BLUE is 7). identity is the value stored in settings and configs.
 */
enum class ClockTheme(val identity: String) {
    SYSTEM("system"),
    LIGHT("light"),
    DARK("dark"),
    PURE_BLACK("pure_black"),
    FLUORESCENT_GREEN("fluorescent_green"),
    CARTOON_GREEN("cartoon_green"),
    CARTOON_BLACK("cartoon_black"),
    CARTOON_BLUE("cartoon_blue"),
    BELROREX_ORANGE("belrorex_orange"),
    BELROREX_GREEN("belrorex_green"),
    BELROREX_BLUE("belrorex_blue"),
    ANALOG_MARBLE("analog_marble"),
    ANALOG_CHINESE("analog_chinese"),
    ANALOG_WOOD("analog_wood"),
    COLORFUL_BLACK("colorful_black"),
    COLORFUL_RED_BLUE("colorful_red_blue"),
    GALAXY("galaxy"),
    PAPER("paper");

    /**
     * SYSTEM becomes DARK or LIGHT after the current dark mode; any other theme stays as it is.
     */
    fun fitSystem(): ClockTheme = if (this == SYSTEM) {
        // Dark mode is read on each call, so the same SYSTEM value can give a different result
        // after a mode switch.
        if (ViewBindings.isDarkMode()) DARK else LIGHT
    } else {
        this
    }

    /**
     * True unless the theme, fitted to the system, has a dark background.
     */
    fun isLight(): Boolean = fitSystem() !in darkThemes

    /**
     * A light theme wants dark status-bar icons.
     */
    val isLightStatusBarColor: Boolean
        get() = isLight()

    /**
     * Any theme outside darkThemes counts as light: PURE_BLACK gives isLight false, GALAXY true,
     * and SYSTEM in dark mode false. findByName compares the constant name, not identity, so
     * "DARK" finds DARK while "dark" falls to SYSTEM.
     */
    companion object {
        /**
         * Themes with a dark background, preferred on the lock screen when it asks for dark.
         */
        val darkThemes = setOf(DARK, PURE_BLACK, CARTOON_BLACK, COLORFUL_BLACK)

        /**
         * An unknown or empty name falls back to SYSTEM.
         */
        fun findByName(name: String?): ClockTheme = entries.find { it.name == name } ?: SYSTEM
    }
}
