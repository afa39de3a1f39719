/*
 * Each WidgetImage fetches its snapshot through the repo's own ClockRepository on first read, and
 * snapshotSceneryResultOf turns an image into a drawable sized to the display.
 */
package tech.solviria.clock.android.data

import android.graphics.drawable.Drawable
import android.util.DisplayMetrics
import app.font.AppGlobals
import com.bumptech.glide.Glide
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import tech.solviria.clock.android.data.model.AirplaneSplashImage

/**
 * The scenery photos of the airplane widgets: one snapshot for each widget style (large, small,
 * scenery), read from ClockRepository once per repo, and the photo itself loaded through Glide.
 */
class AirplaneWindowImageRepo {
    /**
     * One repository per repo, shared by the three styles.
     */
    private val repository = ClockRepository()

    /**
     * Each style reads separately, so with several cached photos the three may get different
     * random ones.
     */
    val large = WidgetImage()
    val small = WidgetImage()
    val scenery = WidgetImage()

    /** The photo for the current hour, or the built-in placeholder of the period. */
    suspend fun fetchSplashImage(clearOutdated: Boolean): AirplaneSplashImage = repository.fetchSplashImage(clearOutdated)

    /**
     * Inner, so each snapshot calls the enclosing repo's fetchSplashImage; the first read blocks
     * its thread until that fetch, perhaps a network request, ends.
     */
    inner class WidgetImage {
        /** The photo this style shows, read on first use and kept for the repo's life. */
        val snapshot: Lazy<AirplaneSplashImage> = lazy { runBlocking { fetchSplashImage(false) } }

        /**
         * The photo at regular resolution, decoded no larger than the display; a failed load (the
         * placeholders have no URL) is a failure result.
         */
        suspend fun snapshotSceneryResultOf(displayMetrics: DisplayMetrics, image: AirplaneSplashImage): Result<Drawable> =
            withContext(Dispatchers.IO) {
                runCatching {
                    // get() waits for Glide on the IO dispatcher; any thrown exception becomes
                    // Result.failure.
                    Glide.with(AppGlobals.appContext)
                        .load(image.regularResolutionURL)
                        .submit(displayMetrics.widthPixels, displayMetrics.heightPixels)
                        .get()
                }
            }
    }
}
