/*
 * Immutable bundle of context, nullable database name, open-helper callback and two flags, exposed
 * to Java as plain fields.
 */
package app.database

import android.content.Context

import androidx.sqlite.db.SupportSQLiteOpenHelper.Callback as s_2

class DatabaseConfig(

    @JvmField val context: Context,
    @JvmField val databaseName: String?,
    @JvmField val callback: s_2,

    @JvmField val allowMainThreadQueries: Boolean,
    @JvmField val multiInstanceInvalidation: Boolean

)
