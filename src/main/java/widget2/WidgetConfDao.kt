/*
 * Reads and writes widget_conf_table with hand-written SQL through the Room database's writable
 * helper. Writes bind WidgetConfig fields as parameters, turning the three flags into 1 or 0.
 * Reads map each cursor row back through toConfig, which turns non-zero integers into true and
 * keeps SQL NULLs as null for the optional columns. Each method runs its own statement, so no
 * state is shared beyond the database.
 */
package widget2

import android.database.Cursor
import androidx.room.RoomDatabase

/**
 * Access to widget_conf_table: one row per widget instance, keyed by its widget id.
 */
class WidgetConfDao(private val db: RoomDatabase) {

    /**
     * A getter, so each use asks the open helper again rather than keeping one handle.
     */
    private val writable get() = db.openHelper.writableDatabase

    /** Writes the record for its widget id, replacing any earlier record for the same id. */
    fun upsert(conf: WidgetConfig) {
        // The column list must stay in the same order as the argument array; the flags go in as 1
        // or 0 because SQLite has no boolean type.
        writable.execSQL(
            "INSERT OR REPLACE INTO `widget_conf_table` (`widgetId`,`hour24`,`displayDate`,`clockType`,`clockTheme`,`widgetStyle`,`pixelResId`,`transparent`,`growBadgeId`,`neonId`) VALUES (?,?,?,?,?,?,?,?,?,?)",
            arrayOf<Any?>(
                conf.widgetId, if (conf.hour24) 1 else 0, if (conf.displayDate) 1 else 0, conf.clockType,
                conf.clockTheme, conf.widgetStyle, conf.pixelResId, if (conf.transparent) 1 else 0,
                conf.growBadgeId, conf.neonId,
            ),
        )
    }

    /**
     * No matching row gives null; otherwise firstOrNull keeps the first row the query returns.
     */
    fun findByWidgetId(widgetId: Int): WidgetConfig? =
        read("SELECT * FROM `widget_conf_table` WHERE `widgetId` = ?", arrayOf(widgetId)).firstOrNull()

    /**
     * Reads every row; an empty table gives an empty list.
     */
    fun getWidgetConf(): List<WidgetConfig> = read("SELECT * FROM `widget_conf_table`", emptyArray())

    fun deleteByWidgetIds(widgetIds: IntArray) {
        // An empty array returns at once without touching the database.
        if (widgetIds.isEmpty()) return
        // There is one placeholder per id, e.g. ids 4, 9 and 12 give IN (?,?,?) with the three ids
        // bound in that order.
        writable.execSQL(
            "DELETE FROM `widget_conf_table` WHERE `widgetId` IN (" + widgetIds.joinToString(",") { "?" } + ")",
            widgetIds.toTypedArray(),
        )
    }

    /**
     * The writable handle serves reads too; use closes the cursor even when mapping a row throws.
     */
    private fun read(sql: String, args: Array<Any?>): List<WidgetConfig> =
        writable.query(sql, args).use { c ->
            val list = ArrayList<WidgetConfig>(c.count)
            // moveToNext starts before the first row, so each row is visited once and the loop
            // stops after the last.
            while (c.moveToNext()) list.add(c.toConfig())
            list
        }

    private fun Cursor.toConfig(): WidgetConfig {
        // Looks a column up by name and throws IllegalArgumentException if the table lacks it, so
        // mapping depends on column names rather than on SELECT * order.
        fun col(name: String) = getColumnIndexOrThrow(name)
        return WidgetConfig(
            widgetId = getInt(col("widgetId")),
            hour24 = getInt(col("hour24")) != 0,
            displayDate = getInt(col("displayDate")) != 0,
            clockType = getString(col("clockType")),
            clockTheme = getString(col("clockTheme")),
            widgetStyle = getString(col("widgetStyle")),
            pixelResId = if (isNull(col("pixelResId"))) null else getInt(col("pixelResId")),
            transparent = getInt(col("transparent")) != 0,
            growBadgeId = if (isNull(col("growBadgeId"))) null else getString(col("growBadgeId")),
            neonId = if (isNull(col("neonId"))) null else getString(col("neonId")),
        )
    }
}
