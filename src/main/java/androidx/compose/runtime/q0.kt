/*
 * Runs a coroutine for exactly as long as a remembered object stays in the composition, starting
 * it on onRemembered and cancelling it on onForgotten or onAbandoned.
 */
package androidx.compose.runtime

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

/**
 * The remembered object of a LaunchedEffect (the runtime's own is internal): it runs task in a
 * scope of the composition's coroutine context once remembered, and cancels it when forgotten or
 * abandoned, so a new key set starts the task again.
 */
class q0(parentCoroutineContext: CoroutineContext, private val task: suspend CoroutineScope.() -> Unit) : RememberObserver {
    /**
     * If the parent context carries a Job, the scope reuses it, so cancelling the composition's
     * context also cancels the task.
     */
    private val scope = CoroutineScope(parentCoroutineContext)
    private var job: Job? = null

    override fun onRemembered() {
        // A repeated onRemembered cancels the running job before launching a new one, so at most
        // one job runs at a time.
        job?.cancel("Old job was still running!")
        job = scope.launch(block = task)
    }

    override fun onForgotten() {
        // Clearing job after cancelling lets a later onRemembered start without cancelling
        // anything.
        job?.cancel(LeftCompositionCancellationException())
        job = null
    }

    override fun onAbandoned() {
        job?.cancel(LeftCompositionCancellationException())
        job = null
    }
}

private class LeftCompositionCancellationException : java.util.concurrent.CancellationException(
    "The coroutine scope left the composition"
)
