/*
 * Runs one of several background jobs chosen by kind, casting owner and argument to the types that
 * job expects: a transactional batch upsert, deleting or sending cached crash reports, two
 * delegated calls, and three measurement-service lookups. An owner or argument of the wrong type
 * for the chosen kind throws ClassCastException from call. Every kind other than 0 through 5 falls
 * into the app-instance-id lookup.
 */
package app.data

import android.database.sqlite.SQLiteConstraintException
import android.util.Log

import androidx.compose.foundation.pager.o_2
import androidx.room.RoomDatabase

import com.google.android.gms.measurement.internal.b_2
import com.google.android.gms.measurement.internal.zzaj
import com.google.android.gms.measurement.internal.zzin
import com.google.android.gms.measurement.internal.zzo
import com.google.firebase.crashlytics.internal.common.a_2

import checks.Checks

import java.io.File
import java.util.concurrent.Callable
import java.util.concurrent.Executor

import measurement.ConsentSettings
import measurement.MeasurementBinder
import reporting.SettingsLoader
import reportstore.ReportFileStore
import reportstore.ReportPersistence
import support.MainBinding
import support.ToolbarBinding
import tasks.PendingTask
import tasks.TaskSource
import taskutil.TaskResults

class TaskCallable(val owner: Any, val kind: Int, val argument: Any) : Callable<Any?> {

    @Throws(Exception::class)
    override fun call(): Any? = when (kind) {
        0 -> {
            val access = owner as DatabaseAccess
            val database: RoomDatabase = access.database
            // All entities are written in one transaction; endTransaction in finally commits only
            // if setTransactionSuccessful was reached, so an exception from any row rolls back the
            // whole batch.
            database.beginTransaction()
            try {
                val cache = access.cache
                for (entity in argument as List<*>) {
                    // Each entity is inserted first; on a constraint violation the exception is
                    // passed to checkUniqueness, and if that returns normally the entity is
                    // updated instead.
                    try { (cache.insertAdapter as androidx.room.e_2).f(entity) } catch (e: SQLiteConstraintException) {
                        ToolbarBinding.checkUniqueness(e)
                        (cache.updateAdapter as androidx.room.e_2).e(entity)
                    }
                }
                database.setTransactionSuccessful()
                Unit
            } finally { database.endTransaction() }
        }

        1 -> {
            val send = argument as Boolean; val binding = owner as MainBinding
            // With send false, the matching cached files and every file in the three report
            // directories are deleted, and the result is an already completed task.
            if (!send) {
                if (Log.isLoggable("FirebaseCrashlytics", 2)) Log.v("FirebaseCrashlytics", "Deleting cached crash reports...", null)
                val controller = binding.controller as a_2
                // Only files that pass the a_2.r filter in that directory are deleted here.
                for (file in ReportFileStore.safeArrayToList((controller.g_2.c as File).listFiles(a_2.r)) as List<File>) file.delete()
                val controller2 = binding.controller as a_2
                val store: ReportFileStore = (controller2.m.c as ReportPersistence).fileStore
                ReportPersistence.deleteFiles(ReportFileStore.safeArrayToList((store.reportsDir as File).listFiles()))
                ReportPersistence.deleteFiles(ReportFileStore.safeArrayToList((store.priorityReportsDir as File).listFiles()))
                ReportPersistence.deleteFiles(ReportFileStore.safeArrayToList((store.nativeReportsDir as File).listFiles()))
                controller2.q.c(null)
                TaskResults.forResult(null)
            } else {
                if (Log.isLoggable("FirebaseCrashlytics", 3)) Log.d("FirebaseCrashlytics", "Sending cached crash reports...", null)
                val arbiter: o_2 = (binding.controller as a_2).b
                if (!send) throw IllegalStateException("An invalid data collection token was used.")
                (arbiter.w as TaskSource).trySetResult(null)
                val executor = (binding.controller as a_2).e.c as Executor
                // The continuation runs on the controller's executor after reportsTask succeeds,
                // so sending waits on that task.
                val continuation = ToolbarBinding(21, this, executor, false)
                (binding.reportsTask as PendingTask).onSuccessTask(executor, continuation)
            }
        }

        2 -> { a_2.a((owner as a_2), (argument as String), false); null }
        3 -> SettingsLoader.load((owner as SettingsLoader), (argument as com.google.firebase.crashlytics.internal.settings.a_2))

        // Calls service.Y first, then wraps the result for the app id from the zzo argument in
        // zzaj.
        4 -> { val binder = owner as MeasurementBinder; binder.service.Y(); zzaj(binder.service.c((argument as zzo).c)) }
        5 -> {
            val binder = owner as MeasurementBinder
            binder.service.Y()
            val store = binder.service.e
            // The store goes through b_2.y before it is queried with the app id string.
            b_2.y(store)
            store.queryForApp(argument as String)
        }
        else -> {
            val info = argument as zzo
            val appId = info.c
            // appId is checked by Checks.checkNotEmpty before any consent is read.
            Checks.checkNotEmpty(appId)
            val service = owner as b_2
            val consent = service.G(appId)
            val storage = zzin.zza.ANALYTICS_STORAGE
            // The instance id is read only when both the stored consent for appId and the consent
            // parsed from info.R grant analytics storage; if either denies it, a message is logged
            // and null is returned.
            if (consent.isGranted(storage) && ConsentSettings.parse(100, info.R).isGranted(storage)) service.j(info).g()
            else { service.h().J.c("Analytics storage consent denied. Returning null app instance id"); null }
        }
    }
}
