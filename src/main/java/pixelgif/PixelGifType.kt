/*
 * Resolves the 8-bit face's GIF entry; meta and the widget GIF always come from DEFAULT
 * (GifMeta.CAT), so only fromName can yield another entry.
 */
package pixelgif

import tech.solviria.clock.android.module.clock.pixel.gif.GifMeta

/**
 * Looks up the 8-bit face's GIF character by its stored name.
 */
object PixelGifType {
    @JvmField
    val DEFAULT = GifMeta.CAT

    val meta: GifMeta
        get() = DEFAULT

    /**
     * A name that matches no entry, including an empty one, gets DEFAULT.
     */
    @JvmStatic
    fun fromName(name: String): GifMeta = GifMeta.entries.find { it.name == name } ?: DEFAULT

    @JvmStatic
    fun getWidgetGif(): Int = DEFAULT.widgetGif
}
