/*
 * fetchSplashImage picks the day or night theme from the local hour, and fetchThemedSplashImage
 * serves it from the Room cache before asking the photo service; request turns any failed call
 * into null.
 */
package tech.solviria.clock.android.data

import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.workDataOf
import app.api.UnsplashApi
import app.data.DatabaseAccess
import app.data.ServiceFactory
import app.font.AppGlobals
import java.util.Calendar
import kotlinx.coroutines.CancellationException
import tech.solviria.clock.android.data.model.AirplaneSplashImage
import tech.solviria.clock.android.data.model.SplashImageTheme
import tech.solviria.clock.android.data.worker.PreloadImageAssetsWorker

/**
 * The airplane window's scenery photos: read from the Room cache, and fetched from the photo
 * service (then stored, and their images preloaded) when the cache holds none for the time of day.
 */
class ClockRepository {
    /**
     * Both services are resolved anew through ServiceFactory on every read; nothing is kept in
     * this class.
     */
    private val unsplashApi: UnsplashApi get() = ServiceFactory(0x0A)() as UnsplashApi
    private val databaseAccess: DatabaseAccess get() = ServiceFactory(0x0B)() as DatabaseAccess

    /**
     * The photo for the current hour (6 to 17 is day); with clearOutdated the images of the period
     * an hour ago are dropped first. Without any photo the built-in placeholder of the period is
     * returned.
     */
    suspend fun fetchSplashImage(clearOutdated: Boolean): AirplaneSplashImage {
        // Cleared first, so the pick below cannot return an image just removed.
        if (clearOutdated) clearOutdatedAirplaneFlag(databaseAccess)
        val hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY)
        // Local hour: 17 gives DAY, while 18 and 5 give NIGHT.
        val theme = if (hour in 6..17) SplashImageTheme.DAY else SplashImageTheme.NIGHT
        // One attempt at most, so a failed request falls straight to the placeholder.
        return fetchThemedSplashImage(1, theme)
            ?: if (theme == SplashImageTheme.DAY) AirplaneSplashImage.lightPlaceholder else AirplaneSplashImage.darkPlaceholder
    }

    /**
     * A random cached photo of the theme; when none is stored, the service is asked (up to
     * attempts times) and its photos are stored. Null when nothing could be had.
     */
    suspend fun fetchThemedSplashImage(attempts: Int, theme: SplashImageTheme): AirplaneSplashImage? {
        val cached = loadAirplaneImages(databaseAccess, theme)
        // A non-empty cache never reaches the service; the pick is random, so repeated calls may
        // differ.
        if (cached.isNotEmpty()) return cached.random()
        // With attempts 0 or less no request is made and an empty cache gives null.
        repeat(attempts) {
            // A null response reads as empty, and entries that toSplashImage maps to null are
            // dropped.
            val loaded = request { fetchThemeImages(unsplashApi, theme) }.orEmpty().mapNotNull { it.toSplashImage(theme) }
            if (loaded.isNotEmpty()) {
                // Stored before returning, so the next call is served from the cache.
                insertLoadedAirplaneAssets(databaseAccess, loaded)
                // Preloads the new photos, so that the widgets' later Glide loads find them cached.
                WorkManager.getInstance(AppGlobals.appContext).enqueue(OneTimeWorkRequestBuilder<PreloadImageAssetsWorker>()
                    .setInputData(workDataOf(PreloadImageAssetsWorker.KEY to loaded.map { it.regularResolutionURL }.toTypedArray()))
                    .build())
                return loaded.random()
            }
        }
        return null
    }

    /** The link to download the photo with this id, or "" when the service gives none. */
    suspend fun getDownloadUrl(id: String): String = request { fetchDownloadUrl(unsplashApi, id) }.orEmpty()

    // A failed request (no network, an error status, a body that doesn't parse) gives null.
    private suspend fun <T> request(block: suspend () -> T?): T? =
        try {
            block()
        } catch (e: CancellationException) {
            // Rethrown so a cancelled coroutine stays cancelled instead of reading as a null
            // result.
            throw e
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
}
