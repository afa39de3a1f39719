/*
 * Reads the stored lock-screen choice from ClockSettings on every invocation and maps it to an
 * enum entry. The picker therefore sees the current value rather than one captured when the object
 * was built.
 */
package common

import clocksettings.ClockSettings
import tech.solviria.clock.android.module.clock.grow.GrowMeta
import tech.solviria.clock.android.module.clock.neon.NeonMeta
import tech.solviria.clock.android.module.clock.pixel.gif.GifMeta

/**
 * Gives the lock screen's current choice that a picker marks as selected: 14 the 8-bit GIF's name, 15
 * the neon graph, any other index the grow badge's name (the GIF and grow rows compare names). An
 * unknown stored name gives the first entry.
 */
class IndexedAction(private val index: Int) : () -> Any? {
    override fun invoke(): Any? = when (index) {
        14 -> ClockSettings.getStringPref(ClockSettings.pixelGifType, true).let { name ->
            (GifMeta.entries.find { it.name == name } ?: GifMeta.entries.first()).name
        }
        // Unlike the other rows, this returns the NeonMeta entry itself rather than a name. It
        // matches on bizName and falls back to NeonMeta.DEFAULT rather than the first entry.
        15 -> ClockSettings.getStringPref(ClockSettings.neonType, true).let { name ->
            NeonMeta.entries.find { it.bizName == name } ?: NeonMeta.DEFAULT
        }
        else -> ClockSettings.getStringPref(ClockSettings.growBadgeType, true).let { name ->
            (GrowMeta.entries.find { it.name == name } ?: GrowMeta.entries.first()).name
        }
    }
}
