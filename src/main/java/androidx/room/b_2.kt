package androidx.room

import android.os.CancellationSignal
import java.util.concurrent.Callable

/**
 * CoroutinesRoom under its shrunk name: c runs the callable in a transaction on Room's
 * transaction executor, b runs a query off the main thread and can be cancelled through signal.
 */
object b_2 {
    suspend fun <R> c(database: RoomDatabase, callable: Callable<R>): R =
        CoroutinesRoom.execute(database, true, callable)

    suspend fun <R> b(database: RoomDatabase, signal: CancellationSignal, callable: Callable<R>): R =
        CoroutinesRoom.execute(database, false, signal, callable)
}
