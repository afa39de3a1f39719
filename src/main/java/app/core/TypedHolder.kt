/*
 * Routes many unrelated callback, factory and encoder interfaces through one class: the integer
 * kind decides what the single target field holds, and each method casts target to the type its
 * kind needs. Secondary constructors fix the kind and build a matching target, such as an
 * executor, a concurrent map, a loader cache, an insets controller or shared preferences. The
 * primary constructor accepts any pairing. Callers must only invoke the methods that belong to the
 * kind they built, since any other call fails at its cast. Only construct, toString and
 * createSchemeLoader branch on kind themselves; every other method assumes its kind.
 */
package app.core

import android.content.ClipData
import android.content.ContentResolver
import android.content.Context
import android.content.SharedPreferences
import android.content.res.AssetManager
import android.net.Uri
import android.os.Build
import android.os.SystemClock
import android.util.Log
import android.view.ContentInfo
import android.view.View
import android.view.WindowInsetsController
import android.view.inputmethod.InputContentInfo

import androidx.activity.result.ActivityResult
import androidx.appcompat.widget.a0_2
import androidx.appcompat.widget.e2_2
import androidx.profileinstaller.ProfileInstallReceiver
import androidx.work.multiprocess.RemoteListenableWorker
import androidx.work.multiprocess.parcelable.ParcelableResult
import androidx.work.r_2

import com.android.billingclient.api.ProxyBillingActivity
import com.bumptech.glide.h_2
import com.bumptech.glide.load.data.a_2
import com.bumptech.glide.load.data.e_2
import com.bumptech.glide.load.data.k_2
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.gson.internal.ObjectConstructor

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.io.Serializable
import java.io.StringWriter
import java.lang.reflect.Constructor
import java.lang.reflect.InvocationTargetException
import java.security.NoSuchAlgorithmException
import java.util.Collections
import java.util.HashMap
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.SynchronousQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

import javax.crypto.NoSuchPaddingException

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.json.internal.j_2

import activityresult.ResultCallback
import arch.Function
import arraypool.ArrayPool
import bottomsheet.AiplaneMainActivity
import bottomsheet.EdgeToEdgeCallback
import cachesource.CacheProvider
import connection.ConnectionCallbacks
import contextcompat.ContextCompat
import crypto.EngineFactory
import crypto.EngineSupplier
import diagnostics.DiagnosticsCallback
import encoding.Encoder
import encoding.Options
import engineconfig.EngineConfig
import jsonencoding.EncoderConfig
import jsonencoding.EncoderContext
import legacyinsets.LegacyInsetsController
import menu.CascadingMenuInfo
import menu.CascadingMenuPopup
import menu.MenuBuilder
import menu.MenuItemImpl
import modelloader.AssetFetcherFactory
import modelloader.AssetModelLoader
import modelloader.CachingModelLoader
import modelloader.ConstraintSetBuilder
import modelloader.LoaderCache
import modelloader.ModelCache
import modelloader.ModelLoaderFactory
import modelloader.MultiModelLoaderFactory
import modelloader.UriFetcherFactory
import modelloader.UriModelLoader
import parcelutil.ParcelUtils
import reflection.ReflectionHelper
import supplier.Supplier
import tasks.TaggedCallable
import tasks.TaggedRunnable
import threading.WorkerThreadFactory
import viewcompat.ContentInfoSource
import viewcompat.OnApplyWindowInsetsListener
import viewcompat.WindowInsetsCompat
import viewcompat.WindowInsetsControllerImpl

/**
 * Holds a [target] whose meaning depends on [kind]; each implemented callback
 * expects the target type that belongs to its kind.
 */
public class TypedHolder(
    @JvmField val kind: Int,
    @JvmField var target: Any?,
) : co.touchlab.stately.isolate.f, ResultCallback, com.google.android.material.button.a_2, ObjectConstructor<Any?>,
    ConnectionCallbacks, Function,
    EngineSupplier,
    DiagnosticsCallback,
    OnApplyWindowInsetsListener,
    e2_2,
    ContentInfoSource,
    Supplier,
    ModelLoaderFactory,
    AssetFetcherFactory,
    Encoder, UriFetcherFactory {
    /**
     * For kind 7 the target is a Class, and instance creation is handed to another helper; any
     * exception it throws is wrapped in a RuntimeException that names the type. Every other kind
     * treats target as a no-argument Constructor.
     */
    override fun construct(): Any? = when (kind) {
        7 -> {
            val rawType = target as Class<*>
            try {
                com.google.gson.internal.r_2.a.a(rawType)
            } catch (e: Exception) {
                throw RuntimeException(
                    "Unable to create instance of $rawType. Registering an InstanceCreator " + "or a TypeAdapter for this type, or adding a no-args constructor may fix this problem.",
                    e,
                )
            }
        }

        else -> {
            val constructor = target as Constructor<*>
            try {
                // Each of the three reflective failures becomes a RuntimeException. For
                // InvocationTargetException the attached cause is the exception the constructor
                // itself threw, not the reflective wrapper.
                constructor.newInstance()
            } catch (e: InstantiationException) {
                throw RuntimeException("Failed to invoke constructor '${ReflectionHelper.constructorToString(constructor)}' with no args", e)
            } catch (e: InvocationTargetException) {
                throw RuntimeException("Failed to invoke constructor '${ReflectionHelper.constructorToString(constructor)}' with no args", e.cause)
            } catch (e: IllegalAccessException) {
                val recordHelper = ReflectionHelper.recordHelper
                throw RuntimeException(
                    "Unexpected IllegalAccessException occurred (Gson 2.10.1). " + "Certain ReflectionAccessFilter features require Java >= 9 to work correctly. If you are not using ReflectionAccessFilter, report this to the Gson maintainers.",
                    e,
                )
            }
        }
    }

    // Runs the block on the single-thread executor and unwraps its outcome.
    fun runIsolated(block: () -> Any?): Any? {
        val task = TaggedCallable(1, block)
        // get() blocks the caller until the task has run on the executor's thread. The when has no
        // else branch, so c_2 and g must cover every d_2. A c_2 yields its value, while a g
        // carries a throwable that is rethrown here on the calling thread.
        val result = (target as ExecutorService).submit(task).get() as co.touchlab.stately.isolate.d_2
        return when (result) {
            is co.touchlab.stately.isolate.c_2<*> -> result.a
            is co.touchlab.stately.isolate.g -> throw result.a
        }
    }

    /**
     * Removes only the callbacks and messages that were posted with this menu as their token,
     * which cancels whatever n scheduled for it.
     */
    override fun g(
        token: MenuBuilder,
        runnable: MenuItemImpl,
    ) {
        val handler = (target as CascadingMenuPopup).handler
        handler.removeCallbacksAndMessages(token)
    }

    /**
     * Kinds 1, 21, 26 and 27 get a ready-made target. Every other kind starts with a null target,
     * so its methods fail unless target, a public var, is assigned first.
     */
    public constructor(kind: Int) : this(
        kind,
        when (kind) {
            1 -> Executors.newSingleThreadExecutor()
            21 -> ConcurrentHashMap<Any, Any>(1)
            26 -> LoaderCache(7)
            27 -> ModelCache(500L)
            else -> null
        },
    )

    /**
     * Kind 19 picks its controller by API level: API 30 and above gets the implementation that
     * also records the view, and older levels get the legacy controller.
     */
    public constructor(view: View) : this(
        19,
        if (Build.VERSION.SDK_INT >= 30) {
            WindowInsetsControllerImpl(5, view).also { it.view = view }
        } else {
            LegacyInsetsController(5, view)
        },
    )

    /**
     * Kind 6 wraps the named shared preferences. The marker file lives in the no-backup directory,
     * which Android does not restore from backup. A missing marker alongside non-empty preferences
     * therefore means the preferences came back through a restore, so they are wiped.
     */
    public constructor(context: Context) : this(
        6,
        context.getSharedPreferences("com.google.android.gms.appid", 0),
    ) {
        val sharedPreferences = target as SharedPreferences
        val file = ContextCompat.getNoBackupFilesDir(context)
        val noBackupFile = File(file, "com.google.android.gms.appid-no-backup")
        if (!noBackupFile.exists()) {
            try {
                // createNewFile returns false if the file already exists, so clearing happens at
                // most once per marker file.
                if (noBackupFile.createNewFile()) {
                    val empty = synchronized(this) { sharedPreferences.all.isEmpty() }
                    if (!empty) {
                        Log.i("FirebaseMessaging", "App restored, clearing state")
                        // commit writes synchronously, and both the read and the clear lock on
                        // this holder.
                        synchronized(this) { sharedPreferences.edit().clear().commit() }
                    }
                }
            } catch (e: IOException) {
                if (Log.isLoggable("FirebaseMessaging", Log.DEBUG)) {
                    Log.d("FirebaseMessaging", "Error creating file in no backup dir: " + e.message)
                }
            }
        }
    }

    /**
     * Same kind 19 as the View constructor, but the platform controller is supplied directly and
     * no view is recorded.
     */
    public constructor(insetsController: WindowInsetsController) : this(
        19,
        WindowInsetsControllerImpl(5, null).also { it.insetsController = insetsController },
    )

    public constructor(match: MatchResult) : this(20, match)

    /**
     * The parameter is typed Any, so a value that is not an InputContentInfo fails here at
     * construction instead of later in requestPermission.
     */
    public constructor(inputContentInfo: Any) : this(24, inputContentInfo as InputContentInfo)

    /**
     * Creates a pool with no core threads, no practical thread limit and a 60-second idle timeout.
     * SynchronousQueue holds no tasks, so each task is handed straight to a thread, and a new
     * thread is created whenever none is free.
     */
    public constructor(threadFactory: WorkerThreadFactory) : this(
        17,
        ThreadPoolExecutor(0, Int.MAX_VALUE, 60L, TimeUnit.SECONDS, SynchronousQueue<Runnable>(), threadFactory),
    )

    public constructor(info: ContentInfo) : this(18, info)

    /**
     * Builds the load engine from two fields of the bindings object held as target.
     */
    override fun createLoadEngine(): Any {
        val bindings = target as a0_2
        return com.bumptech.glide.load.engine.b_2(bindings.c as CacheProvider, bindings.d as EngineConfig)
    }

    /**
     * Does not use target; every call returns a new fetcher over the given asset path.
     */
    override fun createAssetFetcher(
        assets: AssetManager,
        assetPath: String,
    ): e_2 = k_2(assets, assetPath, 0)

    override fun createUriFetcher(uri: Uri): e_2 = a_2(target as ContentResolver, uri, 1)

    override fun n(
        token: MenuBuilder,
        runnable: MenuItemImpl,
    ) {
        // First clears every pending callback, then finds this token's position among the popup's
        // open menus. If the menu is not listed, nothing is scheduled. Otherwise the entry after
        // it goes into the posted runnable: with three menus, a match at index 1 passes index 2,
        // and a match at index 2 passes null.
        val coordinatorLayout = target as CascadingMenuPopup
        val handler = coordinatorLayout.handler
        // A null token removes every callback and message on the handler, not just those tagged
        // with this menu.
        handler.removeCallbacksAndMessages(null)
        val list = coordinatorLayout.menuInfos
        var index = -1
        for (i in list.indices) {
            val info = list[i] as CascadingMenuInfo
            if (token === info.menu) {
                index = i
                break
            }
        }
        if (index == -1) return
        val behavior = if (index + 1 < list.size) list[index + 1] as CascadingMenuInfo else null
        val removeCallback = TaggedRunnable(this, behavior, runnable, token, 3)
        // postAtTime measures time on the uptimeMillis clock, so the runnable fires 200 ms from
        // now. It is tagged with the token so g can cancel it.
        val now = SystemClock.uptimeMillis() + 200L
        coordinatorLayout.handler.postAtTime(removeCallback, token, now)
    }

    /**
     * Decodes the byte array into a ParcelableResult before cleanup. Under the client's lock it
     * unbinds the service connection and nulls it, so a later cleanup finds null and skips
     * unbinding. It returns the wrapped result.
     */
    override fun apply(input: Any?): Any? {
        val resultParcelable = ParcelUtils.parcelableWrapper(input as ByteArray, ParcelableResult.CREATOR) as ParcelableResult
        r_2.d().a(RemoteListenableWorker.D, "Cleaning up")
        val client = (target as RemoteListenableWorker).w
        synchronized(client.lock) {
            val connection = client.connection
            if (connection != null) {
                client.context.unbindService(connection)
                client.connection = null
            }
        }
        return resultParcelable.c
    }

    /**
     * Delegates to the factory held as target, passing null to getInstance.
     */
    @Throws(NoSuchAlgorithmException::class, NoSuchPaddingException::class)
    override fun getAiplaneRotation(): Any? = (target as EngineFactory).getInstance(null)

    /**
     * Kind 3 copies the map into a new HashMap before wrapping it, so later changes to theme.a do
     * not show through, and callers cannot modify the result.
     */
    public constructor(theme: h_2) : this(
        3,
        Collections.unmodifiableMap(HashMap(theme.a)),
    )

    /**
     * Sends the response code derived from the result intent to the receiver, if one is set, along
     * with the intent's extras (null when there is no intent). It logs unless the result code is
     * -1 (RESULT_OK) and the response code is 0, and it finishes the activity in every case.
     */
    override fun onActivityResult(result: Any?) {
        val activityResult = result as ActivityResult
        val proxyBillingActivity = target as ProxyBillingActivity
        val intent = activityResult.d
        val responseCode = com.google.android.gms.internal.play_billing.f.b("ProxyBillingActivity", intent).a
        val receiver = proxyBillingActivity.T
        if (receiver != null) {
            receiver.send(responseCode, intent?.extras)
        }
        val resultCode = activityResult.c
        if (resultCode != -1 || responseCode != 0) {
            com.google.android.gms.internal.play_billing.f.f(
                "ProxyBillingActivity",
                "Alternative billing only dialog finished with resultCode $resultCode and billing's responseCode: $responseCode",
            )
        }
        proxyBillingActivity.finish()
    }

    /**
     * This and the other ContentInfo accessors below read from the kind 18 target.
     */
    override fun getFlags(): Int = (target as ContentInfo).flags

    override fun onConnectionSuspended(cause: Int) {
        (target as com.google.android.gms.common.api.d_2).b(cause)
    }

    override fun onConnected() {
        (target as com.google.android.gms.common.api.d_2).onConnected()
    }

    /**
     * Only kind 18 has a custom form, which wraps the ContentInfo's own string. Every other kind
     * uses the default object string.
     */
    override fun toString(): String = when (kind) {
        18 -> "ContentInfoCompat{${target as ContentInfo}}"
        else -> super.toString()
    }

    /**
     * Maps the code to a label, and codes 9, 0 and any unlisted code get an empty label. Codes 6,
     * 7 and 8 are logged as errors with resultInfo as the throwable, so they expect a Throwable or
     * null there. Whatever the code, it is then set as the receiver's result code.
     */
    override fun onResultReceived(resultCode: Int, resultInfo: Serializable?) {
        val type =
            when (resultCode) {
                1 -> "RESULT_INSTALL_SUCCESS"
                2 -> "RESULT_ALREADY_INSTALLED"
                3 -> "RESULT_UNSUPPORTED_ART_VERSION"
                4 -> "RESULT_NOT_WRITABLE"
                5 -> "RESULT_DESIRED_FORMAT_UNSUPPORTED"
                6 -> "RESULT_BASELINE_PROFILE_NOT_FOUND"
                7 -> "RESULT_IO_EXCEPTION"
                8 -> "RESULT_PARSE_EXCEPTION"
                10 -> "RESULT_INSTALL_SKIP_FILE_SUCCESS"
                11 -> "RESULT_DELETE_SKIP_FILE_SUCCESS"
                else -> ""
            }
        if (resultCode == 6 ||
            resultCode == 7 ||
            resultCode == 8
        ) {
            Log.e("ProfileInstaller", type, resultInfo as Throwable?)
        } else {
            Log.d("ProfileInstaller", type)
        }
        (target as ProfileInstallReceiver).setResultCode(resultCode)
    }

    override fun onDiagnosticReceived() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
    }

    override fun getClip(): ClipData = (target as ContentInfo).clip

    override fun getContentInfo(): ContentInfo = target as ContentInfo

    override fun getSource(): Int = (target as ContentInfo).source

    fun requestPermission() {
        (target as InputContentInfo).requestPermission()
    }

    /**
     * Runs on each insets dispatch. It removes the previous edge-to-edge callback from the bottom
     * sheet's callback list before building a new one from the current insets, so stale callbacks
     * do not pile up. The contains check keeps the list free of duplicates. The insets are
     * returned unchanged.
     */
    override fun applyWindowInsets(
        view: View,
        insets: WindowInsetsCompat,
    ): WindowInsetsCompat {
        val activity = target as AiplaneMainActivity
        var autoEdgeHelper = activity.edgeToEdgeCallback
        if (autoEdgeHelper != null) {
            activity.behavior.W.remove(autoEdgeHelper)
        }
        autoEdgeHelper = EdgeToEdgeCallback(activity.contentView, insets)
        activity.edgeToEdgeCallback = autoEdgeHelper
        autoEdgeHelper.setWindow(activity.window)
        val behavior: BottomSheetBehavior<*> = activity.behavior
        val callback = activity.edgeToEdgeCallback
        val list = behavior.W
        if (!list.contains(callback)) {
            list.add(callback)
        }
        return insets
    }

    /**
     * Lookup has two levels: descriptor to an inner map, then the fixed key j_2.a within it. The
     * result is null when either level is missing.
     */
    fun getCached(descriptor: SerialDescriptor): Any? {
        val key = j_2.a
        val descriptorCache =
            (target as ConcurrentHashMap<Any, Any>)[descriptor] as Map<Any, Any>?
        return descriptorCache?.get(key)
    }

    /**
     * A cached non-null value is returned without calling defaultValue. Otherwise it computes the
     * value, creates the descriptor's inner map on demand, and stores the value under the same key
     * that getCached reads.
     */
    fun getOrPut(
        descriptor: SerialDescriptor,
        defaultValue: () -> Any,
    ): Any {
        val key = j_2.a
        val cached = getCached(descriptor)
        if (cached != null) {
            val expected = cached
            return expected
        }

        val value = defaultValue()
        val cache = target as ConcurrentHashMap<Any, Any>
        var descriptorCache = cache[descriptor]
        if (descriptorCache == null) {
            descriptorCache = ConcurrentHashMap<Any, Any>(1)
            cache[descriptor] = descriptorCache
        }
        (descriptorCache as MutableMap<Any, Any>)[key] = value
        return value
    }

    /**
     * Encodes value as JSON through a context built from the encoder config held as target. An
     * IOException is swallowed, so whatever text was written before the failure is returned,
     * possibly an empty string.
     */
    fun serializeToString(value: Any?): String {
        val stringWriter = StringWriter()
        try {
            val config = target as EncoderConfig
            val jsonWriter =
                EncoderContext(
                    stringWriter,
                    config.objectEncoders,
                    config.valueEncoders,
                    config.fallbackEncoder,
                    config.ignoreNullValues,
                )
            jsonWriter.add(value)
            jsonWriter.close()
            jsonWriter.writer.flush()
        } catch (e: IOException) {
            // ignored
        }
        return stringWriter.toString()
    }

    /**
     * Kind 26 returns a caching loader that shares this holder's LoaderCache, and kind 25 returns
     * an asset loader over the target AssetManager. Every other kind gets a Uri loader that uses
     * this holder as its fetcher factory.
     */
    override fun createSchemeLoader(entry: MultiModelLoaderFactory): ConstraintSetBuilder {
        when (kind) {
            26 -> {
                val scratch = target as LoaderCache
                return CachingModelLoader(1, scratch)
            }

            25 -> return AssetModelLoader(target as AssetManager, 0, this)
        }
        return UriModelLoader(this)
    }

    /**
     * Borrows a 64 KiB buffer from the pool and copies until read returns -1; each read fills at
     * most 65536 bytes and may return fewer. Success is reported only when the whole copy and the
     * close finish without an IOException. The input stream is left open for the caller.
     */
    override fun writeStreamToFile(
        data: Any?,
        file: File,
        options: Options,
    ): Boolean {
        val inputStream = data as InputStream
        val arrayPool = target as ArrayPool
        val buffer = arrayPool.get(65536, ByteArray::class.java) as ByteArray
        var success = false
        var outputStream: OutputStream? = null
        try {
            outputStream = FileOutputStream(file)
            while (true) {
                val read = inputStream.read(buffer)
                if (read == -1) break
                outputStream.write(buffer, 0, read)
            }
            outputStream.close()
            success = true
        } catch (e: IOException) {
            if (Log.isLoggable("StreamEncoder", Log.DEBUG)) {
                Log.d("StreamEncoder", "Failed to encode data onto the OutputStream", e)
            }
        } finally {
            // The stream is closed again here; errors from that close are ignored.
            if (outputStream != null) {
                try {
                    outputStream.close()
                } catch (ignored: IOException) {
                }
            }
            // The buffer goes back to the pool whether or not the copy succeeded.
            arrayPool.put(buffer)
        }
        return success
    }
}
