/*
 * Runs one store operation inside the event store's synchronisation guard, choosing it by kind.
 * Only kind 14 does any work; any other kind returns null without touching the store.
 */
package widgets

import com.google.android.datatransport.runtime.scheduling.persistence.EventStore
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard

/** A critical section of the event store; kind 14 removes the expired events (cleanUp). */
class CriticalSectionTask(private val kind: Int, private val store: EventStore) : SynchronizationGuard.CriticalSection<Any?> {
    override fun execute(): Any? = when (kind) {
        14 -> store.cleanUp()
        else -> null
    }
}
