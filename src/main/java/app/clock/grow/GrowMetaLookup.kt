/*
 * Maps a name to the GrowMeta entry with exactly that name, returning CHALLENGE_276 for any
 * unmatched string.
 */
package app.clock.grow

import tech.solviria.clock.android.module.clock.grow.GrowMeta

object GrowMetaLookup {
    @JvmField
    val DEFAULT_META = GrowMeta.CHALLENGE_276

    @JvmStatic
    fun findByName(type: String): GrowMeta {
        for (entry in GrowMeta.entries) {
            if (entry.name == type) {
                return entry
            }
        }
        return DEFAULT_META
    }
}
