/*
 * Adds the same two steps to AirplaneSceneryWidget: fetch the splash image first, then pass it in
 * to load its regular-resolution Drawable off the main thread.
 */
package tech.solviria.clock.android.module.appwidget.airplane

import android.graphics.drawable.Drawable
import com.bumptech.glide.Glide
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import tech.solviria.clock.android.data.model.AirplaneSplashImage

suspend fun AirplaneSceneryWidget.loadSplashImage(): AirplaneSplashImage =
    widgetData.fetchSplashImage(false)

/**
 * The caller stays suspended while the blocking load runs on Dispatchers.IO.
 */
suspend fun AirplaneSceneryWidget.loadSceneryDrawable(currentImage: AirplaneSplashImage): Drawable =
    withContext(Dispatchers.IO) { loadRegularDrawable(currentImage) }

// Blocks until Glide has loaded the image, so it must run off the main thread.
private fun AirplaneSceneryWidget.loadRegularDrawable(currentImage: AirplaneSplashImage): Drawable {
    val regularTarget = Glide.with(this)
        .load(currentImage.regularResolutionURL)
        .submit()
    // A failed load throws here and propagates out of loadSceneryDrawable.
    return regularTarget.get()
}
