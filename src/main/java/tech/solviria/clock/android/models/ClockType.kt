/*
 * Inserting or reordering constants shifts every later ordinal and so every later face index;
 * AIRPLANE is 0 and BELROREX 18. Changing a value stops already stored identities from matching.
 */
package tech.solviria.clock.android.models

/**
 * The clock faces. The ordinal is the face index that the registries and when-branches use, and
 * value is the identity stored in settings, widget configs and analytics.
 */
enum class ClockType(val value: String) {
    AIRPLANE("airplane"),
    ANALOG_WATCH("analog_watch"),
    CARTOON("cartoon"),
    COLORFUL_WATCH("colorful_watch"),
    DIGITAL("digital"),
    DIGITAL_FRAME("digital_frame"),
    FLIP("flip"),
    GROW("grow"),
    RENMEREL("renmerel"),
    BRISAFEN("brisafen"),
    NEON("neon"),
    NEUMORPHISM("neumorphism"),
    NIXIE("nixie"),
    BIT8("bit8"),
    PIXEL_WATCH("pixel_watch"),
    SCIFI("scifi"),
    SCREENSAVER("screensaver"),
    SLIM("slim"),
    BELROREX("belrorex"),
}
