package androidx.appcompat.widget

import tech.solviria.clock.android.module.clock.airplane.AirplaneImageDownloadView
import tech.solviria.clock.android.module.clock.airplane.ProgressValue

/**
 * Deferred view task (app logic under an R8-merged name); kind picks the job. 25: a finished
 * download's arc goes back to the start state.
 */
class q1_2(private val kind: Int, private val target: Any) : Runnable {
    override fun run() {
        when (kind) {
            25 -> (target as AirplaneImageDownloadView).setState(ProgressValue.START)
        }
    }
}
