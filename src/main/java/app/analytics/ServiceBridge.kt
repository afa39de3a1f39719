/*
 * Adapts one wrapped object to many callback and factory interfaces: kind stores a role code and
 * delegate stores the object. Each interface method casts delegate to the single type it needs and
 * forwards to it. The roles cover loader building, response conversion, parser pooling, Retrofit
 * results resumed into a coroutine, event forwarding, listener registration, measurement logging
 * and task continuation. Calling a method whose type doesn't match the stored object fails with
 * ClassCastException.
 */
package app.analytics

import android.os.BadParcelableException
import android.os.Bundle
import android.os.NetworkOnMainThreadException
import android.os.RemoteException
import android.util.Log
import android.util.Pair
import android.widget.TextView
import androidx.compose.animation.core.q0
import checks.Preconditions
import com.google.android.gms.internal.measurement.c1_2
import com.google.android.gms.internal.measurement.e1_2
import com.google.android.gms.internal.measurement.f1
import com.google.android.gms.internal.measurement.zzs
import connector.AnalyticsConnector
import crash.EventReceiver
import decoder.HeaderParser
import events.OnEventListener
import app.core.TypedHolder
import java.util.ArrayDeque
import java.util.Optional
import java.util.concurrent.Callable
import kotlinx.coroutines.CancellableContinuation
import loaders.Loader
import loaders.LoaderFactory
import loaders.LoaderRegistry
import measurement.MeasurementService
import okhttp3.ResponseBody
import okhttp3.internal.connection.b_2
import requests.RequestFragment
import requests.RequestTreeNode
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Converter
import retrofit2.HttpException
import retrofit2.Response
import tasks.Task
import tasks.TaskContinuation
import text.TextViewHelper
import utils.Listener

/**
 * Multi-purpose adapter: [kind] selects the role and [delegate] holds the wrapped object.
 */
class ServiceBridge(@JvmField val kind: Int, @JvmField val delegate: Any) :
    LoaderFactory, EventReceiver, Callback<Any?>, Converter<ResponseBody, Optional<Any>>,
    TaskContinuation, Listener, RequestTreeNode {

    /**
     * Kind 8 gets an empty ArrayDeque for recycle to fill; any other kind gets a TypedHolder(27),
     * the type that build casts to.
     */
    constructor(kind: Int) : this(
        kind,
        if (kind == 8) ArrayDeque<Any>(0) else TypedHolder(27)
    )

    constructor(view: TextView) : this(
        7,
        TextViewHelper(view.also { Preconditions.checkNotNull(it, "textView cannot be null") })
    )

    override fun build(registry: LoaderRegistry): Loader {
        return HolderLoader(delegate as TypedHolder)
    }

    /**
     * A null result from the wrapped converter becomes Optional.empty() rather than a null return.
     */
    override fun convert(value: ResponseBody): Optional<Any> {
        val converter = delegate as Converter<ResponseBody, *>
        return Optional.ofNullable<Any>(converter.convert(value))
    }

    /**
     * Clears the parser's input before pooling it; synchronized because ArrayDeque is not
     * thread-safe on its own.
     */
    @Synchronized
    fun recycle(parser: HeaderParser) {
        parser.rawData = null
        parser.header = null
        val pool = delegate as ArrayDeque<Any>
        pool.offer(parser)
    }

    /**
     * Success means an HTTP status from 200 to 299, so a 200 with a null body still resumes with
     * success(null), while a 404 resumes with an HttpException carrying the response.
     */
    override fun onResponse(call: Call<Any?>, response: Response<Any?>) {
        val isSuccessful = response.raw().isSuccessful
        val continuation = delegate as CancellableContinuation<Any?>
        if (isSuccessful) {
            continuation.resumeWith(Result.success(response.body()))
        } else {
            continuation.resumeWith(Result.failure(HttpException(response)))
        }
    }

    override fun onFailure(call: Call<Any?>, t: Throwable) {
        val continuation = delegate as CancellableContinuation<Any?>
        continuation.resumeWith(Result.failure(t))
    }

    override fun onEvent(bundle: Bundle) {
        val connector = delegate as AnalyticsConnector
        connector.logEvent("clx", "_ae", bundle)
    }

    /**
     * Under the lock of sdk.e, a listener equal to the first element of any stored Pair only
     * triggers a warning, and nothing is added; otherwise a new c1_2 wrapper is paired with it and
     * appended before the lock is released.
     */
    fun registerEventListener(listener: OnEventListener) {
        val sdk = delegate as e1_2
        val listeners = sdk.e
        val wrapper = synchronized(listeners) {
            var i = 0
            while (i < sdk.e.size) {
                if (listener == (sdk.e[i] as Pair<*, *>).first) {
                    Log.w(sdk.a, "OnEventListener already registered.")
                    return
                }
                i++
            }
            val created = c1_2(listener)
            sdk.e.add(Pair(listener, created))
            created
        }
        // The direct attempt on the calling thread returns on success; the listed exception types
        // are logged and fall through to the retry below, and any other exception propagates.
        if (sdk.h != null) {
            try {
                sdk.h.registerOnMeasurementEventListener(wrapper)
                return
            } catch (e: Exception) {
                when (e) {
                    is RemoteException,
                    is BadParcelableException,
                    is IllegalArgumentException,
                    is IllegalStateException,
                    is NetworkOnMainThreadException,
                    is NullPointerException,
                    is SecurityException,
                    is UnsupportedOperationException ->
                        Log.w(sdk.a, "Failed to register event listener on calling thread. Trying again on the dynamite thread.")
                    else -> throw e
                }
            }
        }
        sdk.b(f1(sdk, wrapper, 1))
    }

    fun logEvent(level: zzs, message: String, args: List<*>, fromService: Boolean, internal: Boolean) {
        val measurement: q0 = delegate as MeasurementService
        // Ordinals 0 and 3 map to one channel each, 1 and 4 choose by fromService and then
        // internal, and 2 or any other ordinal gets H; for example ordinal 1 with fromService
        // false and internal true gives w.
        val channel: b_2 = when (level.ordinal) {
            0 -> measurement.h().I
            1 -> if (fromService) measurement.h().C else if (!internal) measurement.h().D else measurement.h().w
            4 -> if (fromService) measurement.h().F else if (!internal) measurement.h().G else measurement.h().E
            3 -> measurement.h().J
            else -> measurement.h().H
        }
        // With one argument it is passed before the message, with two or three they follow it, and
        // with zero or more than three only the message is logged.
        when (args.size) {
            1 -> channel.b(args[0], message)
            2 -> channel.d(message, args[0], args[1])
            3 -> channel.e(message, args[0], args[1], args[2])
            else -> channel.c(message)
        }
    }

    /**
     * The task is ignored; the callable runs on the calling thread and any exception it throws
     * propagates.
     */
    override fun then(task: Task): Any? {
        val callable = delegate as Callable<*>
        return callable.call()
    }

    override fun toString(): String {
        val superString = super.toString()
        return when (kind) {
            10 -> superString + "{fragment=" + (delegate as RequestFragment) + "}"
            else -> superString
        }
    }
}
