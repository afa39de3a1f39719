/*
 * Describes one photo for the airplane window: its photographer, place, dominant color and image
 * links. From these it derives a display place name, a profile link and the closest theme. The
 * theme is found by measuring the color distance to every theme background. Two fixed instances
 * serve as day and night placeholders.
 */
package tech.solviria.clock.android.data.model

import android.graphics.Color
import com.bumptech.glide.e_2
import kotlin.math.pow
import kotlin.math.sqrt
import tech.solviria.clock.android.module.clock.airplane.AirplaneTheme

data class AirplaneSplashImage(
    val id: String,
    val isForDay: Boolean,
    /** 用户昵称 */
    val userdisplayname: String,
    val username: String,
    /** 图片地点描述 */
    val location: String,
    /** 图片所在城市 */
    val city: String?,
    /** 图片所在国家 */
    val country: String?,
    val hexColor: String,
    val regularResolutionURL: String,
    val fullResolutionURL: String,
    val downloadLocation: String,
    val latitude: Double?,
    val longitude: Double?,
) {
    /** 用于 Credit 区域显示的地点字符串，优先使用 city，其次 country，最后为 "Next Stop" */
    val displayLocation: String get() =
        city ?: country ?: "Next Stop"

    /**
     * Built once at construction from username, not on each read. It is the photographer's profile
     * path with two fixed tracking parameters appended.
     */
    val openLink =
        buildString {
            append("https://unsplash.com/@")
            append(username)
            append("?utm_source=md_clock")
            append("&utm_medium=airplane_window")
        }

    /**
     * A non-empty but malformed hexColor makes Color.parseColor throw IllegalArgumentException;
     * only the empty string falls back to DARK.
     */
    fun calculateProperTheme(): AirplaneTheme {
        if (hexColor.isEmpty()) return AirplaneTheme.DARK
        
        val targetColor = Color.parseColor(hexColor)
        val targetLab = e_2.F(targetColor)
        
        // Starts from the first entry, so an earlier theme wins any tie; an empty entries list
        // would throw here.
        var bestTheme: AirplaneTheme = AirplaneTheme.entries[0]
        var minDistance = Double.MAX_VALUE
        
        for (theme in AirplaneTheme.entries) {
            val themeLab = e_2.F(theme.backgroundColor)
            // Euclidean distance in CIELAB
            val distance = sqrt(
                (targetLab[0] - themeLab[0]).pow(2) +
                (targetLab[1] - themeLab[1]).pow(2) +
                (targetLab[2] - themeLab[2]).pow(2)
            )
            // With component gaps of 3, 4 and 0 the distance is sqrt(9+16+0) = 5; only a strictly
            // smaller value replaces the current best.
            if (distance < minDistance) {
                minDistance = distance
                bestTheme = theme
            }
        }
        
        return bestTheme
    }

    companion object {
        /**
         * Both placeholders have empty image URLs and no city or country, so displayLocation gives
         * "Next Stop" for each.
         */
        val lightPlaceholder =
            AirplaneSplashImage(
                id            = "3RoYoX0alJo",
                isForDay      = true,
                userdisplayname = "Sample Photographer",
                username      = "samplephotographer",
                location      = "",
                city          = null,
                country       = null,
                hexColor      = "#408ca6",
                regularResolutionURL = "",
                fullResolutionURL    = "",
                downloadLocation     = "https://api.unsplash.com/photos/3RoYoX0alJo/download",
                latitude      = null,
                longitude     = null,
            )

        val darkPlaceholder =
            AirplaneSplashImage(
                id            = "IRXYNAMlUtw",
                isForDay      = false,
                userdisplayname = "Demo Creator",
                username      = "democreator",
                location      = "Top of The Rock, New York, United States",
                city          = null,
                country       = null,
                hexColor      = "#260c0c",
                regularResolutionURL = "",
                fullResolutionURL    = "",
                downloadLocation     = "https://api.unsplash.com/photos/IRXYNAMlUtw/download",
                latitude      = 40.7589510,
                longitude     = -73.9795189,
            )
    }
}
