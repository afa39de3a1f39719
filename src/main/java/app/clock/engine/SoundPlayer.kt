/*
 * Loads the clock sounds into one SoundPool and plays the sound for a clock type, subject to a
 * neon mute flag, the sounds preference and a time gap shared by all types. loadSounds fills
 * soundIds and the extra effect ids, so it has to run before play, or every play call returns
 * early. The airplane sound is the only looping stream, and it is tracked so that another sound, a
 * muted call or a disabled preference can stop it.
 */
package app.clock.engine

import android.media.AudioAttributes
import android.media.SoundPool
import app.font.AppGlobals
import tech.solviria.clock.android.models.ClockType
import tech.solviria.mdclock_android.R
import clocksettings.ClockSettings

object SoundPlayer {
    /**
     * At most five streams play at once.
     */
    val soundPool: SoundPool = SoundPool.Builder()
        .setMaxStreams(5)
        .setAudioAttributes(
            AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_MEDIA)
                .build()
        )
        .build()

    /**
     * Several types share one loaded sound: digit for DIGITAL, DIGITAL_FRAME and BRISAFEN; pointer
     * for four analog types; grow for GROW and RENMEREL. SCREENSAVER has no entry, so play does
     * nothing for it.
     */
    val soundIds = HashMap<Any, Int>()
    /**
     * Checked only for NEON in play; other types ignore it.
     */
    var silenced = false

    /**
     * Cleared by the neon face once its light-switching animations are over.
     */
    var isLightSwitching = false

    /**
     * These four ids stay 0 until loadSounds runs, and play never uses them.
     */
    var neonTurnOnSoundId: Int = 0
    var brisafenPowerOnSoundId: Int = 0
    var brisafenPowerOffSoundId: Int = 0
    /**
     * Time of the last accepted play, shared by all types, so one type's sound can hold back
     * another's.
     */
    var lastPlayTime: Long = 0
    /**
     * Stream id of the looping airplane sound, or null when none is playing.
     */
    var airplaneStreamId: Int? = null
    var nixieAnimationSoundId: Int = 0

    /**
     * SoundPool.load returns ids at once and decodes in the background, so a play right after
     * loading may be silent.
     */
    fun loadSounds() {
        val context = AppGlobals.appContext
        soundIds[ClockType.FLIP] = soundPool.load(context, R.raw.flip, 1)
        val digitSoundId = soundPool.load(context, R.raw.digit, 1)
        soundIds[ClockType.DIGITAL] = digitSoundId
        soundIds[ClockType.DIGITAL_FRAME] = digitSoundId
        
        val growSoundId = soundPool.load(context, R.raw.grow, 1)
        soundIds[ClockType.GROW] = growSoundId
        val pointerSoundId = soundPool.load(context, R.raw.pointer, 1)
        soundIds[ClockType.CARTOON] = pointerSoundId
        soundIds[ClockType.NEUMORPHISM] = pointerSoundId

        soundIds[ClockType.ANALOG_WATCH] = pointerSoundId
        soundIds[ClockType.PIXEL_WATCH] = pointerSoundId
        soundIds[ClockType.COLORFUL_WATCH] = soundPool.load(context, R.raw.dida, 1)

        soundIds[ClockType.BIT8] = soundPool.load(context, R.raw.bit8, 1)
        soundIds[ClockType.SLIM] = soundPool.load(context, R.raw.slim, 1)
        soundIds[ClockType.NEON] = soundPool.load(context, R.raw.neon, 1)
        soundIds[ClockType.AIRPLANE] = soundPool.load(context, R.raw.airplane, 1)
        soundIds[ClockType.BELROREX] = soundPool.load(context, R.raw.toy_blocks, 1)
        soundIds[ClockType.SCIFI] = soundPool.load(context, R.raw.scifi, 1)
        soundIds[ClockType.RENMEREL] = growSoundId
        soundIds[ClockType.NIXIE] = soundPool.load(context, R.raw.nixie, 1)
        soundIds[ClockType.BRISAFEN] = digitSoundId

        neonTurnOnSoundId = soundPool.load(context, R.raw.neon_turn_on, 1)
        brisafenPowerOnSoundId = soundPool.load(context, R.raw.brisafen_power_on, 1)
        brisafenPowerOffSoundId = soundPool.load(context, R.raw.brisafen_power_off, 1)
        nixieAnimationSoundId = soundPool.load(context, R.raw.nixie_animation, 1)
    }

    fun play(type: ClockType, is24Hour: Boolean) {
        if (silenced && type == ClockType.NEON) {
            stopAirplane()
            return
        }
        if (!ClockSettings.getBooleanPref(ClockSettings.sounds, is24Hour)) {
            stopAirplane()
            return
        }
        // An unmapped type returns here before the throttle, so lastPlayTime and any airplane loop
        // are left as they are.
        val id = soundIds[type] ?: return
        
        val now = System.currentTimeMillis()
        // Example: with a last play at 10,000 ms and a call at 11,000 ms the gap is 1,000 ms;
        // SCIFI (1,800) skips the call, while any other type (800) plays and sets lastPlayTime to
        // 11,000.
        val interval = if (type == ClockType.SCIFI) 1800 else 800
        if (now - lastPlayTime < interval) return
        lastPlayTime = now

        if (type == ClockType.AIRPLANE) {
            // The loop (-1) starts only once, and later airplane calls still update lastPlayTime
            // but leave the running loop alone.
            if (airplaneStreamId == null) {
                airplaneStreamId = soundPool.play(id, 1f, 1f, 1, -1, 1f)
            }
        } else {
            stopAirplane()
            soundPool.play(id, 1f, 1f, 1, 0, 1f)
        }
    }

    /**
     * Does nothing when no airplane loop is running.
     */
    fun stopAirplane() {
        airplaneStreamId?.let {
            soundPool.stop(it)
            airplaneStreamId = null
        }
    }
}
