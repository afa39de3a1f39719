/*
 * Starts a coroutine in scope through launch, where a null context means EmptyCoroutineContext and
 * a null start means CoroutineStart.DEFAULT; the returned Job can cancel it.
 */
package kotlinx.coroutines

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

// Maps the obfuscated name onto the coroutine builders: p is launch with its default mask (bit 0:
// no context, bit 1: default start).
object d0_2 {
    @JvmStatic
    fun p(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?,
          block: suspend CoroutineScope.() -> Unit, defaults: Int): Job =
        scope.launch(context ?: EmptyCoroutineContext, start ?: CoroutineStart.DEFAULT, block)
}
