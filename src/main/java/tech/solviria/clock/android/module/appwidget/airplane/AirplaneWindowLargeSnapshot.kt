/*
 * Gives AirplaneLargeWidget two suspend steps. loadSplashImage fetches the current splash image,
 * and its result is passed to loadSceneryDrawable, which loads the regular-resolution picture on
 * the IO dispatcher.
 */
package tech.solviria.clock.android.module.appwidget.airplane

import android.graphics.drawable.Drawable
import com.bumptech.glide.Glide
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import tech.solviria.clock.android.data.model.AirplaneSplashImage

suspend fun AirplaneLargeWidget.loadSplashImage(): AirplaneSplashImage =
    widgetData.fetchSplashImage(false)

/**
 * withContext suspends the caller until the blocking Glide load on IO finishes or throws.
 */
suspend fun AirplaneLargeWidget.loadSceneryDrawable(currentImage: AirplaneSplashImage): Drawable =
    withContext(Dispatchers.IO) { loadRegularDrawable(currentImage) }

// Blocks until Glide has loaded the image, so it must run off the main thread.
private fun AirplaneLargeWidget.loadRegularDrawable(currentImage: AirplaneSplashImage): Drawable {
    val regularTarget = Glide.with(this)
        .load(currentImage.regularResolutionURL)
        .submit()
    // get() throws if the load fails, so the error reaches the caller of loadSceneryDrawable.
    return regularTarget.get()
}
