/*
 * Maps each alarm sound to its label and two raw resources; the companion exposes the default
 * sound and the full list under several names.
 */
package tech.solviria.clock.android.module.toolbox

import tech.solviria.mdclock_android.R

/**
 * The countdown alarm sounds: each has a short sound (the preview played on selection) and a long
 * one (the alarm), and its name as a string resource. NONE plays nothing.
 */
enum class TimerSound(val stringRes: Int, val shortRes: Int, val longRes: Int) {
    /**
     * The zero ids stand for no resource; 0 is never a valid Android resource id.
     */
    NONE(R.string.tool_sound_none, 0, 0),
    MARIMBA(R.string.tool_timer_sound_marimba, R.raw.timer_marimba_short, R.raw.timer_marimba_long),
    MINDFUL(R.string.tool_timer_sound_mindful, R.raw.timer_mindful_short, R.raw.timer_mindful_long),
    OFFSCREEN(R.string.tool_timer_sound_offscreen, R.raw.timer_offscreen_short, R.raw.timer_offscreen_long),
    SYNTHESIZED(R.string.tool_timer_sound_synthesized, R.raw.timer_synthesized_short, R.raw.timer_synthesized_long);

    companion object {
        /**
         * defaultSound is the same MARIMBA, and allSounds and sounds both hold every entry, NONE
         * included.
         */
        val DEFAULT = MARIMBA
        val defaultSound = DEFAULT
        val allSounds = entries
        val sounds = entries

        /**
         * The stored alarm sound, or the default one.
         */
        fun selectedSound(): TimerSound = tech.solviria.clock.android.module.toolbox.selectedSound()
    }
}
