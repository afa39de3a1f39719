/*
 * Wraps a Retrofit built from a call factory, a base URL and the finished converter and adapter
 * lists.
 */
package androidx.compose.foundation.pager

import java.lang.reflect.Method
import okhttp3.Call
import okhttp3.HttpUrl
import retrofit2.Retrofit
import retrofit2.h0

/**
 * Retrofit under its shrunk name, made from the client, the base url and the finished converter
 * and call adapter lists: c is the eager-validation flag, e(method) parses one service method.
 */
class o_2(callFactory: Call.Factory, baseUrl: HttpUrl, converters: List<Any?>, adapters: List<Any?>) {
    /**
     * Built once at construction; every e call uses this same instance.
     */
    val retrofit: Retrofit = h0.newRetrofit(callFactory, baseUrl, converters, adapters)

    /**
     * Always false.
     */
    val c: Boolean = false

    fun e(method: Method) {
        h0.loadServiceMethod(retrofit, method)
    }
}
