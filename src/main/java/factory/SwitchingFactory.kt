/*
 * Bundles many unrelated interface implementations into one class, where the constructor's kind
 * picks the behaviour of get, logFetchError and construct, and every other method ignores it. Most
 * methods hand their inputs straight to a platform or library call: opening a SQLite helper,
 * pointing a media retriever at an asset, creating a SHA-512 digest or looking up module versions.
 * The stack-trace filter is the one real algorithm: it collapses runs of repeated frame blocks so
 * that a long recursion trace keeps at most ten copies of each block. The only shared state is the
 * companion's mutable INSTANCE field.
 */
package factory

import a7.FadeEvaluator
import a8.ClockClickHandler
import a8.ClockTimeListener
import b2.DataSourceInitializer
import app.stacktrace.StackTraceTransformer
import d5.TimeProvider
import d6.ErrorLogger
import d6.FetchTask
import f7.SecurityInstanceFactory
import g9.ConfigSource
import app.database.DatabaseConfig
import app.database.DatabaseOpenHelper
import app.database.OpenHelperFactory
import app.clock.screensaver.ScreensaverView
import o5.Resolver
import t3.TextItemBinding
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper
import com.google.gson.internal.ObjectConstructor

import android.content.Context
import android.content.res.AssetFileDescriptor
import android.media.MediaMetadataRetriever
import android.util.Log

import java.security.KeyFactory
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.security.Provider
import java.security.Signature
import java.util.ArrayDeque
import java.util.HashMap
import java.util.TreeMap
import java.util.concurrent.Executors

import org.json.JSONObject

class SwitchingFactory(val kind: Int) : FadeEvaluator, ClockClickHandler, DataSourceInitializer,
    OpenHelperFactory, StackTraceTransformer, ObjectConstructor<Any>, SecurityInstanceFactory,
    ConfigSource, Resolver, ErrorLogger, TextItemBinding {

    companion object {
        @JvmStatic
        fun createConfig(configID: TimeProvider): ClockTimeListener {
            val colorStrategy = a8.SessionSettings(8)
            val list = a8.FeatureFlags(true, false, false)

            // The first argument is the current time plus 3,600,000 ms, that is one hour ahead,
            // and the other numbers are passed as given, so every call yields the same settings
            // apart from that timestamp.
            return ClockTimeListener(
                System.currentTimeMillis() + 3_600_000,
                colorStrategy,
                list,
                10.0,
                1.2,
                60
            )
        }

        /**
         * Generate a new random non-matching value.
         */
        @JvmStatic
        fun pickRandomNonMatching(previous: Int?): Int {
            var candidate: Int = ScreensaverView.palette.random()

            // If we previously chose a value, recursively re-randomize if we hit a collision/match.
            return if (previous != null && candidate == previous) {
                pickRandomNonMatching(previous)
            } else {
                candidate
            }
        }

        @JvmField
        var INSTANCE: SwitchingFactory? = null
    }

    override fun getIdentifier(context: Context, string: String): Int { return o5.ModuleVersions.getLocalVersion(context, string) }

    override fun resolveIdentifier(context: Context, name: String, compareToDefault: Boolean) : Int { return o5.ModuleVersions.getRemoteVersion(context, name, compareToDefault) }

    override fun setDataSourceFrom(mediaMetadataRetriever: MediaMetadataRetriever, profile: Any?) {
        // The cast throws if profile is null or not an AssetFileDescriptor; the offset and length
        // limit the retriever to the asset's slice of the underlying file.
        val profileCast : AssetFileDescriptor = profile as AssetFileDescriptor
        mediaMetadataRetriever.setDataSource(profileCast.fileDescriptor,
            profileCast.startOffset,
            profileCast.length)
    }

    override fun createOpenHelper(database: DatabaseConfig): DatabaseOpenHelper {
        val name = database.name
        val callback = database.callback
        val context = database.context
        val useNoBackupDirectory = database.useNoBackupDirectory
        val allowDataLossOnRecovery = database.allowDataLossOnRecovery
        // Copies each DatabaseConfig field into the framework helper's constructor, so the helper
        // honours the no-backup-directory and data-loss-on-recovery flags exactly as configured.
        return FrameworkSQLiteOpenHelper(context, name, callback, useNoBackupDirectory, allowDataLossOnRecovery)
    }

    override fun get(): Any {
        // Only kind 18 yields an executor wrapper; any other kind falls through and returns the
        // string constant.
        when(kind){
            18 -> {
                return c3.WrappedExecutor(2, Executors.newSingleThreadExecutor())
            }
        }

        return "com.google.android.datatransport.events"
    }

    @Throws(NoSuchAlgorithmException::class)
    override fun createSha512Instance(provider: Provider?): Any? {
        // Kind 13 and every other kind yield a SHA-512 MessageDigest. A null provider falls back
        // to the default provider lookup.
        when(kind){
            13 -> {
                return if (provider != null) {
                    MessageDigest.getInstance("SHA-512", provider)
                } else {
                    MessageDigest.getInstance("SHA-512")
                }
            }
            else->{
                return if (provider != null) {
                    MessageDigest.getInstance("SHA-512", provider)
                } else {
                    MessageDigest.getInstance("SHA-512")
                }
            }
        }
    }

    override fun logFetchError(task: FetchTask): Any? {
        when(kind){
            22 -> {
                // Only kind 22 logs, and only when the task failed; every path returns null.
                if (!task.isSuccessful()) {
                    Log.e(
                        "FirebaseCrashlytics",
                        "Error fetching settings.",
                        task.getException()
                    )
                }
                return null
            }
        }

        return null;
    }

    override fun computeColorRange(hue: Float, start: Float, cycleLength: Float): a7.FadeResult? {
        // The two lerp calls swap the 255 and 0 endpoints, so one alpha is computed from 255
        // towards 0 and the other from 0 towards 255 for the same start, cycleLength and hue.
        val startAlpha: Int = a7.TransitionMath.lerp(
            255,
            0,
            start, cycleLength, hue
        )
        val endAlpha: Int = a7.TransitionMath.lerp(
            0,
            255,
            start, cycleLength, hue
        )
        return a7.FadeResult(
            startAlpha,
            endAlpha,
            false
        )
    }


    /**
     * Walks the trace once and collapses repeated blocks. When a frame was last seen at firstIndex
     * and the next i - firstIndex frames equal the frames from firstIndex, the whole block is
     * copied or skipped and i jumps past it. repeatCount counts copies from 1 to 9, so ten
     * occurrences survive. Example: the pair A,B repeated 12 times (24 frames) yields 20 frames.
     */
    override fun filter(stackTrace: Array<StackTraceElement>): Array<StackTraceElement> {

        // Last index at which each element was seen
        val seen = HashMap<StackTraceElement, Int>()

        // Output buffer; only the first outIndex slots are filled
        val out = stackTrace.copyOf()

        var outIndex = 0
        // Occurrences of the current repeated block written so far
        var repeatCount = 1

        var i = 0
        while (i < stackTrace.size) {

            val element = stackTrace[i]
            val firstIndex = seen[element]
            var last = i

            // A block repeats when the frames since the previous occurrence recur from here on
            if (firstIndex != null &&
                i + (i - firstIndex) <= stackTrace.size &&
                elementEquals(stackTrace, firstIndex, i - firstIndex, i)) {
                val blockLength = i - firstIndex
                // At most ten occurrences of a repeated block are kept
                if (repeatCount < 10) {
                    System.arraycopy(stackTrace, i, out, outIndex, blockLength)
                    outIndex += blockLength
                    repeatCount++
                }
                last = i + blockLength - 1
            } else {
                out[outIndex++] = element
                repeatCount = 1
            }

            // Only the first frame of a matched block is recorded, which is enough, since the next
            // match is found by that frame again.
            seen[element] = i

            i = last + 1
        }

        // When nothing was dropped, the original array itself is returned rather than a copy.
        return if (outIndex < stackTrace.size) {
            out.copyOfRange(0, outIndex)
        } else {
            stackTrace
        }
    }

    private fun elementEquals(a: Array<StackTraceElement>, aStart: Int, length: Int, bStart: Int): Boolean {

        for (i in 0 until length) {
            // Relies on StackTraceElement.equals, so frames match by class, method, file and line.
            if (a[aStart + i] != a[bStart + i]) return false
        }
        return true
    }

    override fun createConfigFromJson(id: TimeProvider, json: JSONObject): ClockTimeListener {
        // The JSON content plays no part; the result equals that of createConfig for the same id.
        return createConfig(id)
    }

    override fun construct(): Any {
        // Kind 10 yields an empty ArrayDeque; any other kind yields an empty TreeMap.
        return when(kind){
            10 -> ArrayDeque<Any>()
            else -> TreeMap<Any,Any>()
        }
    }

}
