/*
 * Handles taps in the image viewer. TYPE_DOWNLOAD starts saving the current scenery image, and
 * every other type, TYPE_CLOSE included, closes the viewer with its exit transition.
 */
package tech.solviria.clock.android.module.clock.airplane

import android.view.View
import tech.solviria.clock.android.data.model.AirplaneSplashImage

class AirplaneViewerClickListener(
    private val viewer: AirplaneImageViewerUI,
    private val type: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (type) {
            TYPE_DOWNLOAD -> {
                // Taps are ignored unless the download control is in the START state.
                if (viewer.binding.download.state == ProgressValue.START) {
                    val image =
                        viewer.viewModel.sceneryAlias.value as? AirplaneSplashImage
                            ?: return
                    // Code 0 is posted before the URL request; AirplaneDownloadUrlCallback and the
                    // save listener later post code 1 or 2 to the same view.
                    viewer.binding.download.post(
                        AirplaneTaskRunnable(
                            viewer.binding.download,
                            0
                        )
                    )
                    viewer.viewModel.getDownloadUrl(
                        AirplaneDownloadUrlCallback(image, viewer.binding.download, viewer)
                    )
                }

            }

            else -> {
                viewer.finishAfterTransition()
            }
        }
    }

    companion object {
        const val TYPE_DOWNLOAD = 0x00
        const val TYPE_CLOSE = 0x01
    }
}
