/*
 * Adds the nullable neonId TEXT column to widget_conf_table. Existing rows get NULL, which
 * toConfig reads back as a null neonId.
 */
package widget2

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Schema 1 to 2: version 2 added the neon choice column.
 */
class WidgetConfigMigration(startVersion: Int, endVersion: Int) : Migration(startVersion, endVersion) {
    override fun migrate(db: SupportSQLiteDatabase) {
        db.execSQL("ALTER TABLE `widget_conf_table` ADD COLUMN `neonId` TEXT DEFAULT NULL")
    }
}
