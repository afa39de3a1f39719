/*
 * The whole flow runs through renderAndShare. save renders the image and writes the PNG on the IO
 * dispatcher, scan suspends until the media scanner's callback resumes it, and the Uri it returns
 * goes out through a chooser intent. Nothing is cached, so every save renders a fresh bitmap. The
 * file name comes from the finish time, so sharing the same statistics twice overwrites one file.
 */
package tech.solviria.clock.android.module.toolbox

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Environment
import java.io.File
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import tech.solviria.mdclock_android.R

/**
 * Renders the statistics of a finished timer into an image, saves it to the app's pictures
 * folder, has the media scanner index it and offers it to the share sheet.
 */
class TimerShareRenderer(val info: TimerStatisticInfo) {

    fun render(context: Context): Bitmap {
        // The canvas is a fixed 1080 by 1080 pixels, and every line of text is centred on x 540,
        // its horizontal middle.
        val bitmap = Bitmap.createBitmap(1080, 1080, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(Color.rgb(0xF0, 0xF5, 0xFB))
        val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = Color.BLACK
            textAlign = Paint.Align.CENTER
        }
        // Start and finish times use 24-hour HH:mm in the device locale, for example 09:05 -
        // 09:30.
        val timeFormat = SimpleDateFormat("HH:mm", Locale.getDefault())
        paint.textSize = 56f
        canvas.drawText(context.getString(R.string.tool_timer_done_title), 540f, 300f, paint)
        paint.textSize = 40f
        canvas.drawText(context.getString(R.string.tool_timer_focused_for), 540f, 440f, paint)
        paint.textSize = 140f
        canvas.drawText(formatTime(false, info.durationMillis), 540f, 620f, paint)
        paint.textSize = 40f
        canvas.drawText(
            "${timeFormat.format(Date(info.startAt))} - ${timeFormat.format(Date(info.finishedAt))}",
            540f, 760f, paint
        )
        return bitmap
    }

    /** Writes the image as PNG and returns the file. */
    suspend fun save(context: Context): File = withContext(Dispatchers.IO) {
        // getExternalFilesDir can return null when external storage is unavailable, so the image
        // then goes to internal files.
        val dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES) ?: context.filesDir
        dir.mkdirs()
        val file = File(dir, "timer_${info.finishedAt}.png")
        // use closes the stream even if compress throws; PNG is lossless, so the quality value of
        // 100 has no effect.
        FileOutputStream(file).use { render(context).compress(Bitmap.CompressFormat.PNG, 100, it) }
        file
    }

    /** Has the media scanner index the file; resumes with its content Uri. */
    suspend fun scan(context: Context, file: File): Uri = suspendCancellableCoroutine { continuation ->
        MediaScannerConnection.scanFile(
            context, arrayOf(file.absolutePath), arrayOf("image/png"),
            MediaScanCallback(continuation, file.absolutePath)
        )
    }

    suspend fun renderAndShare(context: Context) {
        // save must finish before scan starts, because the scanner needs the file on disk.
        val uri = scan(context, save(context))
        val send = Intent(Intent.ACTION_SEND).apply {
            type = "image/png"
            putExtra(Intent.EXTRA_STREAM, uri)
            // Grants the receiving app read access to the content Uri.
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
        // NEW_TASK lets startActivity work when context is not an activity, for example an
        // application context.
        context.startActivity(Intent.createChooser(send, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
