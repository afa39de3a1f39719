/*
 * Saves an image that Glide has downloaded as a file into the shared DCIM collection and reports
 * the result to the download view. The file is first copied into the app's own DCIM folder. A
 * pending MediaStore entry is then created, filled from that copy and released. Success posts code
 * 2, and any exception or Glide load failure posts code 1.
 */
package tech.solviria.clock.android.module.clock.airplane

import android.content.ContentValues
import android.os.Environment
import android.provider.MediaStore
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import java.io.File
import java.io.FileInputStream
import tech.solviria.clock.android.data.model.AirplaneSplashImage

class AirplaneImageSaveListener(
    private val imageInfo: AirplaneSplashImage,
    private val downloadView: AirplaneImageDownloadView,
    private val viewer: AirplaneImageViewerUI
) : RequestListener<File> {

    override fun onResourceReady(
        resource: File,
        model: Any,
        target: Target<File>?,
        dataSource: DataSource,
        isFirstResource: Boolean
    ): Boolean {
        try {
            // The image id plus the current time in milliseconds keeps names distinct between
            // saves; copyTo does not overwrite, so an existing file with the same name would throw
            // and end in the catch block.
            val fileName =
                "MDClock-airplane-${imageInfo.id}-${System.currentTimeMillis()}.jpg"
            val tempFile = File(
                viewer.getExternalFilesDir(Environment.DIRECTORY_DCIM),
                fileName
            )
            resource.copyTo(tempFile)

            ContentValues().apply {
                put(MediaStore.Images.Media.TITLE, "Image")
                put(MediaStore.Images.Media.DISPLAY_NAME, fileName)
                put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
                put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_DCIM)
                // IS_PENDING set to 1 hides the entry from other apps while its bytes are still
                // being written.
                put(MediaStore.Images.Media.IS_PENDING, 1)
            }.also { contentValue ->
                val uri = viewer.contentResolver.insert(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    contentValue
                )
                // When insert returns null nothing is written to the collection, and code 2 is
                // still posted below.
                if (uri != null) {
                    viewer.contentResolver.openOutputStream(uri).use { outputStream ->
                        FileInputStream(tempFile).use { inputStream ->
                            inputStream.copyTo(outputStream!!)
                        }
                    }
                    // Clearing first means the update changes only IS_PENDING, which publishes the
                    // finished entry.
                    contentValue.clear()
                    contentValue.put(MediaStore.Images.Media.IS_PENDING, 0)
                    viewer.contentResolver.update(uri, contentValue, null, null)
                }
            }
            downloadView.post(
                AirplaneTaskRunnable(
                    downloadView,
                    2
                )
            )
        } catch (e: Exception) {
            downloadView.post(
                AirplaneTaskRunnable(
                    downloadView,
                    1
                )
            )
            e.printStackTrace()
        }
        // Returning true tells Glide the result was handled here, so no target is notified.
        return true
    }

    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<File>,
        isFirstResource: Boolean
    ): Boolean {
        // A failed download never reaches the save steps; it only posts code 1.
        e?.printStackTrace()
        downloadView.post(
            AirplaneTaskRunnable(
                downloadView,
                1
            )
        )
        return true
    }
}
