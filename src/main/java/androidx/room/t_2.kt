package androidx.room

import androidx.sqlite.db.SupportSQLiteQuery

/**
 * RoomSQLiteQuery under its shrunk name: a(argCount, sql) takes a query from the shared pool and
 * b() puts it back.
 */
class t_2 private constructor(val query: RoomSQLiteQuery) : SupportSQLiteQuery by query {
    fun b() = query.release()

    companion object {
        @JvmStatic
        fun a(argCount: Int, sql: String): t_2 = t_2(RoomSQLiteQuery.acquire(sql, argCount))
    }
}
