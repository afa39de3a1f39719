/*
 * Loads typefaces from the fonts asset folder, caching each by file name.
 */
package app.font

import android.graphics.Typeface

import java.util.HashMap

object FontCache {
    val typefaceCache = HashMap<String, Typeface>()

    @JvmName("loadTypefaceByName")
    fun loadTypeface(name: String): Typeface = name.loadTypeface()

    fun String.loadTypeface(): Typeface {
        // A failed load caches Typeface.DEFAULT, so a missing font is not retried.
        return typefaceCache.getOrPut(this) {
            try {
                Typeface.createFromAsset(AppGlobals.appContext.assets, "fonts/$this")
            } catch (_: Exception) {
                Typeface.DEFAULT
            }
        }
    }
}
