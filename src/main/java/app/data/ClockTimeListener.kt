/*
 * Builds Room's update for one airplane image row: bindImage fills the thirteen SET placeholders
 * from the entity, then its id is bound once more for the WHERE clause.
 */
package app.data

import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement
import tech.solviria.clock.android.data.model.AirplaneSplashImage

/**
 * Updates the airplane image row with the entity's id to the entity's values (kind 0, the only
 * kind).
 */
class ClockTimeListener(database: RoomDatabase, val kind: Int) : EntityDeletionOrUpdateAdapter<AirplaneSplashImage>(database) {
    override fun createQuery(): String =
        "UPDATE `airplane_image` SET `id` = ?,`isForDay` = ?,`userdisplayname` = ?,`username` = ?,`location` = ?,`city` = ?,`country` = ?,`hexColor` = ?,`regularResolutionURL` = ?,`fullResolutionURL` = ?,`downloadLocation` = ?,`latitude` = ?,`longitude` = ? WHERE `id` = ?"

    override fun bind(statement: SupportSQLiteStatement, entity: AirplaneSplashImage) {
        bindImage(statement, entity)
        // Index 14 is the WHERE placeholder after the thirteen SET values, so the row whose id
        // equals the entity's id is the one rewritten.
        statement.bindString(14, entity.id)
    }
}
