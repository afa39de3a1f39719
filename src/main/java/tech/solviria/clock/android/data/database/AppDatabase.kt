/*
 * Declares an abstract database with one data-access object and a lazily created shared instance.
 */
package tech.solviria.clock.android.data.database

import androidx.room.p_2
import app.data.DatabaseAccess
import app.data.ServiceFactory

abstract class AppDatabase : p_2() {
    abstract fun airplaneImageDao(): DatabaseAccess

    companion object {
        @JvmField
        val lazyInstance = lazy {
            ServiceFactory(0x00)()
        }
    }
}
