/*
 * Defines one shared ClockItem per ClockType, each priced once at construction through d_2.y,
 * along with alias names and an ordered list for display.
 */
package app.clock.model

import tech.solviria.clock.android.models.ClockType
import tech.solviria.clock.android.models.Price

/**
 * Has no equals override, so items compare by identity, and the aliases equal the items they point
 * to.
 */
class ClockItem(val type: ClockType) {
    /**
     * Computed once per instance, when the companion creates all the items together.
     */
    val price: Price = com.bumptech.glide.d_2.y(type)

    companion object {
        // These are declared ahead of allClocks so they are initialized before it reads them;
        // allClocks lists all nineteen once and leaves out the aliases.
        val flipClock = ClockItem(ClockType.FLIP)
        val bit8Clock = ClockItem(ClockType.BIT8)
        val digitalClock = ClockItem(ClockType.DIGITAL)
        val digitalFrameClock = ClockItem(ClockType.DIGITAL_FRAME)
        val cartoonClock = ClockItem(ClockType.CARTOON)
        val growClock = ClockItem(ClockType.GROW)
        val slimClock = ClockItem(ClockType.SLIM)
        val neonClock = ClockItem(ClockType.NEON)
        val airplaneClock = ClockItem(ClockType.AIRPLANE)
        val belroRexClock = ClockItem(ClockType.BELROREX)
        val sciFiClock = ClockItem(ClockType.SCIFI)
        val brisafenClock = ClockItem(ClockType.BRISAFEN)
        val nixieClock = ClockItem(ClockType.NIXIE)
        val renmerelClock = ClockItem(ClockType.RENMEREL)
        val neumorphismClock = ClockItem(ClockType.NEUMORPHISM)
        val colorfulWatchClock = ClockItem(ClockType.COLORFUL_WATCH)
        val analogWatchClock = ClockItem(ClockType.ANALOG_WATCH)
        val screensaverClock = ClockItem(ClockType.SCREENSAVER)
        val pixelWatchClock = ClockItem(ClockType.PIXEL_WATCH)

        // Other names the callers use for the same instances.
        @JvmField val DEFAULT = flipClock
        @JvmField val AIRPLANE = airplaneClock
        @JvmField val BRISAFEN = brisafenClock
        // pixelClock is the BIT8 item, not pixelWatchClock.
        @JvmField val pixelClock = bit8Clock

        // 列表中的展示顺序
        val allClocks = listOf(
            flipClock,
            bit8Clock,
            neonClock,
            slimClock,
            growClock,
            brisafenClock,
            airplaneClock,
            belroRexClock,
            sciFiClock,
            renmerelClock,
            nixieClock,
            digitalClock,
            digitalFrameClock,
            screensaverClock,
            cartoonClock,
            neumorphismClock,
            pixelWatchClock,
            analogWatchClock,
            colorfulWatchClock,
        )
    }
}
