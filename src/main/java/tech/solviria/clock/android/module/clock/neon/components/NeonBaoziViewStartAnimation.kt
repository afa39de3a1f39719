/*
 * Loops until its coroutine is cancelled. Each pass applies the parent duration to both deco
 * groups, waits 500 ms, then calls animateAlpha(true) on the six neon views in order, with gaps of
 * 300, 300, 300, 200 and 200 ms.
 */
package tech.solviria.clock.android.module.clock.neon.components

import kotlinx.coroutines.delay
import tech.solviria.clock.android.module.clock.neon.components.BaseNeonObjectView.Companion.applyParentDuration
import tech.solviria.clock.android.module.clock.neon.components.BaseNeonObjectView.Companion.updateChildDurations
import tech.solviria.clock.android.module.clock.neon.components.BaseNeonObjectView.Companion.applyDuration

internal suspend fun NeonBaoziView.startAnimationSequence() {
    while (true) {
        applyParentDuration(decoGroupA)
        applyParentDuration(decoGroupB)
        delay(500)
        binding.firstNeon.animateAlpha(true, decoAnimDuration)
        delay(300)
        binding.secondNeon.animateAlpha(true, decoAnimDuration)
        delay(300)
        binding.thirdNeon.animateAlpha(true, decoAnimDuration)
        delay(300)
        binding.fourthNeon.animateAlpha(true, decoAnimDuration)
        delay(200)
        binding.fifthNeon.animateAlpha(true, decoAnimDuration)
        delay(200)
        binding.sixthNeon.animateAlpha(true, decoAnimDuration)
        // Each pass lasts 2200 ms whatever decoAnimDuration is, so a longer animation overlaps the
        // next one.
        delay(400)
    }
}
