/*
 * One callback class implementing several interfaces. kind chooses the branch in a, d and c, while
 * apply, b and k ignore it. first and second are untyped payloads that each branch casts to what
 * it needs, so a wrong pairing of kind and payload fails with ClassCastException. apply builds a
 * batch from the lists returned by eventStore.e and attaches rows from the event_metadata table to
 * each event.
 */
package app.feedback

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.database.sqlite.SQLiteDatabase
import android.os.Trace
import android.util.Log
import androidx.appcompat.app.k_2
import androidx.compose.animation.core.s_2
import com.google.android.datatransport.Priority
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped
import com.google.android.play.core.review.ReviewInfo
import l4.i_2
import s4.h_2
import s4.j_2

// Shared callback; [kind] selects which of the behaviours below runs.
class TaskCallback(
    val first: Any?,
    val kind: Int,
    val second: Any?,
) : d6.c_2, d6.a_2, m8.a_2, t4.a_2, h_2, n7.e_2 {

    /**
     * Kind 7 returns u8.a_2 built from first and the value s_2.h gives for the container's
     * Context. Every other kind runs component.f.a inside a Trace section named by first. finally
     * ends the section even when the call throws, keeping begin and end paired on the thread.
     */
    override fun a(container: ad.q_2): Any? {
        return when (kind) {
            7 -> {
                val context = container.a(Context::class.java) as Context
                val version = (second as s_2).h(context)
                u8.a_2(first as String, version)
            }

            else -> {
                val sectionName = first as String
                val component = second as n7.b_2
                try {
                    Trace.beginSection(sectionName)
                    component.f.a(container)
                } finally {
                    Trace.endSection()
                }
            }
        }
    }

    /**
     * The batch limit is config.b. The target's own priority is fetched first, then each other
     * Priority in enum order.
     */
    override fun apply(o: Any?): Any? {
        val sQLiteDatabase = o as SQLiteDatabase
        val eventStore = first as j_2
        val config = eventStore.i
        var rowLimit: Int = config.b
        val target = second as i_2

        // find events, then fill the rest of the batch with the other priorities
        val events = eventStore.e(sQLiteDatabase, target, rowLimit)
        for (priority in Priority.values()) {
            if (priority != target.c) {
                // The remaining room is recomputed from the running total. For example, with a
                // limit of 100, 70 rows leave 30 for the next priority, and another 30 bring it to
                // 0 and stop the loop.
                rowLimit = config.b - events.size
                if (rowLimit <= 0) {
                    break
                }
                events.addAll(
                    eventStore.e(
                        sQLiteDatabase,
                        target.b(priority),
                        rowLimit
                    )
                )
            }
        }

        // load the stored metadata of the selected events
        val hashMap: HashMap<Long, MutableSet<s4.i_2>> = HashMap()
        // Each event's a is joined with commas and none after the last, so ids 4, 9 and 12 give
        // event_id IN (4,9,12).
        val sb: StringBuilder = StringBuilder("event_id IN (")
        for (index in events.indices) {
            sb.append((events[index] as s4.b_2).a)
            if (index < events.size - 1) {
                sb.append(',')
            }
        }
        sb.append(')')

        val queryStr: String = sb.toString()
        // The built string is the whole selection, and no selection arguments are passed.
        val queryCursor = sQLiteDatabase.query(
            "event_metadata",
            arrayOf("event_id", "name", "value"),
            queryStr,
            null, null, null, null
        )
        // use closes the cursor even if reading throws. getOrPut creates one set per event_id on
        // its first row, and later rows with that id add to the same set.
        queryCursor.use {
            while (it.moveToNext()) {
                val rowId: Long = it.getLong(0)
                val set2: MutableSet<s4.i_2> = hashMap.getOrPut(rowId) {
                    HashSet()
                }
                set2.add(s4.i_2(it.getString(1), it.getString(2)))
            }
        }
        // listIterator.set replaces entries in place, so batch order is kept. Events with no
        // metadata rows stay as they were.
        val iterator = events.listIterator()
        while (iterator.hasNext()) {
            val stored = iterator.next() as s4.b_2
            if (!hashMap.containsKey(stored.a)) {
                continue
            }
            // Starting from stored.c.c(), each name and value pair is added with a, and the result
            // of f replaces the stored event under the same id and b.
            val builder = stored.c.c()
            val id = stored.a
            for (entry in hashMap[id]!!) {
                builder.a(entry.a, entry.b)
            }
            val rebuilt = builder.f()
            iterator.set(
                s4.b_2(
                    id,
                    stored.b,
                    rebuilt
                )
            )
        }
        return events
    }

    /**
     * Kind 4 issues the DELETE only when the list has at least one element, so an empty list runs
     * no statement. Every other kind passes each map entry's Int value, the INVALID_PAYLOD reason
     * and its String key to j. Both branches return null.
     */
    override fun d(): Any? {
        return when (kind) {
            4 -> {
                val eventStore = (first as r4.f).c as j_2
                val list = second as Iterable<*>
                if (list.iterator().hasNext()) {
                    val statement = "DELETE FROM events WHERE _id in " + j_2.n(list)
                    eventStore.a()
                        .compileStatement(statement)
                        .execute()
                }
                null
            }

            else -> {
                val uploader = first as r4.f
                for ((key, value) in (second as Map<*, *>).entries) {
                    val number: Long = (value as Int).toLong()
                    val reason = LogEventDropped.Reason.INVALID_PAYLOD
                    (uploader.i as j_2).j(number, reason, key as String)
                }
                null
            }
        }
    }

    /**
     * Forwards the same result to first and then to second.
     */
    override fun b(result: m8.b_2) {
        (first as m8.a_2).b(result)
        (second as m8.a_2).b(result)
    }

    /**
     * For kind 0, when task.l() is true, task.h() must be a ReviewInfo and the activity must be a
     * k_2. Otherwise the message of task.g() is logged under MD-CLOCK, as "null" when there is
     * none. Other kinds pass second as an Intent to first.
     */
    override fun c(task: d6.g) {
        when (kind) {
            0 -> {
                val manager = first as com.google.android.play.core.review.b_2
                val activity = second as Activity
                if (task.l()) {
                    val reviewInfo = task.h() as ReviewInfo
                    val flow = manager.a(activity as k_2, reviewInfo)
                    flow.n(s_2(5))
                } else {
                    val error = task.g()
                    Log.d("MD-CLOCK", error?.message.toString())
                }
            }

            else -> {
                (first as com.google.firebase.messaging.g).a(second as Intent)
            }
        }
    }

    /**
     * The removal of key second from messaging.b is synchronized on messaging. The task is
     * returned unchanged.
     */
    @Suppress("UNCHECKED_CAST")
    override fun k(task: d6.g): Any? {
        val messaging = first as com.google.firebase.messaging.j_2
        val str = second as String
        synchronized(messaging) {
            (messaging.b as androidx.collection.f<Any?, Any?>).remove(str)
            return task
        }
    }

}
