/*
 * Wraps the grow face's FlashViews card, and flashViews returns that same frameContainer object.
 */
package tech.solviria.mdclock_android.databinding

import app.ui.FlashViews

/** Binding of layout_clock_grow: its card, frameContainer, which the face's observers call flashViews. */
class LayoutClockGrowBinding(@JvmField val frameContainer: FlashViews) {
    val flashViews: FlashViews get() = frameContainer
}
