/*
 * Builds the baozi neon clock view: it inflates its layout as a single child, looks up eight
 * NeonImageView parts and wraps them in the binding. The property initializers below read binding,
 * so they rely on running after init in textual order. neonComponents lets the base class set time
 * and duration on all eight parts, lightableSeries drives turnOnInSeries, and startAnimation
 * restarts the looping sequence.
 */
package tech.solviria.clock.android.module.clock.neon.components

import android.content.Context
import android.view.LayoutInflater
import tech.solviria.mdclock_android.databinding.LayoutClockNeonBaoziBinding as AirplaneLargeBinding
import tech.solviria.clock.android.module.clock.neon.NeonImageView
import tech.solviria.clock.android.module.clock.neon.NeonPlayer
import tech.solviria.mdclock_android.R
import kotlinx.coroutines.launch

/**
 * 包子 [NeonBaoziView]
 */
class NeonBaoziView(
    context: Context
) : BaseNeonObjectView(context, null, 0) {

    override val decoAnimDuration: Long = 200

    val binding: AirplaneLargeBinding

    init {
        val root = LayoutInflater.from(context)
            .inflate(R.layout.layout_clock_neon_baozi, this, false)
        addView(root)

        // 缺少必需的视图时抛出异常
        fun requireNeonView(id: Int): NeonImageView =
            root.findViewById<NeonImageView>(id)
                ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))

        val baozi = requireNeonView(R.id.baozi)
        val baoziDeco1 = requireNeonView(R.id.baoziDeco1)
        val baoziDeco2 = requireNeonView(R.id.baoziDeco2)
        val baoziDeco3 = requireNeonView(R.id.baoziDeco3)
        val baoziZl = requireNeonView(R.id.baoziZl)
        val deco2 = requireNeonView(R.id.deco2)
        val deco3 = requireNeonView(R.id.deco3)
        val deco5 = requireNeonView(R.id.deco5)

        binding = AirplaneLargeBinding(baozi, baoziDeco1, baoziDeco2, baoziDeco3, baoziZl, deco2, deco3, deco5)
    }

    val decoGroupA = listOf(binding.baoziDeco1, binding.baoziDeco2, binding.baoziDeco3)

    val decoGroupB = listOf(binding.deco2, binding.deco3, binding.deco5)

    /**
     * 依次点亮的元件及对应时间 ms
     */
    override val lightableSeries: Array<Pair<NeonPlayer, Long>> =
        arrayOf<Pair<NeonPlayer, Long>>(
            binding.baoziZl to 0L,
            binding.baozi to 200L,
            binding.deco3 to 400L,
            binding.deco5 to 400L,
            binding.deco2 to 400L,
            binding.baoziDeco1 to 400L,
            binding.baoziDeco2 to 400L,
            binding.baoziDeco3 to 400L
        )

    override val neonComponents =
        listOf(
            binding.baozi,
            binding.baoziZl,
            binding.baoziDeco1,
            binding.baoziDeco2,
            binding.baoziDeco3,
            binding.deco2,
            binding.deco3,
            binding.deco5
        )

    override fun startAnimation() {
        // Cancelling first keeps two looping sequences from running at once when startAnimation is
        // called again.
        cancelAnimation()
        animationJob = launch { startAnimationSequence() }
    }
}
