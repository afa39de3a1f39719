/*
 * Receives the download URL for a splash image and either reports back at once or hands the URL to
 * Glide, whose file download AirplaneImageSaveListener then completes. Every outcome reaches
 * downloadView as an AirplaneTaskRunnable posted to it.
 */
package tech.solviria.clock.android.module.clock.airplane

import com.bumptech.glide.Glide
import tech.solviria.clock.android.data.model.AirplaneSplashImage

class AirplaneDownloadUrlCallback(
    private val imageInfo: AirplaneSplashImage,
    private val downloadView: AirplaneImageDownloadView,
    private val viewer: AirplaneImageViewerUI
) : (String) -> Unit {
    override fun invoke(downloadURL: String) {
        // An empty URL posts code 1, the same code the save listener posts when a download or save
        // fails.
        if (downloadURL.isEmpty()) {
            downloadView.post(
                AirplaneTaskRunnable(
                    downloadView,
                    1
                )
            )
        } else {
            // asFile makes Glide deliver the download as a file on disk, and submit starts it
            // without a target, so only the listener acts on the result.
            Glide.with(viewer)
                .asFile()
                .load(downloadURL)
                .listener(
                    AirplaneImageSaveListener(imageInfo, downloadView, viewer)
                )
                .submit()
        }
    }
}
