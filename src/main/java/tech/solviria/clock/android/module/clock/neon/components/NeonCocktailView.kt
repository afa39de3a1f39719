/*
 * Builds the cocktail neon scene by inflating its layout into this view and grouping its images
 * for the shared base class. The glass, liquid and lemon form the timed series. Bubbles and
 * decorations join them in the full component list, and startAnimation restarts the base sequence
 * in a new coroutine.
 */
package tech.solviria.clock.android.module.clock.neon.components

import android.content.Context
import android.view.LayoutInflater
import kotlinx.coroutines.launch
import tech.solviria.clock.android.module.clock.neon.NeonImageView
import tech.solviria.clock.android.module.clock.neon.NeonPlayer
import tech.solviria.mdclock_android.databinding.LayoutClockNeonCocktailBinding

class NeonCocktailView(context: Context) : BaseNeonObjectView(context) {

    val sceneViews: LayoutClockNeonCocktailBinding =
        LayoutClockNeonCocktailBinding.inflate(LayoutInflater.from(context), this, true)

    val decoViews: List<NeonImageView> =
        sceneViews.run { listOf(deco1, deco2, deco3, deco4, decoBlue1, decoBlue2, decoBlue3) }

    val bubbleViews: List<NeonImageView> =
        sceneViews.run { listOf(bubble1, bubble2, bubble3) }

    override val lightableSeries: Array<Pair<NeonPlayer, Long>> =
        arrayOf(
            sceneViews.cocktail to 0L,
            sceneViews.cocktailLiquid to 200L,
            sceneViews.cocktailLemon to 200L
        )

    /**
     * Holds 13 players: the 3 series parts in series order, then 3 bubbles, then 7 decorations.
     */
    override val neonComponents: List<NeonPlayer> =
        (lightableSeries.map { it.first } + bubbleViews + decoViews)

    override fun startAnimation() {
        cancelAnimation()
        animationJob = launch { startAnimationSequence() }
    }

}
