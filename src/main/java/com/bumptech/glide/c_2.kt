package com.bumptech.glide

import android.database.Cursor
import android.util.Log
import androidx.room.RoomDatabase
import androidx.room.util.query
import androidx.sqlite.db.SupportSQLiteQuery

/**
 * Logging and database helpers of the app (app logic under an R8-merged name).
 */
object c_2 {

    @JvmStatic
    fun t(message: String) {
        Log.d("MD-CLOCK", message)
    }

    /** Runs the query; with maybeCopy the rows may be copied out so the cursor needs no window. */
    @JvmStatic
    fun L(database: RoomDatabase, statement: SupportSQLiteQuery, maybeCopy: Boolean): Cursor =
        query(database, statement, maybeCopy, null)
}
