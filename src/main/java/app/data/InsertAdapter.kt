package app.data

import androidx.room.RoomDatabase
import androidx.room.v_2

/**
 * The one prepared statement of the airplane image dao: it deletes the rows whose isForDay equals
 * the bound flag (kind 0, the only kind).
 */
class InsertAdapter(database: RoomDatabase, val kind: Int) : v_2(database) {
    override fun createQuery(): String = "DELETE FROM airplane_image WHERE `isForDay` = ?"
}
