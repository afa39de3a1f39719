/*
 * Room drives these hooks: it creates the tables in a new file, drops them on a destructive
 * migration, and checks the stored table with onValidateSchema after migrating.
 */
package roomdelegate

import androidx.room.RoomOpenHelper
import androidx.room.util.TableInfo
import androidx.sqlite.db.SupportSQLiteDatabase
import tech.solviria.clock.android.module.appwidget.store.WidgetConfigDatabase

/**
 * Creates, opens and validates widget_conf_table (schema version 2) for WidgetConfigDatabase_Impl.
 */
class WidgetConfigOpenDelegate(private val database: WidgetConfigDatabase) : RoomOpenHelper.Delegate(2) {

    override fun createAllTables(db: SupportSQLiteDatabase) {
        // IF NOT EXISTS makes a repeated call harmless; widgetId is the primary key, and only
        // pixelResId, growBadgeId and neonId accept null.
        db.execSQL("CREATE TABLE IF NOT EXISTS `widget_conf_table` (`widgetId` INTEGER NOT NULL, `hour24` INTEGER NOT NULL, `displayDate` INTEGER NOT NULL, `clockType` TEXT NOT NULL, `clockTheme` TEXT NOT NULL, `widgetStyle` TEXT NOT NULL, `pixelResId` INTEGER, `transparent` INTEGER NOT NULL, `growBadgeId` TEXT, `neonId` TEXT, PRIMARY KEY(`widgetId`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // The master row keeps the schema's identity hash, which Room checks each time the file
        // opens.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '51b458372c836939535fd473fd0490aa')")
    }

    override fun dropAllTables(db: SupportSQLiteDatabase) {
        db.execSQL("DROP TABLE IF EXISTS `widget_conf_table`")
    }

    override fun onCreate(db: SupportSQLiteDatabase) {}

    // The DAO writes straight to the database and nothing observes the table, so the
    // invalidation tracker is not started here.
    override fun onOpen(db: SupportSQLiteDatabase) {}

    override fun onValidateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
        val existing = TableInfo.read(db, "widget_conf_table")
        // Only column names are compared: types, nullability and the key are not, and extra
        // columns still pass.
        val valid = existing.columns.keys.containsAll(
            listOf("widgetId", "hour24", "displayDate", "clockType", "clockTheme", "widgetStyle", "pixelResId", "transparent", "growBadgeId", "neonId")
        )
        // On failure the message carries the table as read, and Room stops the open with it.
        return RoomOpenHelper.ValidationResult(valid, if (valid) null else "widget_conf_table: $existing")
    }
}
