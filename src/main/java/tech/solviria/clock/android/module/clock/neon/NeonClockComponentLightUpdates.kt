/*
 * Coroutine helpers for switching the neon lights. animateLights fades each player in
 * fadeDurations and then calls updateLights. resetSoundsAfterDelay clears
 * SoundPlayer.isLightSwitching three seconds after it is called.
 */
package tech.solviria.clock.android.module.clock.neon

import app.clock.engine.SoundPlayer
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay

internal suspend fun resetSoundsAfterDelay() {
    delay(3000)
    SoundPlayer.isLightSwitching = false
}

internal suspend fun NeonClockComponent.animateLights(
    lightsOn: Boolean,
    animate: Boolean,
) {
    if (!lightsOn) {
        for (pair in fadeDurations) {
            pair.first.setTime(if (animate) 200L else 0L)
        }
        // Waits out the 200 ms fades before updateLights.
        if (animate) delay(200)
        updateLights(false, animate)
        return
    }

    // Each pair waits its own pair.second, then calls stop. awaitAll returns after the slowest
    // one.
    coroutineScope {
        fadeDurations.map { pair ->
            async {
                delay(pair.second)
                pair.first.stop()
            }
        }.awaitAll()
    }
    // Runs even when animate is false.
    delay(300L)
    updateLights(true, animate)
}
