/*
 * Runs the noodles view's endless neon cycle: animateNoodles opens and closes each pass, and
 * between the two calls decoViews and decoBlueViews swap between setDuration and setTime with
 * decoAnimDuration every 800 ms. One pass lasts 6400 ms plus decoAnimDuration, which is 6600 ms if
 * decoAnimDuration is 200. Cancelling its coroutine stops the loop at its next delay.
 */
package tech.solviria.clock.android.module.clock.neon.components

import kotlinx.coroutines.delay
import tech.solviria.clock.android.module.clock.neon.components.BaseNeonObjectView.Companion.applyParentDuration
import tech.solviria.clock.android.module.clock.neon.components.BaseNeonObjectView.Companion.updateChildDurations
import tech.solviria.clock.android.module.clock.neon.components.BaseNeonObjectView.Companion.applyDuration

/**
 * 拉麵碗 [NeonNoodlesView] startAnimation 动画时间线
 *
 * startAnimation 循环播放
 */
internal suspend fun NeonNoodlesView.startAnimationSequence() {
    while (true) {
        animateNoodles()
        updateChildDurations(decoViews)
        updateChildDurations(decoBlueViews)

        // 0.5 秒后

        delay(500)
        applyParentDuration(decoViews)

        // 再 0.8 秒后

        delay(800)
        updateChildDurations(decoViews)
        applyParentDuration(decoBlueViews)

        // 再 0.8 秒后

        delay(800)
        applyParentDuration(decoViews)
        updateChildDurations(decoBlueViews)

        // 再 0.8 秒后

        delay(800)
        updateChildDurations(decoViews)
        applyParentDuration(decoBlueViews)

        // 再 0.8 秒后

        delay(800)
        applyParentDuration(decoViews)
        updateChildDurations(decoBlueViews)

        // 再 0.8 秒后

        delay(800)
        updateChildDurations(decoViews)
        applyParentDuration(decoBlueViews)

        // 再 decoAnimDuration 后

        delay(decoAnimDuration)
        // Unlike the other steps, decoViews get setTime with a fixed 100 rather than
        // decoAnimDuration.
        decoViews.applyDuration(100)
        animateNoodles()

        // 再 1.9 秒后，循环

        delay(1900)
    }
}
