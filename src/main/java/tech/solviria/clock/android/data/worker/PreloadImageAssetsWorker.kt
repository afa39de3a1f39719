/*
 * Preloads images with Glide in the background for each key string passed in the work input, then
 * reports success once the wait finishes. Each load gets a listener holding a shared latch sized
 * to the key count, and the worker blocks until that latch reaches zero.
 */
package tech.solviria.clock.android.data.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import com.bumptech.glide.Glide
import java.util.concurrent.CountDownLatch
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PreloadImageAssetsWorker(appContext: Context, params: WorkerParameters) :
    CoroutineWorker(appContext, params) {
    companion object {
        const val KEY = "keys"
    }

    override suspend fun doWork(): Result {
        // The safe cast yields null when the entry is missing or is not a String array, so both
        // cases fall into the failure below.
        val array = inputData.keyValueMap[KEY] as? Array<String>
        if (array.isNullOrEmpty()) return Result.failure()

        val latch = CountDownLatch(array.size)
        array.forEach { key ->
            Glide.with(applicationContext)
                .load(key)
                .listener(GlideLatchListener(latch))
                .preload()
        }
        // await blocks a thread, so it is moved onto the IO dispatcher instead of the worker's own
        // context.
        withContext(Dispatchers.IO) {
            latch.await()
        }
        return Result.success()
    }
}
