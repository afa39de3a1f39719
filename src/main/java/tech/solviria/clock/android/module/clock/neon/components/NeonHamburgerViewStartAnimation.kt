/*
 * Runs the hamburger view's endless five-second neon cycle, switching decoViews and decoBlueViews
 * between setDuration and setTime with decoAnimDuration. From 1.4 s the two groups are in opposite
 * phase: whichever group gets setTime, the other gets setDuration. Cancelling its coroutine, as
 * detaching the view does, stops the loop at its next delay.
 */
package tech.solviria.clock.android.module.clock.neon.components

import kotlinx.coroutines.delay
import tech.solviria.clock.android.module.clock.neon.components.BaseNeonObjectView.Companion.applyParentDuration
import tech.solviria.clock.android.module.clock.neon.components.BaseNeonObjectView.Companion.updateChildDurations
import tech.solviria.clock.android.module.clock.neon.components.BaseNeonObjectView.Companion.applyDuration

/**
 * 漢堡 [NeonHamburgerView] startAnimation 动画时间线
 *
 * [NeonHamburgerView.startAnimation] 循环播放
 */
internal suspend fun NeonHamburgerView.startAnimationSequence() {
    while (true) {
        // 0.1 秒后

        delay(100)
        // Both groups start each cycle in the setDuration state.
        updateChildDurations(decoViews)
        updateChildDurations(decoBlueViews)

        // 0.7 秒（100 + 600）后

        delay(600)
        applyParentDuration(decoViews)

        // 1.4 秒（100 + 600 + 700）后

        delay(700)
        updateChildDurations(decoViews)
        applyParentDuration(decoBlueViews)

        // 2.1 秒（100 + 600 + 700 + 700）后

        delay(700)
        applyParentDuration(decoViews)
        updateChildDurations(decoBlueViews)

        // 2.8 秒（100 + 600 + 700 + 700 + 700）后

        delay(700)
        updateChildDurations(decoViews)
        applyParentDuration(decoBlueViews)

        // 3.5 秒（100 + 600 + 700 + 700 + 700 + 700）后

        delay(700)
        applyParentDuration(decoViews)
        updateChildDurations(decoBlueViews)

        // 4.2 秒（100 + 600 + 700 + 700 + 700 + 700 + 700）后

        delay(700)
        // Only the blue group changes here, so decoViews keeps its 3.5 s state through the final
        // wait.
        applyParentDuration(decoBlueViews)

        // 5.0 秒（4.2 秒 + 800）后，循环

        delay(800)
    }
}
