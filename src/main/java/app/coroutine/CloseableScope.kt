package app.coroutine

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.b0_2
import kotlinx.coroutines.g1_2
import kotlinx.coroutines.y_2

class CloseableScope(
    override val coroutineContext: CoroutineContext,
) : AutoCloseable, b0_2 {
    /**
     * Cancels the job held in this scope's context, if there is one; a context without a job makes
     * this a no-op.
     */
    override fun close() {
        (coroutineContext[y_2.d] as g1_2?)?.a(null)
    }
}
