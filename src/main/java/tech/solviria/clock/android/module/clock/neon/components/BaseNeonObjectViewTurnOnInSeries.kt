/*
 * Starts one coroutine per lightableSeries pair, each calling stop on its first element after
 * waiting its delay; onComplete runs 300 ms after all of them finish.
 */
package tech.solviria.clock.android.module.clock.neon.components

import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay

internal suspend fun BaseNeonObjectView.turnOnInSeries(onComplete: () -> Unit) {
    coroutineScope {
        lightableSeries.map { pair ->
            async {
                delay(pair.second)
                pair.first.stop()
            }
        }.awaitAll()
        delay(300)
        onComplete()
    }
}
