package app.clock.ui

/** Receives the swipe steps that a SwipeGestureListener reads from the touch stream. */
interface GestureTarget {
    fun handleGesture(param: GestureParams)
}
