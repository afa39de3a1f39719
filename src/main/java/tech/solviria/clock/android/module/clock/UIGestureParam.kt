/*
 * A plain holder of two enums with no state; UNKNOWN is the first constant of each.
 */
package tech.solviria.clock.android.module.clock

/**
 * The phases and directions of a swipe on the clock.
 */
class UIGestureParam {
    enum class State {
        UNKNOWN,
        BEGAN,
        CHANGED,
        ENDED,
        CANCELLED,
    }

    enum class Orientation {
        UNKNOWN,
        LEFT_RIGHT,
        RIGHT_LEFT,
    }
}
