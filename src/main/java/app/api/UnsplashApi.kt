package app.api

import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import tech.solviria.clock.android.data.model.SplashDownloadResp
import tech.solviria.clock.android.data.model.SplashImageResp

/**
 * The photo service: random photos of a collection, and the download location of one photo (which
 * also counts the download).
 */
interface UnsplashApi {
    @GET("photos/random")
    suspend fun getRandomPhotos(
        @Query("collections") collectionId: String,
        @Query("count") count: String,
    ): List<SplashImageResp>?

    @GET("photos/{id}/download")
    suspend fun getPhotoDownload(@Path("id") id: String): SplashDownloadResp
}
