package tech.solviria.clock.android.module.clock.screensaver

/**
 * Where the bouncing screensaver text hits the screen's edge: the wall first, then the end of it.
 */
enum class HitDirection {
    LEFT_TOP,
    LEFT_BOTTOM,
    RIGHT_TOP,
    RIGHT_BOTTOM,
    TOP_LEFT,
    TOP_RIGHT,
    BOTTOM_LEFT,
    BOTTOM_RIGHT,
}
