/*
 * The private constructor makes instance the only EffectDefaults that can exist.
 */
package effects

/**
 * The shared default of the blur effects; instance is the one value that the lazy provider hands
 * out.
 */
class EffectDefaults private constructor() {
    companion object {
        @JvmField
        val instance = EffectDefaults()
    }
}
