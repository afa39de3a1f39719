/*
 * Holds two unrelated Runnable jobs in one class, picked by kind from the constructor used. Kind 0
 * ends one screensaver bounce: it recolors the time and logo, then starts the next bounce in the
 * direction after the one just finished. Kind 1 runs an upload attempt for a delivery target,
 * reading color as the attempt number and phase as the target.
 */
package app.clock.screensaver

import android.content.res.ColorStateList
import android.net.ConnectivityManager
import tech.solviria.mdclock_android.databinding.LayoutClockScreensaverBinding as AirplaneLargeBinding
import com.google.android.datatransport.runtime.synchronization.SynchronizationException
import storage.SqliteEventStorage
import storage.runInCriticalSection
import tech.solviria.clock.android.module.clock.screensaver.HitDirection
import transport.DeliveryContext
import upload.EventUploader
import upload.RescheduleTask
import upload.context
import upload.guard
import upload.scheduler
import upload.store
import upload.uploadEvents
import widgets.CriticalSectionTask

/**
 * Fields are untyped, so each constructor must place values where run's casts for its kind expect
 * them.
 */
class ScreensaverRunnable private constructor(
    val kind: Int,
    val view: Any,
    val color: Int,
    val phase: Any,
    val callback: Any,
) : Runnable {

    constructor(binding: AirplaneLargeBinding, color: Int, container: ScreensaverView, direction: HitDirection) :
        this(0, binding, color, container, direction)

    constructor(uploader: EventUploader, target: DeliveryContext, attempt: Int, runnable: Runnable) :
        this(1, uploader, attempt, target, runnable)

    override fun run() {
        if (kind == 0) {
            val binding = view as AirplaneLargeBinding
            val container = phase as ScreensaverView
            val bounce = callback as HitDirection
            binding.tvTime.setTextColor(color)
            binding.dvdSolviria.imageTintList = ColorStateList.valueOf(color)
            container.bounce(bounce.nextDirection())
        } else {
            val target = phase as DeliveryContext
            val attempt = color
            val finish = callback as Runnable
            val uploader = view as EventUploader
            val guard = uploader.guard
            try {
                (guard as SqliteEventStorage).runInCriticalSection(CriticalSectionTask(14, uploader.store))
                val networkInfo = (uploader.context.getSystemService("connectivity") as ConnectivityManager)
                    .activeNetworkInfo
                // 有网络时直接上传，否则重新排期
                if (networkInfo != null && networkInfo.isConnected) {
                    uploader.uploadEvents(target, attempt)
                    return
                }
                (guard as SqliteEventStorage).runInCriticalSection(RescheduleTask(uploader, target, attempt))
            } catch (e: SynchronizationException) {
                // A synchronization failure reschedules the same target with the attempt raised by
                // one, so attempt 2 becomes 3.
                uploader.scheduler.schedule(target, attempt + 1, false)
            } finally {
                // Runs on every path, including the early return after an upload, so the
                // completion callback fires once per run.
                finish.run()
            }
        }
    }
}
