package app.data

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement
import tech.solviria.clock.android.data.model.AirplaneSplashImage

/**
 * Inserts one airplane image row; a row with the same id already there makes it fail, which the
 * upsert turns into an update.
 */
class UpsertInsertAdapter(database: RoomDatabase) : EntityInsertionAdapter<AirplaneSplashImage>(database) {
    override fun createQuery(): String =
        "INSERT INTO `airplane_image` (`id`,`isForDay`,`userdisplayname`,`username`,`location`,`city`,`country`,`hexColor`,`regularResolutionURL`,`fullResolutionURL`,`downloadLocation`,`latitude`,`longitude`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)"

    override fun bind(statement: SupportSQLiteStatement, entity: AirplaneSplashImage) {
        bindImage(statement, entity)
    }
}

/** Binds the thirteen columns in table order, from index 1; null city, country and position bind as NULL. */
internal fun bindImage(statement: SupportSQLiteStatement, entity: AirplaneSplashImage) {
    statement.bindString(1, entity.id)
    statement.bindLong(2, if (entity.isForDay) 1L else 0L)
    statement.bindString(3, entity.userdisplayname)
    statement.bindString(4, entity.username)
    statement.bindString(5, entity.location)
    entity.city?.let { statement.bindString(6, it) } ?: statement.bindNull(6)
    entity.country?.let { statement.bindString(7, it) } ?: statement.bindNull(7)
    statement.bindString(8, entity.hexColor)
    statement.bindString(9, entity.regularResolutionURL)
    statement.bindString(10, entity.fullResolutionURL)
    statement.bindString(11, entity.downloadLocation)
    entity.latitude?.let { statement.bindDouble(12, it) } ?: statement.bindNull(12)
    entity.longitude?.let { statement.bindDouble(13, it) } ?: statement.bindNull(13)
}
