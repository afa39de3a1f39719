package tech.solviria.clock.android.module.clock

/** Phases and directions of a swipe on the clock (see app.clock.ui.GestureParams). */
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
