/*
 * Holds one shared SoundPool of up to five media-usage streams and a map from raw resource id to
 * pool sound id. loadSound must run for a resource before playSound can play it.
 */
package tech.solviria.clock.android.module.toolbox

import android.media.AudioAttributes
import android.media.SoundPool

import app.font.AppGlobals

import java.util.HashMap

object SoundPlayer {
    val soundPool =
        SoundPool
            .Builder()
            .setMaxStreams(5)
            .setAudioAttributes(
                AudioAttributes
                    .Builder()
                    .setUsage(AudioAttributes.USAGE_MEDIA)
                    .build(),
            ).build()

    val soundIds = HashMap<Int, Int>()

    fun loadSound(resId: Int) {
        val context = AppGlobals.appContext
        soundIds[resId] = soundPool.load(context, resId, 1)
    }

    fun playSound(sound: TimerSound) {
        // A sound whose shortRes was never loaded plays nothing; otherwise it plays once at full
        // volume and normal rate.
        soundIds[sound.shortRes]?.let {
            soundPool.play(it, 1f, 1f, 1, 0, 1f)
        }
    }
}
