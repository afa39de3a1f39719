/*
 * Requests random photos for the theme's collectionId with the fixed string argument "30". The
 * list it returns may be null.
 */
package tech.solviria.clock.android.data

import app.api.UnsplashApi
import tech.solviria.clock.android.data.model.SplashImageResp
import tech.solviria.clock.android.data.model.SplashImageTheme

internal suspend fun fetchThemeImages(
    unsplashApi: UnsplashApi,
    theme: SplashImageTheme,
): List<SplashImageResp>? = unsplashApi.getRandomPhotos(
    theme.collectionId,
    "30"
)
