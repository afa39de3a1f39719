/*
 * Returns the url of the photo download response for id, possibly null.
 */
package tech.solviria.clock.android.data

import app.api.UnsplashApi

internal suspend fun fetchDownloadUrl(
    unsplashApi: UnsplashApi,
    id: String,
): String? = unsplashApi.getPhotoDownload(id).url
