/*
 * Maps a stored name to its NeonMeta entry, falling back to DEFAULT.
 */
package tech.solviria.clock.android.module.clock.neon

object NeonMetaLookup {
    @JvmStatic
    fun findByBizName(name: String): NeonMeta {
        return NeonMeta.entries.find { it.bizName == name } ?: NeonMeta.DEFAULT
    }
}
