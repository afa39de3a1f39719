/*
 * Holds the views of one flip digit unit and exposes each again under a role name. The role
 * getters return the very same objects, so a change made through either name shows under both.
 */
package app.numbinding

import android.view.View
import tech.solviria.clock.android.module.clock.flip.NumberView

/**
 * View binding of layout_flip_clock_num_unit. The flip listeners name the card halves by their
 * role: topNum is the full card under the flaps (base), flipTopNum the upper flap that folds away,
 * flipBottomNum the lower flap that unfolds, bottomNum the lower half of the outgoing digit; the
 * divider line is the card's background colour and the shadow its container.
 */
class FlipClockNumBinding(
    val baseNumberView: NumberView,
    val bottomNumberView: NumberView,
    val line: View,
    val oldNumberView: NumberView,
    val shadow: View,
    val topNumberView: NumberView,
    @Suppress("unused") private val kind: Int,
) {
    val topNum: NumberView get() = baseNumberView
    val flipTopNum: NumberView get() = topNumberView
    val flipBottomNum: NumberView get() = bottomNumberView
    val bottomNum: NumberView get() = oldNumberView
    /**
     * These two map onto the line and shadow views; no separate background or container view
     * exists here.
     */
    val cardBackground: View get() = line
    val cardContainer: View get() = shadow
}
