/*
 * Wraps one AppDatabase and builds from it the adapters, including the insert and update pair that
 * TaskCallable uses for batch upserts.
 */
package app.data

import androidx.room.p_2

import support.ToolbarBinding

import tech.solviria.clock.android.data.database.AppDatabase

class DatabaseAccess(database: AppDatabase) {
    @JvmField
    val database: p_2 = database

    @JvmField
    val dao = InsertAdapter(database, 0)

    @JvmField
    val cache: ToolbarBinding = ToolbarBinding(UpsertInsertAdapter(database), ClockTimeListener(database, 0))
}
