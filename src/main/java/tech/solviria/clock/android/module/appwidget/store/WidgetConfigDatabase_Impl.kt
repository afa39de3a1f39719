/*
 * Supplies the concrete Room database behind WidgetConfigDatabase. The open helper is built from
 * the builder's configuration, WidgetConfigOpenDelegate and two fixed hash strings that
 * RoomOpenHelper checks when it opens the file. Change tracking covers the single table
 * widget_conf_table. One migration is offered, from version 1 to 2. One WidgetConfDao is created
 * lazily per database instance.
 */
package tech.solviria.clock.android.module.appwidget.store

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomOpenHelper
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteOpenHelper
import java.util.Collections
import roomdelegate.WidgetConfigOpenDelegate
import widget2.WidgetConfDao
import widget2.WidgetConfigMigration

class WidgetConfigDatabase_Impl : WidgetConfigDatabase() {
    /**
     * Volatile lets the unlocked null check in getWidgetConfigDao see a DAO that another thread
     * wrote inside the lock.
     */
    @Volatile
    private var widgetConfigDao: WidgetConfDao? = null

    override fun createInvalidationTracker(): InvalidationTracker {
        // There are no shadow tables and no views, so observers are notified only for writes to
        // widget_conf_table.
        val _shadowTablesMap = HashMap<String, String>(0)
        val _viewTables = HashMap<String, Set<String>>(0)
        return InvalidationTracker(this, _shadowTablesMap, _viewTables, "widget_conf_table")
    }

    override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
        val _openCallback = RoomOpenHelper(
            config,
            WidgetConfigOpenDelegate(this),
            "51b458372c836939535fd473fd0490aa",
            "8c27cf7aae57dcaab6f253b6951b2c6a"
        )
        // The database file lives in the normal databases directory, and a failed recovery is not
        // allowed to drop data.
        val _helperConfiguration = SupportSQLiteOpenHelper.Configuration(
            context = config.context,
            name = config.name,
            callback = _openCallback,
            useNoBackupDirectory = false,
            allowDataLossOnRecovery = false,
        )
        // Whatever factory the builder configured creates the helper, so this class does not fix
        // the SQLite implementation.
        return config.sqliteOpenHelperFactory.create(_helperConfiguration)
    }

    override fun clearAllTables() {
        // Removes every row but keeps the table and its schema.
        openHelper.writableDatabase.execSQL("DELETE FROM `widget_conf_table`")
    }

    override fun getAutoMigrations(
        map: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>
    ): List<Migration> {
        val list = ArrayList<Migration>()
        // This is the only migration available, so a stored version other than 1 or 2 has no path
        // here.
        list.add(WidgetConfigMigration(1, 2))
        return list
    }

    override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
        // No auto-migration spec classes need to be supplied by the builder.
        return HashSet()
    }

    override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
        val _daoMap = HashMap<Class<*>, List<Class<*>>>()
        // The DAO needs no type converters.
        _daoMap[WidgetConfDao::class.java] = Collections.emptyList()
        return _daoMap
    }

    override fun getWidgetConfigDao(): WidgetConfDao {
        // The fast path returns an existing DAO without taking the lock.
        return if (widgetConfigDao != null) {
            widgetConfigDao!!
        } else {
            synchronized(this) {
                // This check is repeated inside the lock, so two threads that both saw null still
                // create only one DAO.
                if (widgetConfigDao == null) {
                    widgetConfigDao = WidgetConfDao(this)
                }
                widgetConfigDao!!
            }
        }
    }
}
