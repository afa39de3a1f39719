/*
 * Names datatransport's SQLite event store locally; the helper runs a task under the store's
 * critical section and returns its result.
 */
package storage

import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard

/** Datatransport's SQLiteEventStore (also its SynchronizationGuard) under the name the runnable uses. */
typealias SqliteEventStorage = SQLiteEventStore

fun <T> SQLiteEventStore.runInCriticalSection(task: SynchronizationGuard.CriticalSection<T>): T = runCriticalSection(task)
