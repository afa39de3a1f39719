/*
 * Only LARGE is not small. The property getter is renamed isSmallStyle on the JVM so it does not
 * clash with the isSmall() function.
 */
package tech.solviria.clock.android.module.appwidget

/**
 * Widget sizes; value is the identity stored in widget configs and passed with the widget tap.
 */
enum class WidgetStyleType(val value: String, @get:JvmName("isSmallStyle") val isSmall: Boolean) {
    SMALL("small", true),
    LARGE("large", false),
    GROW_BADGE_SMALL("grow_badge_small", true),
    AIRPLANE_SCENERY_SMALL("airplane_scenery_small", true);

    /** The same as [isSmall], for callers that ask it as a call. */
    fun isSmall(): Boolean = isSmall
}
