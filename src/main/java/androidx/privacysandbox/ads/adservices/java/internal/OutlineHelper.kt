package androidx.privacysandbox.ads.adservices.java.internal

/** Number helper of the screensaver bounce (app logic under a made-up library name). */
object OutlineHelper {
    /** start plus fraction of span, at most start plus limit. */
    @JvmStatic
    fun combine(start: Float, limit: Float, fraction: Float, span: Float): Float =
        start + minOf(fraction * span, limit)
}
