/*
 * Builds the noodle neon scene and adds a bowl-swap step to the base class's series. Six parts
 * form the timed series, and 15 players form the full component list, including chopstick2 and
 * noodle2, which sit outside the series. animateNoodles picks a bowl frame from bowl's current
 * progress and then suspends for the length of the fade.
 */
package tech.solviria.clock.android.module.clock.neon.components

import android.content.Context
import android.view.LayoutInflater
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import tech.solviria.clock.android.module.clock.neon.NeonImageView
import tech.solviria.clock.android.module.clock.neon.NeonPlayer
import tech.solviria.mdclock_android.databinding.LayoutClockNeonNoodleBinding

internal class NeonNoodlesView(context: Context) : BaseNeonObjectView(context) {

    val sceneViews: LayoutClockNeonNoodleBinding = LayoutClockNeonNoodleBinding
        .inflate(LayoutInflater.from(context), this, true)

    val decoViews: List<NeonImageView> =
        sceneViews.run { listOf(deco1, deco2, deco3) }

    val decoBlueViews: List<NeonImageView> =
        sceneViews.run { listOf(decoBlue1, decoBlue2, decoBlue3, decoBlue4) }

    override val lightableSeries: Array<Pair<NeonPlayer, Long>> =
        arrayOf(
            sceneViews.bowl to 0L,
            sceneViews.bowl2 to 100L,
            sceneViews.noodleAndEgg to 200L,
            sceneViews.dumplings to 300L,
            sceneViews.chopstick1 to 500L,
            sceneViews.noodle1 to 600L
        )

    override val neonComponents: List<NeonPlayer> =
        sceneViews.run { listOf(
            bowl, bowl2, noodleAndEgg,
            dumplings, chopstick1, chopstick2,
            noodle1, noodle2,
            decoBlue1, decoBlue2, decoBlue3, decoBlue4,
            deco1, deco2, deco3
        ) }

    override fun startAnimation() {
        cancelAnimation()
        animationJob = launch { startAnimationSequence() }
    }

    /**
     * Overrides the base class's decoration timing for this scene only; the other scenes keep the
     * inherited value.
     */
    override val decoAnimDuration: Long = 400L

    // Switches between the two bowl frames, showing the chopstick with the second one
    suspend fun animateNoodles() {
        val bowl = sceneViews.bowl
        val chopstick = sceneViews.chopstick1
        val bowl2 = sceneViews.bowl2
        val duration = 100L
        val progress = bowl.progress

        // The threshold is strict. At progress 0.95, bowl2 and the chopstick fade in and bowl2 is
        // raised to z 9 above bowl. At exactly 0.9, the else branch runs and brings bowl back on
        // top.
        if (progress > 0.9f) {
            bowl.animateAlpha(false, duration)
            chopstick.animateAlpha(true, duration)
            bowl2.animateAlpha(true, duration)

            bowl2.z = 9F
            bowl.z = 0F
        } else {
            bowl2.animateAlpha(false, duration)
            chopstick.animateAlpha(false, duration)
            bowl.animateAlpha(true, duration)

            bowl.z = 9F
            bowl2.z = 0F
        }
        // Suspends for the same 100 used by each fade, so a caller resumes only after that time
        // has passed.
        delay(duration)
    }
}
