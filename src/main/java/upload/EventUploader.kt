/*
 * Reaches a datatransport Uploader's private guard, event store, context and scheduler by
 * reflection, and forwards uploads to logAndUpdateState. It also supplies a critical section that
 * schedules the next attempt.
 */
package upload

import android.content.Context
import com.google.android.datatransport.runtime.TransportContext
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard

/**
 * Datatransport's Uploader under the name the merged runnable uses. Its collaborators are private
 * fields of the library class, read here by name.
 */
typealias EventUploader = Uploader

private fun <T> Uploader.field(name: String): T {
    // getDeclaredField looks the field up on Uploader itself by its exact name, and a missing name
    // throws NoSuchFieldException. A value of another type fails with ClassCastException where the
    // caller uses it.
    val f = Uploader::class.java.getDeclaredField(name)
    f.isAccessible = true
    @Suppress("UNCHECKED_CAST")
    return f.get(this) as T
}

val Uploader.guard: SynchronizationGuard get() = field("guard")
val Uploader.store: EventStore get() = field("eventStore")
val Uploader.context: Context get() = field("context")
val Uploader.scheduler: WorkScheduler get() = field("workScheduler")

fun Uploader.uploadEvents(target: TransportContext, attempt: Int) {
    logAndUpdateState(target, attempt)
}

/** Schedules the next upload attempt inside the guard's critical section. */
class RescheduleTask(
    private val uploader: Uploader,
    private val target: TransportContext,
    private val attempt: Int,
) : SynchronizationGuard.CriticalSection<Any?> {
    override fun execute(): Any? {
        // Attempt n schedules attempt n + 1, so a task built with attempt 2 asks for attempt 3.
        uploader.scheduler.schedule(target, attempt + 1)
        return null
    }
}
