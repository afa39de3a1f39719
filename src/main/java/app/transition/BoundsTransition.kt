/*
 * Thin wrappers over AndroidX transitions for the flip face. One is a ChangeBounds whose duration
 * is read and set as durationMillis. The other is a call that records the root's current bounds
 * and animates its next layout change.
 */
package app.transition

import android.view.ViewGroup
import androidx.transition.ChangeBounds
import androidx.transition.Transition
import androidx.transition.TransitionManager

/** ChangeBounds under the name the flip face uses, its duration under durationMillis. */
class BoundsTransition : ChangeBounds() {
    var durationMillis: Long
        get() = duration
        set(value) {
            duration = value
        }
}

/** TransitionManager's delayed transition under the name the flip face uses. */
object TransitionRunner {
    fun beginDelayed(root: ViewGroup, transition: Transition) = TransitionManager.beginDelayedTransition(root, transition)
}
