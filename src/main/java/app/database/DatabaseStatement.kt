package app.database

import androidx.sqlite.db.SupportSQLiteStatement

/** A compiled SQLite statement; bind indexes start at 1. */
class DatabaseStatement(val statement: SupportSQLiteStatement) {
    fun bindLong(value: Long, index: Int) = statement.bindLong(index, value)

    fun executeUpdateDelete(): Int = statement.executeUpdateDelete()
}
