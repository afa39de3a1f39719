/*
 * Passes each of the nine timer sound resources to SoundPlayer.loadSound. The finish sheet later
 * plays timer_finished only if SoundPlayer.soundIds holds an id for it.
 */
package tech.solviria.clock.android.module.toolbox

import tech.solviria.mdclock_android.R

internal fun preloadTimerSounds() {
    SoundPlayer.loadSound(R.raw.timer_finished)
    SoundPlayer.loadSound(R.raw.timer_marimba_long)
    SoundPlayer.loadSound(R.raw.timer_marimba_short)
    SoundPlayer.loadSound(R.raw.timer_mindful_long)
    SoundPlayer.loadSound(R.raw.timer_mindful_short)
    SoundPlayer.loadSound(R.raw.timer_offscreen_long)
    SoundPlayer.loadSound(R.raw.timer_offscreen_short)
    SoundPlayer.loadSound(R.raw.timer_synthesized_long)
    SoundPlayer.loadSound(R.raw.timer_synthesized_short)
}
