/*
 * Room's open helper calls these hooks to build, drop and verify the single airplane_image table,
 * and the 1 passed to the superclass is the schema version checked against the stored database.
 * createAllTables and onValidateSchema must describe the same columns, or a freshly created
 * database would fail its own validation. onOpen passes each opened database back to AppDatabase.
 */
package dao

import androidx.room.RoomOpenHelper
import androidx.room.util.TableInfo
import androidx.sqlite.db.SupportSQLiteDatabase
import tech.solviria.clock.android.data.database.AppDatabase

/**
 * Creates, drops and checks the airplane_image table of AppDatabase (schema version 1).
 */
class OpenDelegate(private val database: AppDatabase) : RoomOpenHelper.Delegate(1) {

    override fun createAllTables(db: SupportSQLiteDatabase) {
        // id is the only key. city, country, latitude and longitude are the only columns that may
        // hold NULL, which matches the non-null flags in onValidateSchema.
        db.execSQL("CREATE TABLE IF NOT EXISTS `airplane_image` (`id` TEXT NOT NULL, `isForDay` INTEGER NOT NULL, `userdisplayname` TEXT NOT NULL, `username` TEXT NOT NULL, `location` TEXT NOT NULL, `city` TEXT, `country` TEXT, `hexColor` TEXT NOT NULL, `regularResolutionURL` TEXT NOT NULL, `fullResolutionURL` TEXT NOT NULL, `downloadLocation` TEXT NOT NULL, `latitude` REAL, `longitude` REAL, PRIMARY KEY(`id`))")
    }

    override fun dropAllTables(db: SupportSQLiteDatabase) {
        // Dropping this one table undoes everything createAllTables makes.
        db.execSQL("DROP TABLE IF EXISTS `airplane_image`")
    }

    override fun onCreate(db: SupportSQLiteDatabase) {
    }

    override fun onOpen(db: SupportSQLiteDatabase) {
        database.onDatabaseOpened(db)
    }

    override fun onPreMigrate(db: SupportSQLiteDatabase) {
    }

    override fun onPostMigrate(db: SupportSQLiteDatabase) {
    }

    /** The stored table must have every column with the same type, nullability and key. */
    override fun onValidateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
        // The map is sized 13 for the 13 columns. The fourth Column argument is the primary-key
        // position: 1 only for id, 0 for every other column.
        val columns = HashMap<String, TableInfo.Column>(13)
        columns["id"] = TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY)
        columns["isForDay"] = TableInfo.Column("isForDay", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
        columns["userdisplayname"] = TableInfo.Column("userdisplayname", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
        columns["username"] = TableInfo.Column("username", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
        columns["location"] = TableInfo.Column("location", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
        columns["city"] = TableInfo.Column("city", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY)
        columns["country"] = TableInfo.Column("country", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY)
        columns["hexColor"] = TableInfo.Column("hexColor", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
        columns["regularResolutionURL"] = TableInfo.Column("regularResolutionURL", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
        columns["fullResolutionURL"] = TableInfo.Column("fullResolutionURL", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
        columns["downloadLocation"] = TableInfo.Column("downloadLocation", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
        columns["latitude"] = TableInfo.Column("latitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY)
        columns["longitude"] = TableInfo.Column("longitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY)
        // The empty foreign-key and index sets are what the comparison expects to find on the
        // stored table.
        val expected = TableInfo("airplane_image", columns, HashSet(0), HashSet(0))
        val existing = TableInfo.read(db, "airplane_image")
        // Any difference in a column's name, type, nullability or key position makes the check
        // fail. The message prints both table descriptions so the mismatch can be seen.
        if (expected != existing) {
            return RoomOpenHelper.ValidationResult(
                false,
                "airplane_image(tech.solviria.clock.android.data.model.AirplaneSplashImage).\n Expected:\n$expected\n Found:\n$existing",
            )
        }
        return RoomOpenHelper.ValidationResult(true, null)
    }
}
