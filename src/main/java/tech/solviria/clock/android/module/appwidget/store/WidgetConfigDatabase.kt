package tech.solviria.clock.android.module.appwidget.store

import androidx.room.Room
import androidx.room.RoomDatabase
import app.font.AppGlobals
import widget2.WidgetConfDao

abstract class WidgetConfigDatabase : RoomDatabase() {
    abstract fun getWidgetConfigDao(): WidgetConfDao

    companion object {
        /**
         * Shared handle; it stays null until something assigns it.
         */
        var instance: WidgetConfigDatabase? = null

        /**
         * The shared handle, opened on first use; widgets read and write it from the main thread.
         */
        fun instance(): WidgetConfigDatabase = instance ?: synchronized(this) {
            instance ?: Room.databaseBuilder(AppGlobals.appContext, WidgetConfigDatabase::class.java, "widget_conf_db")
                .allowMainThreadQueries()
                .build()
                .also { instance = it }
        }
    }
}
