/*
 * Converts a parsed image response, whose fields may all be null, into an AirplaneSplashImage for
 * a theme. toSplashImage rejects responses with no id or regular URL, adds width, minimum height,
 * crop and quality parameters to the regular URL, and fills missing text with empty strings.
 */
package tech.solviria.clock.android.data.model

import android.net.Uri
import app.font.AppGlobals

data class SplashImageResp(
    val id: String?,
    val user: UserInfo?,
    val location: Location?,
    val urls: URLs?,
    val color: String?,
    val links: Links?
) {
    data class UserInfo(
        val name: String?,
        val username: String?
    )

    data class Location(
        val name: String?,
        val position: Position?,
        val city: String?,
        val country: String?
    ) {
        data class Position(
            val latitude: Double?,
            val longitude: Double?
        )
    }

    data class URLs(
        val regular: String?,
        val full: String?
    )

    data class Links(
        val download_location: String?
    )

    /**
     * Returns null when the id or the regular URL is null or empty, so callers must handle a
     * missing image.
     */
    fun toSplashImage(theme: SplashImageTheme): AirplaneSplashImage? {
        if (id.isNullOrEmpty()) return null
        val srcRegular = urls?.regular.orEmpty()
        if (srcRegular.isEmpty()) return null

        /**
         * Uses the screen width in pixels, capped at 2048, for both w and min-h. A 1080-pixel
         * screen gives 1080, and a 2560-pixel screen gives 2048.
         */
        val screenWidth =
            AppGlobals.appContext.resources.displayMetrics.widthPixels
                .coerceAtMost(2048)

        // Ask for a cropped image sized to the screen width, at reduced quality
        val finalUrl = Uri.parse(srcRegular)
            .buildUpon()
            .appendQueryParameter("w", screenWidth.toString())
            .appendQueryParameter("min-h", screenWidth.toString())
            .appendQueryParameter("fit", "crop")
            .appendQueryParameter("q", "50")
            .toString()

        /**
         * hexColor is kept only when it is seven characters long and starts with #, such as
         * "#1A2B3C", and is empty otherwise. City, country and coordinates stay nullable.
         */
        return AirplaneSplashImage(
            id = id,
            isForDay = theme == SplashImageTheme.DAY,
            userdisplayname = user?.name.orEmpty(),
            username = user?.username.orEmpty(),
            location = location?.name.orEmpty(),
            city = location?.city,
            country = location?.country,
            hexColor = color?.takeIf { it.length == 7 && it.startsWith("#") }.orEmpty(),
            regularResolutionURL = finalUrl,
            fullResolutionURL = urls?.full.orEmpty(),
            downloadLocation = links?.download_location.orEmpty(),
            latitude = location?.position?.latitude,
            longitude = location?.position?.longitude
        )
    }
}
