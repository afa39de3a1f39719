package androidx.room

import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * RoomDatabase under its shrunk name: c() begins a transaction, o() marks it successful and j()
 * ends it (rolling back unless it was marked).
 */
abstract class p_2 : RoomDatabase() {
    @Suppress("DEPRECATION")
    fun c() = beginTransaction()

    @Suppress("DEPRECATION")
    fun o() = setTransactionSuccessful()

    @Suppress("DEPRECATION")
    fun j() = endTransaction()

    /** What a generated open delegate does on open: keeps the database and starts tracking it. */
    fun onDatabaseOpened(db: SupportSQLiteDatabase) {
        mDatabase = db
        internalInitInvalidationTracker(db)
    }
}
