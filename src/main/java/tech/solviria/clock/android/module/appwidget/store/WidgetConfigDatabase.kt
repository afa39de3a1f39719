package tech.solviria.clock.android.module.appwidget.store

import androidx.room.RoomDatabase
import widget2.WidgetConfDao

abstract class WidgetConfigDatabase : RoomDatabase() {
    abstract fun getWidgetConfigDao(): WidgetConfDao

    companion object {
        /**
         * Shared handle; it stays null until something assigns it.
         */
        var instance: WidgetConfigDatabase? = null
    }
}
