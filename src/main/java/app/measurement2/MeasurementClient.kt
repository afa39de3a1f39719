/*
 * Exposes the platform MeasurementManager to coroutines. Each supported call suspends in
 * suspendCancellableCoroutine and passes the manager a CallbackExecutor together with a callback
 * built from the continuation by a_2.a. The coroutine only carries on once that continuation is
 * resumed.
 */
package app.measurement2

import android.adservices.measurement.MeasurementManager
import android.content.Context
import android.net.Uri
import android.view.InputEvent

import androidx.core.os.a_2
import com.appsflyer.internal.i_2

import kotlinx.coroutines.suspendCancellableCoroutine

class MeasurementClient(context: Context) {

    /**
     * Obtained once from the context's system services and shared by every call on this instance.
     */
    val manager: MeasurementManager

    init {
        val sdkManager = context.getSystemService(MeasurementManager::class.java)
        this.manager = sdkManager
    }

    /**
     * The suspended call returns the Int the manager delivers through the wrapped continuation.
     */
    suspend fun getMeasurementApiStatus(): Int {
        return suspendCancellableCoroutine<Int> { continuation ->
            manager.getMeasurementApiStatus(CallbackExecutor(0), a_2.a(continuation))
        }
    }

    /**
     * Unlike registerTrigger, this also forwards inputEvent to the manager, even when it is null.
     */
    suspend fun registerSource(uri: Uri, inputEvent: InputEvent?) {
        suspendCancellableCoroutine<Any> { continuation ->
            manager.registerSource(
                uri,
                inputEvent,
                CallbackExecutor(0),
                a_2.a(continuation)
            )
        }
    }

    suspend fun registerTrigger(uri: Uri) {
        suspendCancellableCoroutine<Any> { continuation ->
            manager.registerTrigger(
                uri,
                CallbackExecutor(0),
                a_2.a(continuation)
            )
        }
    }

    suspend fun registerWebSource(webSourceParams: WebSourceParams) {
        suspendCancellableCoroutine<Any> {
            i_2.f()
            throw NullPointerException()
        }
    }

    suspend fun registerWebTrigger(webTriggerParams: WebTriggerParams) {
        suspendCancellableCoroutine<Any> {
            i_2.l()
            throw NullPointerException()
        }
    }

    suspend fun deleteRegistrations(deletionRequest: DeletionRequest) {
        suspendCancellableCoroutine<Any> {
            i_2.m()
            throw NullPointerException()
        }
    }
}
