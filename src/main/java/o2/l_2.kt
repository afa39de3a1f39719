/*
 * Implementers write only a to e. The framework callbacks are implemented here, and each passes
 * its Transition to the matching letter, which works because o_2 is Transition itself.
 */
package o2

import androidx.transition.Transition

/**
 * androidx.transition's Transition.TransitionListener under its shrunk name and member names:
 * a start, d end, e cancel, b pause, c resume.
 */
interface l_2 : Transition.TransitionListener {
    fun a(transition: o_2)
    fun d(transition: o_2)
    fun e(transition: o_2)
    fun b(transition: o_2)
    fun c(transition: o_2)

    override fun onTransitionStart(transition: Transition) = a(transition)
    override fun onTransitionEnd(transition: Transition) = d(transition)
    override fun onTransitionCancel(transition: Transition) = e(transition)
    override fun onTransitionPause(transition: Transition) = b(transition)
    override fun onTransitionResume(transition: Transition) = c(transition)
}
