/*
 * Builds the hamburger neon scene by inflating its layout into this view and giving its images to
 * the base class as a timed series and a full component list. The five hamburger layers make up
 * the series, from hamburger5 down to hamburger1. Each layer's offset is 200 more than the one
 * before.
 */
package tech.solviria.clock.android.module.clock.neon.components

import android.content.Context
import android.view.LayoutInflater
import kotlinx.coroutines.launch
import tech.solviria.clock.android.module.clock.neon.NeonImageView
import tech.solviria.clock.android.module.clock.neon.NeonPlayer
import tech.solviria.mdclock_android.databinding.LayoutClockNeonHamburgerBinding

internal class NeonHamburgerView(context: Context) : BaseNeonObjectView(context) {

    val sceneViews: LayoutClockNeonHamburgerBinding = LayoutClockNeonHamburgerBinding
        .inflate(LayoutInflater.from(context), this, true)

    val decoViews: List<NeonImageView> =
        sceneViews.run { listOf(deco1, deco2, deco3) }

    val decoBlueViews: List<NeonImageView> =
        sceneViews.run { listOf(decoBlue1, decoBlue2, decoBlue3, decoBlue4) }

    override val lightableSeries: Array<Pair<NeonPlayer, Long>> =
        arrayOf(
            sceneViews.hamburger5 to 0L,
            sceneViews.hamburger4 to 200L,
            sceneViews.hamburger3 to 400L,
            sceneViews.hamburger2 to 600L,
            sceneViews.hamburger1 to 800L
        )

    override val neonComponents: List<NeonPlayer> =
        sceneViews.run { listOf(
            hamburger5, hamburger4, hamburger3, hamburger2, hamburger1,
            deco1, deco2, deco3,
            decoBlue1, decoBlue2, decoBlue3, decoBlue4
        ) }

    /**
     * The unqualified launch runs with this view as its coroutine scope. cancelAnimation runs
     * before animationJob is reassigned, because after that the earlier job can't be reached
     * through this field.
     */
    override fun startAnimation() {
        cancelAnimation()
        animationJob = launch { startAnimationSequence() }
    }

}
