/*
 * Implements the abstract database over a single airplane_image table. It builds the SQLite open
 * helper from the given configuration, tracks changes to that one table, and hands out one
 * data-access object bound to this instance. The migration hooks return empty collections, and
 * clearAllTables wipes the table and compacts the file.
 */
package tech.solviria.clock.android.data.database

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomOpenHelper
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteOpenHelper
import app.data.DatabaseAccess
import dao.OpenDelegate

class AppDatabase_Impl : AppDatabase() {
    /**
     * Created on first request and then reused, so every caller of airplaneImageDao shares one
     * object tied to this database.
     */
    private val daoInstance by lazy { DatabaseAccess(database = this) }

    /**
     * Only airplane_image is watched; the two empty maps mean no shadow tables and no views feed
     * into invalidation.
     */
    override fun createInvalidationTracker(): InvalidationTracker =
        InvalidationTracker(
            this,
            HashMap<String, String>(0),
            HashMap<String, Set<String>>(0),
            "airplane_image",
        )

    /**
     * The delegate and both hashes go to RoomOpenHelper, which checks the stored schema identity
     * against them when the file is opened.
     */
    override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
        val openHelper =
            config.sqliteOpenHelperFactory.create(
                SupportSQLiteOpenHelper.Configuration(
                    context = config.context,
                    name = config.name,
                    callback =
                        RoomOpenHelper(
                            configuration = config,
                            delegate = OpenDelegate(database = this),
                            identityHash = "f06c792957b157bbb451beaf97026989",
                            legacyHash = "88edd5dcaee8b3c0e5f7025b150fc2fb",
                        ),
                    useNoBackupDirectory = false,
                    allowDataLossOnRecovery = false,
                ),
            )
        return openHelper
    }

    override fun getAutoMigrations(
        autoMigrationSpecs: Map<Class<out AutoMigrationSpec>, @JvmSuppressWildcards AutoMigrationSpec>,
    ): List<Migration> =
        ArrayList<Migration>()

    override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> = HashSet()

    /**
     * Maps DatabaseAccess to an empty list, so no type converter has to be supplied for it.
     */
    override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
        val listOfPair =
            listOf<Pair<Class<*>, List<Class<*>>>>(
                DatabaseAccess::class.java to emptyList<Class<*>>(),
            )
        return mutableMapOf<Class<*>, List<Class<*>>>().apply { listOfPair.forEach { this[it.first] = it.second } }
    }

    override fun airplaneImageDao(): DatabaseAccess = daoInstance

    /**
     * Deletes every row of airplane_image in one transaction, then checkpoints and vacuums the
     * file.
     */
    @Suppress("DEPRECATION")
    override fun clearAllTables() {
        // Blocking disk work, so a call from the main thread is rejected.
        assertNotMainThread()
        val db = openHelper.writableDatabase
        try {
            beginTransaction()
            db.execSQL("DELETE FROM `airplane_image`")
            setTransactionSuccessful()
        } finally {
            endTransaction()
            // Runs after the transaction ends so the write-ahead log is folded back into the main
            // file before compaction.
            db.query("PRAGMA wal_checkpoint(FULL)").close()
            // VACUUM fails inside an open transaction, so it is skipped while the caller still
            // holds an outer one.
            if (!db.inTransaction()) {
                db.execSQL("VACUUM")
            }
        }
    }

    companion object {
        const val version = 0
    }
}
