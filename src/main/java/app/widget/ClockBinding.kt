package app.widget

/**
 * The action bar's view-animator update listener as the shared animator listener takes it (kind 7):
 * appCompatDelegate is the action bar (androidx.appcompat.app.s0_2) whose parent is redrawn each frame.
 */
class ClockBinding(val appCompatDelegate: Any)
