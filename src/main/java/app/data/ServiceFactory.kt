/*
 * Acts as a zero-argument factory whose index picks what to create or return: a Room database,
 * fixed log strings, caches, DAOs, a repository, names read from preferences, Compose state
 * holders, shared instances, shared preferences, or, for any other index, an UnsplashApi proxy.
 * The index is fixed at construction, so one instance always yields the same kind of value. The
 * default branch assembles an HTTP client with logging and auth interceptors, checks the base URL
 * and the service interface, can hand each method to retrofit.e during construction, and wraps the
 * result in a dynamic proxy.
 */
package app.data

import androidx.compose.runtime.s0_2
import androidx.compose.ui.graphics.e0_2
import androidx.room.Room

import tech.solviria.clock.android.models.ClockTheme

import effects.EffectDefaults

import java.lang.reflect.Method
import java.lang.reflect.Modifier
import java.lang.reflect.Proxy
import java.util.ArrayDeque
import java.util.ArrayList
import java.util.Collections

import okhttp3.logging.HttpLoggingInterceptor.Level
import okhttp3.c
import okhttp3.f
import okhttp3.o_2
import okhttp3.u_2
import okhttp3.v_2

import retrofit2.h0
import retrofit2.n0_2

import app.api.AuthInterceptor
import app.api.Singletons
import app.api.UnsplashApi

import callbacks.LoggerCallback
import converter.JsonConverterFactory
import app.font.AppGlobals
import holder.IndexHolder
import network.LoggingInterceptor
import prefs.AppPreferences
import tech.solviria.clock.android.models.ClockStyle

import tech.solviria.clock.android.data.ClockRepository
import tech.solviria.clock.android.data.database.AppDatabase
import tech.solviria.clock.android.module.appwidget.store.WidgetConfigDatabase
import tech.solviria.clock.android.module.clock.neon.NeonMeta
import tech.solviria.clock.android.module.toolbox.ToolboxViewModel

class ServiceFactory(val index: Int) : () -> Any? {

    override fun invoke(): Any? = when(index) {
        // Builds a new Room database named md_clock_db on every call, so repeated invocations of
        // index 0 create separate instances rather than reusing one.
        0x00 -> Room.databaseBuilder(AppGlobals.appContext, AppDatabase::class.java, "md_clock_db").build() as AppDatabase
        0x01 -> "invalidateDraw called, due to effect needing invalidation"
        0x02 -> "-> HazeChild. start draw()"
        0x03 -> "-> HazeChild. end draw()"
        0x04 -> e0_2.f()
        0x05 -> kotlin.time.b_2.e.let { duration -> io.github.reactivecircus.cache4k.b_2(duration, duration, 10L, kotlin.time.g.a_2.a) }
        0x06 -> "start draw()"
        0x07 -> "end draw()"
        0x08 -> EffectDefaults.instance
        0x09 -> kotlin.time.b_2.e.let { duration -> io.github.reactivecircus.cache4k.b_2(duration, duration, 3L, kotlin.time.g.a_2.a) }
        0x0A -> Singletons.lazyValue.value as UnsplashApi
        // Takes the DAO from the lazily created shared AppDatabase, not from a database built by
        // index 0.
        0x0B -> (AppDatabase.lazyInstance.value as AppDatabase).airplaneImageDao()
        0x0C -> WidgetConfigDatabase.instance().getWidgetConfigDao()
        0x0D -> ClockRepository()
        // Returns the name of the ClockStyle matched from the stored preference string, not the
        // raw stored string; indexes 0x0F and 0x10 do the same for NeonMeta and ClockTheme.
        0x0E -> ClockStyle.fromName(AppPreferences.getString(AppPreferences.lockStylePref, true)).name
        0x0F -> NeonMeta.findByBizName(AppPreferences.getString(AppPreferences.neonPref, true)).bizName
        0x10 -> ClockTheme.findByName(AppPreferences.getString(AppPreferences.lockThemePref, true)).name
        0x11 -> IndexHolder(1)
        0x12 -> androidx.compose.runtime.c_2.L(null, s0_2.w)
        0x13 -> 2
        0x14 -> IndexHolder(2)
        0x15 -> androidx.compose.runtime.c_2.L(false, s0_2.w)
        0x16 -> androidx.compose.runtime.c_2.L(false, s0_2.w)
        0x17 -> ToolboxViewModel.instance
        0x18 -> ToolboxViewModel.instance
        0x19 -> AppGlobals.appContext.getSharedPreferences("app", 0)
        else -> {
            val logger = LoggerCallback(29)
            val logging = LoggingInterceptor(logger)
            // Level.NONE keeps the interceptor in the chain but turns its output off.
            logging.level = Level.NONE
            val auth = AuthInterceptor()
            val builder = u_2()
            // Logging is added before auth, so in OkHttp's application-interceptor order it sees
            // each request before AuthInterceptor handles it.
            builder.c.add(logging)
            builder.c.add(auth)
            val httpClient = v_2(builder)
            val converterFactories = ArrayList<Any?>()
            val callAdapterFactories = ArrayList<Any?>()
            val urlBuilder = o_2()
            // The photo.api.base_url system property overrides the default, which is host-only.
            urlBuilder.e(null, System.getProperty("photo.api.base_url", "https://api.unsplash.com"))
            val baseUrl = urlBuilder.a()
            val segments = baseUrl.f
            // A base URL without a trailing slash has a non-empty last path segment: the host-only
            // default parses to one empty segment and passes, while a path ending in /v1 ends in
            // v1 and throws.
            if ("" != segments[segments.size - 1]) {
                throw IllegalArgumentException("baseUrl must end in /: $baseUrl")
            }
            val gson = com.google.gson.e_2()
            converterFactories.add(JsonConverterFactory(gson))
            val callbackExecutor = h0.a
            val platform = h0.c
            val adapterFactories = ArrayList<Any?>(callAdapterFactories)
            // Platform default call adapters are appended after any custom ones, of which there
            // are none here, so custom adapters would be tried first.
            val defaultAdapters = platform.a(callbackExecutor)
            adapterFactories.addAll(defaultAdapters)
            val defaultConverters = platform.c()
            val size = defaultConverters.size
            // Sizes the list for the built-in converter, the custom converters and the platform
            // defaults; with one JSON factory and, say, two defaults it is 1 + 1 + 2 = 4.
            val capacity = converterFactories.size + 1 + size
            val allConverters = ArrayList<Any?>(capacity)
            // The built-in converter goes first, then the JSON factory, then the defaults, and
            // earlier factories get the first chance to handle a type.
            allConverters.add(retrofit2.b_2(0))
            allConverters.addAll(converterFactories)
            allConverters.addAll(defaultConverters)
            // Freezing both lists means the service built from them cannot have its factories
            // changed afterward.
            val converters = Collections.unmodifiableList(allConverters)
            val adapters = Collections.unmodifiableList(adapterFactories)
            defaultAdapters.size
            val retrofit = androidx.compose.foundation.pager.o_2(httpClient, baseUrl, converters, adapters)
            if (!UnsplashApi::class.java.isInterface) {
                throw IllegalArgumentException("API declarations must be interfaces.")
            }
            // Reject generic service interfaces, including inherited ones
            val deque = ArrayDeque<Class<*>>(1)
            deque.add(UnsplashApi::class.java)
            // Walks the interface and all its super-interfaces breadth-first; the message names
            // the root interface only when the offending type is inherited.
            while (!deque.isEmpty()) {
                val type = deque.removeFirst()
                if (type.typeParameters.size != 0) {
                    val message = StringBuilder("Type parameters are unsupported on ")
                    message.append(type.name)
                    if (type != UnsplashApi::class.java) {
                        message.append(" which is an interface of ")
                        message.append(UnsplashApi::class.java.name)
                    }
                    throw IllegalArgumentException(message.toString())
                }
                Collections.addAll(deque, *type.interfaces)
            }
            // When retrofit.c is set, each declared method that passes the platform filter and is
            // neither static nor synthetic is handed to retrofit.e now.
            if (retrofit.c) {
                val methodPlatform = h0.b
                for (method: Method in UnsplashApi::class.java.declaredMethods) {
                    if (!methodPlatform.f(method) && !Modifier.isStatic(method.modifiers) && !method.isSynthetic) {
                        retrofit.e(method)
                    }
                }
            }
            // Each interface call goes to the n0_2 handler built around retrofit; the cast holds
            // because the proxy implements only UnsplashApi.
            Proxy.newProxyInstance(UnsplashApi::class.java.classLoader, arrayOf<Class<*>>(UnsplashApi::class.java),
                n0_2(retrofit)) as UnsplashApi
        }
    }

}
