package androidx.room

import app.database.DatabaseStatement

/**
 * SharedSQLiteStatement under its shrunk name: a() hands out the compiled statement (the shared
 * one when it is free), c(statement) gives it back.
 */
abstract class v_2(database: RoomDatabase) : SharedSQLiteStatement(database) {
    fun a(): DatabaseStatement = DatabaseStatement(acquire())

    fun c(statement: DatabaseStatement) = release(statement.statement)
}
