/*
 * Holds the baozi neon face's eight NeonImageViews as they are passed in. firstNeon through
 * sixthNeon put six of them in sequence and leave out baozi and baoziZl.
 */
package tech.solviria.mdclock_android.databinding

import tech.solviria.clock.android.module.clock.neon.NeonImageView

/**
 * Binding of layout_clock_neon_baozi, filled by NeonBaoziView's own lookups. The six neons are the
 * decorations in layout order.
 */
class LayoutClockNeonBaoziBinding(
    @JvmField val baozi: NeonImageView,
    @JvmField val baoziDeco1: NeonImageView,
    @JvmField val baoziDeco2: NeonImageView,
    @JvmField val baoziDeco3: NeonImageView,
    @JvmField val baoziZl: NeonImageView,
    @JvmField val deco2: NeonImageView,
    @JvmField val deco3: NeonImageView,
    @JvmField val deco5: NeonImageView,
) {
    val firstNeon: NeonImageView get() = baoziDeco1
    val secondNeon: NeonImageView get() = baoziDeco2
    val thirdNeon: NeonImageView get() = baoziDeco3
    /**
     * After the three baoziDeco views the sequence goes on with deco2, deco3 and deco5, so
     * fourthNeon is deco2.
     */
    val fourthNeon: NeonImageView get() = deco2
    val fifthNeon: NeonImageView get() = deco3
    val sixthNeon: NeonImageView get() = deco5
}
