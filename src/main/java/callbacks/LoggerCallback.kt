/*
 * Sends every OkHttp log line to logcat at debug level under one tag; kind does not change the
 * output.
 */
package callbacks

import android.util.Log
import okhttp3.logging.HttpLoggingInterceptor

/** Writes the HTTP log lines to logcat; kind tells which client the lines come from. */
class LoggerCallback(val kind: Int) : HttpLoggingInterceptor.Logger {
    override fun log(message: String) {
        Log.d("OkHttp", message)
    }
}
