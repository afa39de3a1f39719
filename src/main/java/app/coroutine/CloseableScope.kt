/*
 * Wraps a coroutine context as a closeable scope, so closing cancels the context's Job when it has
 * one.
 */
package app.coroutine

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope as b0_2
import kotlinx.coroutines.Job as g1_2
import kotlinx.coroutines.Job as y_2

class CloseableScope(
    override val coroutineContext: CoroutineContext,
) : AutoCloseable, b0_2 {
    override fun close() {
        (coroutineContext[y_2.Key] as g1_2?)?.cancel(null)
    }
}
