/*
 * Each holder constructs one ScreenStateReceiver of its own, kept for the holder's life.
 */
package screen

import tech.solviria.clock.android.module.lockscreen.ScreenStateReceiver

/**
 * Holds the lock-screen receiver that ClockService registers for SCREEN_OFF and SCREEN_ON.
 */
class ScreenReceiverHolder(val id: Int) {
    val screenReceiver = ScreenStateReceiver()
}
