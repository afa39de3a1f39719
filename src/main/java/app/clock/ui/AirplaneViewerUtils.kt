/*
 * Collects top-level Android helpers. They cover window and system-bar setup, Parcel round trips,
 * checking an owned-items Bundle, date-range labels, socket and buffer wrappers, reading a
 * metadata table from a mapped buffer, and host canonicalization. The host path is the most
 * connected: canonicalizeHost sends any text with a colon through parseIpv6Address, which fills a
 * 16-byte array, then through inet6AddressToAscii to rebuild the text with the longest zero run
 * collapsed. Other hosts go through IDN and a character filter. The date helpers are layered too:
 * formatDateRange and formatDate choose between formatMonthDay and formatDateWithYear by comparing
 * get(1) values.
 */
package app.clock.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.KeyEvent
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.compose.ui.modifier.h_2
import androidx.compose.ui.node.l1_2
import buffer.Buffer
import app.buffer.RawSource
import buffer.RealBufferedSource
import buffer.SocketSink
import buffer.SocketSource
import buffer.SocketTimeout
import com.android.billingclient.api.h0
import com.google.android.gms.internal.play_billing.f
import com.google.android.material.datepicker.g0_2
import encoding.Hex
import java.io.IOException
import java.lang.reflect.Method
import java.net.IDN
import java.net.InetAddress
import java.net.Socket
import java.nio.ByteOrder
import java.nio.MappedByteBuffer
import java.util.Arrays
import java.util.Date
import java.util.Locale
import kotlin.math.max
import kotlin.math.pow
import kotlin.reflect.KClass
import metadata.MetadataList
import util.ValuePair

var enabled = false
var cachedMethod: Method? = null

abstract class LocalLookup {
    abstract fun filterList(name: String, items: List<*>): List<*>

    abstract fun containsKey(key: h_2): Boolean

    abstract fun getValue(key: h_2): Any?
}

/**
 * Rounds half up to one decimal place. decimals is max(1, 0), so factor is 10. Example: 2.46
 * scales to 24.6, truncates to 24, and the remainder 0.6 reaches 0.5, giving 25 / 10 = 2.5,
 * returned as "2.5". toInt truncates toward zero, so -2.46 gives -24 with a remainder of -0.6, and
 * the result is -2.4. NaN and infinities return early because toInt would turn them into 0 or an
 * Int limit.
 */
fun formatRounded(value: Float): String {
    if (value.isNaN()) return "NaN"
    if (value.isInfinite()) return if (value < 0) "-Infinity" else "Infinity"
    val decimals = max(1, 0)
    val factor = 10.0.pow(decimals.toDouble()).toFloat()
    val scaled = value * factor
    val truncated = scaled.toInt()
    val rounded = (if (scaled - truncated >= 0.5f) truncated + 1 else truncated) / factor
    return if (decimals > 0) rounded.toString() else rounded.toInt().toString()
}

/**
 * Lets the window extend into display cutouts along the short edges, then makes the system bars
 * transparent. The layout params are read, changed and assigned back so that the window applies
 * the new cutout mode.
 */
fun Activity.enableImmersiveCutout() {
    window.attributes = window.attributes.apply {
        layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
    }
    window.setTransparentSystemBars()
}

fun Window.setTransparentSystemBars() {
    // The translucent flags must be cleared and FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS added before
    // statusBarColor and navigationBarColor take effect. The LAYOUT_* visibility flags let content
    // draw under both bars while the bars stay visible.
    clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS or WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION)
    decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
            or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
    addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
    statusBarColor = Color.TRANSPARENT
    navigationBarColor = Color.TRANSPARENT
}

/**
 * Rebuilds an object from bytes made by marshallParcelable. The data position is reset to 0 after
 * unmarshall, otherwise the creator would read from the end of the data. The parcel is recycled in
 * finally even if the creator throws, so the returned object must not keep a reference to the
 * parcel.
 */
fun unmarshallParcelable(data: ByteArray, creator: Parcelable.Creator<*>): Any? {
    val parcel = Parcel.obtain()
    try {
        parcel.unmarshall(data, 0, data.size)
        parcel.setDataPosition(0)
        return creator.createFromParcel(parcel)
    } finally {
        parcel.recycle()
    }
}

/**
 * Checks the Bundle in a fixed order and stops at the first failure: null bundle, nonzero response
 * code, any of the three list keys absent, then each list being null. Each failure gets its own
 * first number (54, 23, 55, 56, 57, 58) and a log line naming method. Only when every check passes
 * does it return 1 with h0.i. The three lists are read only to test them for null, and their
 * contents are not returned.
 */
fun parseOwnedItems(bundle: Bundle?, method: String): androidx.appcompat.app.g {
    if (bundle == null) {
        f.f("BillingClient", "$method got null owned items list")
        return androidx.appcompat.app.g(54, 2, h0.h)
    }
    val code = f.a(bundle, "BillingClient")
    val debug = f.c(bundle, "BillingClient")
    // The result built from the response code and debug text is used only in the nonzero-code
    // branch.
    val result = com.android.billingclient.api.l_2.a().apply {
        a = code
        b = debug
    }.a()
    if (code != 0) {
        f.f("BillingClient", "$method failed. Response code: $code")
        return androidx.appcompat.app.g(23, 2, result)
    }
    if (!bundle.containsKey("INAPP_PURCHASE_ITEM_LIST") ||
        !bundle.containsKey("INAPP_PURCHASE_DATA_LIST") ||
        !bundle.containsKey("INAPP_DATA_SIGNATURE_LIST")
    ) {
        f.f("BillingClient", "Bundle returned from $method doesn't contain required fields.")
        return androidx.appcompat.app.g(55, 2, h0.h)
    }
    val skuList = bundle.getStringArrayList("INAPP_PURCHASE_ITEM_LIST")
    val purchaseList = bundle.getStringArrayList("INAPP_PURCHASE_DATA_LIST")
    val signatureList = bundle.getStringArrayList("INAPP_DATA_SIGNATURE_LIST")
    if (skuList == null) {
        f.f("BillingClient", "Bundle returned from $method contains null SKUs list.")
        return androidx.appcompat.app.g(56, 2, h0.h)
    }
    if (purchaseList == null) {
        f.f("BillingClient", "Bundle returned from $method contains null purchases list.")
        return androidx.appcompat.app.g(57, 2, h0.h)
    }
    if (signatureList == null) {
        f.f("BillingClient", "Bundle returned from $method contains null signatures list.")
        return androidx.appcompat.app.g(58, 2, h0.h)
    }
    return androidx.appcompat.app.g(1, 2, h0.i)
}

/**
 * Writes the parcelable with flags 0 and returns the bytes from marshall. The parcel is recycled
 * in finally after marshall has returned.
 */
fun marshallParcelable(parcelable: Parcelable): ByteArray {
    val parcel = Parcel.obtain()
    try {
        parcelable.writeToParcel(parcel, 0)
        return parcel.marshall()
    } finally {
        parcel.recycle()
    }
}

fun RawSource.wrapBuffer(): RealBufferedSource {
    return RealBufferedSource(this)
}

/**
 * Parses the IPv6 text between pos and limit into 16 bytes, or returns null for any malformed
 * form. b is the next byte to write, compress is the byte index just after a "::", and groupOffset
 * is where the latest hex group began, so a dotted IPv4 tail can re-read it. Example "1::2": group
 * 1 fills bytes 0-1 and b becomes 2, "::" moves b to 4 and sets compress to 4, and group 2 fills
 * bytes 4-5 so b becomes 6.
 */
fun parseIpv6Address(input: String, pos: Int, limit: Int): InetAddress? {
    val address = ByteArray(16)
    var b = 0
    var compress = -1
    var groupOffset = -1
    var i = pos

    loop@ while (i < limit) {
        // A ninth group would overflow the array.
        if (b == address.size) return null

        if (i + 2 <= limit && input.startsWith("::", i)) {
            // Only one "::" is allowed.
            if (compress != -1) return null
            i += 2
            // The two skipped bytes stay zero from allocation and stand for at least one zero
            // group.
            b += 2
            compress = b
            if (i == limit) break@loop
        } else if (b != 0) {
            if (input.startsWith(":", i)) {
                i++
            } else if (input.startsWith(".", i)) {
                // A trailing dotted IPv4 part fills the last four bytes.
                var j = b - 2
                // The digits just read as a hex group were really the first decimal part, so j
                // steps back over those two bytes and parsing restarts at groupOffset.
                var groupPos = groupOffset
                val groupJ = j

                while (groupPos < limit) {
                    if (j == 16) return null
                    // Every part after the first must be preceded by a dot.
                    if (j != groupJ) {
                        if (input[groupPos] != '.') return null
                        groupPos++
                    }

                    var component = 0
                    var k = groupPos
                    while (k < limit) {
                        val c = input[k]
                        if (c < '0' || c > '9') break
                        // Rejects leading zeros: a further digit after a part that is still 0
                        // means the part began with '0'.
                        if (component == 0 && groupPos != k) return null
                        component = component * 10 + (c - '0')
                        if (component > 255) return null
                        k++
                    }
                    if (k - groupPos == 0) return null
                    address[j] = component.toByte()
                    j++
                    groupPos = k
                }

                if (j != b + 2) return null
                b += 2
                break@loop
            } else {
                return null
            }
        }
        groupOffset = i

        var value = 0
        var k = i
        while (k < limit) {
            val hexDigit = Hex.parseHexDigit(input[k])
            if (hexDigit == -1) break
            value = value shl 4 or hexDigit
            k++
        }
        // A hex group must have one to four digits to fit in 16 bits.
        val groupLen = k - groupOffset
        if (groupLen == 0 || groupLen > 4) return null

        address[b++] = (value ushr 8).toByte()
        address[b++] = (value and 0xff).toByte()
        i = k
    }

    // Fewer than 16 bytes is accepted only with "::". The bytes written after compress move to the
    // end and the gap is zeroed. For "1::2", bytes 4-5 move to 14-15 and bytes 4 to 13 are zeroed.
    if (b != address.size) {
        if (compress == -1) return null
        val groupLen = b - compress
        System.arraycopy(address, compress, address, address.size - groupLen, groupLen)
        Arrays.fill(address, compress, address.size - b + compress, 0.toByte())
    }

    // With a 16-byte array getByAddress does no lookup. For an IPv4-mapped address Java returns an
    // Inet4Address, which canonicalizeHost handles through its 4-byte branch.
    return InetAddress.getByAddress(address)
}

fun Int.isEqual(other: Int): Boolean {
    return this == other
}

/**
 * Builds start and end labels for a date range. A missing end stays null and the other end goes
 * through formatDate alone. With both ends present, get(1) decides the year: if both values and
 * today all match, neither label shows it. If only start and end match, only the end label shows
 * it, and if they differ, both labels show it.
 */
fun formatDateRange(startUtcMillis: Long?, endUtcMillis: Long?): ValuePair<String?, String?> {
    if (startUtcMillis == null && endUtcMillis == null) {
        return ValuePair(null, null)
    }
    if (startUtcMillis == null) {
        // The !! cannot fail, since the both-null case already returned.
        return ValuePair(null, endUtcMillis!!.formatDate())
    }
    if (endUtcMillis == null) {
        return ValuePair(startUtcMillis.formatDate(), null)
    }

    val today = g0_2.f()
    val startCal = g0_2.g(null)
    startCal.setTimeInMillis(startUtcMillis)
    val endCal = g0_2.g(null)
    endCal.setTimeInMillis(endUtcMillis)

    return if (startCal.get(1) == endCal.get(1)) {
        if (startCal.get(1) == today.get(1)) {
            ValuePair(
                startUtcMillis.formatMonthDay(Locale.getDefault()),
                endUtcMillis.formatMonthDay(Locale.getDefault())
            )
        } else {
            ValuePair(
                startUtcMillis.formatMonthDay(Locale.getDefault()),
                endUtcMillis.formatDateWithYear(Locale.getDefault())
            )
        }
    } else {
        ValuePair(
            startUtcMillis.formatDateWithYear(Locale.getDefault()),
            endUtcMillis.formatDateWithYear(Locale.getDefault())
        )
    }
}

inline fun <T : Any> KClass<T>.getJavaClass(): Class<T> = java

/**
 * Maps a primitive Java class to its boxed wrapper by class name, for example int to
 * java.lang.Integer. Reference classes are returned unchanged.
 */
val <T : Any> KClass<T>.javaObjectType: Class<*>
    get() {
        val clazz = this.java
        if (!clazz.isPrimitive) return clazz
        return when (clazz.name) {
            "double" -> java.lang.Double::class.java
            "int" -> java.lang.Integer::class.java
            "byte" -> java.lang.Byte::class.java
            "char" -> java.lang.Character::class.java
            "long" -> java.lang.Long::class.java
            "void" -> java.lang.Void::class.java
            "boolean" -> java.lang.Boolean::class.java
            "float" -> java.lang.Float::class.java
            "short" -> java.lang.Short::class.java
            else -> clazz
        }
    }

/**
 * The "MMMd" skeleton has no year field; formatDateWithYear differs only by the leading "y".
 */
fun Long.formatMonthDay(locale: Locale): String {
    val dateFormat = g0_2.b("MMMd", locale)
    return dateFormat.format(Date(this))
}

/**
 * Falls back to the given context when applicationContext is null. Mode 0 opens the file private
 * to the app.
 */
fun messagingPreferences(context: Context): SharedPreferences {
    val applicationContext = context.applicationContext
    return (applicationContext ?: context).getSharedPreferences("com.google.firebase.messaging", 0)
}

// Maps ACTION_DOWN to 2, ACTION_UP to 1 and anything else to 0.
fun keyEventType(event: KeyEvent): Int {
    return when (event.action) {
        0 -> 2
        1 -> 1
        else -> 0
    }
}

fun Long.formatDateWithYear(locale: Locale): String {
    val dateFormat = g0_2.b("yMMMd", locale)
    return dateFormat.format(Date(this))
}

/**
 * Uses formatMonthDay when get(1) of this value matches today's, otherwise it includes the year.
 * formatDateRange relies on this for single-ended ranges.
 */
fun Long.formatDate(): String {
    val today = g0_2.f()
    val date = g0_2.g(null).apply { setTimeInMillis(this@formatDate) }
    return if (today.get(1) == date.get(1)) {
        formatMonthDay(Locale.getDefault())
    } else {
        formatDateWithYear(Locale.getDefault())
    }
}

/**
 * Assigns the whole visibility value, so flags set earlier, such as the light status bar from
 * setLightStatusBar, are cleared. Call setLightStatusBar afterwards to keep that flag.
 */
fun Window.setImmersiveSystemUi() {
    decorView.systemUiVisibility = (
    View.SYSTEM_UI_FLAG_LOW_PROFILE
            or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
            or View.SYSTEM_UI_FLAG_FULLSCREEN
            or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
            or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
    )
}

fun l1_2.clearImage() {
    com.bumptech.glide.c_2.V(this).B()
}

/**
 * True only when the error has a cause and its own message contains "getsockname failed"; the
 * cause's content is not checked.
 */
fun AssertionError.isGetsockNameFailure(): Boolean {
    val cause = cause
    if (cause == null) return false
    val message = message
    return message != null && message.contains("getsockname failed")
}

/**
 * Orientation 1 is Configuration.ORIENTATION_PORTRAIT. A null context counts as not portrait.
 */
fun isPortrait(context: Context?): Boolean {
    return context != null && context.resources.configuration.orientation == 1
}

/**
 * Any exception from parsing or from startActivity, such as ActivityNotFoundException when no app
 * handles the URL, is printed and dropped, so the caller gets no sign of failure.
 */
fun Context.openUrl(url: String) {
    try {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        startActivity(intent)
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

/**
 * Reads from a duplicate so the caller's buffer position is left alone. The layout read is a
 * skipped 4-byte field, then an unsigned 16-bit record count (over 100 is rejected), then 6 more
 * bytes. Then come 16-byte records of tag, 4 skipped bytes, unsigned offset and 4 skipped bytes.
 * The first record whose tag matches gives the offset of a second table.
 */
@Throws(IOException::class)
fun readMetadata(buffer: MappedByteBuffer): MetadataList {
    val readBuffer = buffer.duplicate().apply {
        order(ByteOrder.BIG_ENDIAN)
        position(position() + 4)
    }

    val flagCount = readBuffer.getShort().toInt() and 0xffff
    if (flagCount > 100) {
        throw IOException("Cannot read metadata.")
    }
    readBuffer.position(readBuffer.position() + 6)

    var targetOffset = -1L
    for (index in 0 until flagCount) {
        val tag = readBuffer.getInt() // tag: 4 bytes
        readBuffer.position(readBuffer.position() + 4)
        val offset = readBuffer.getInt().toLong() and 0xffffffffL // offset: 4 bytes
        readBuffer.position(readBuffer.position() + 4)

        if (1835365473 == tag) { // 'meta'
            targetOffset = offset
            break
        }
    }

    if (targetOffset != -1L) {
        val currentPos = readBuffer.position()
        // Adding targetOffset - currentPos to currentPos lands on targetOffset itself, measured
        // from the buffer start.
        readBuffer.position(currentPos + (targetOffset - currentPos).toInt())
        // Skips 12 bytes before the 32-bit entry count. Each entry is 12 bytes: tag, an offset
        // relative to targetOffset, and a length that is read and ignored.
        readBuffer.position(readBuffer.position() + 12)
        val tagCount = readBuffer.getInt().toLong() and 0xffffffffL // tagCount: 4 bytes

        for (index in 0 until tagCount) {
            val dataTag = readBuffer.getInt() // tag: 4 bytes
            val dataOffset = readBuffer.getInt().toLong() and 0xffffffffL // dataOffset: 4 bytes
            readBuffer.getInt() // dataLength: 4 bytes

            if (1164798569 == dataTag || 1701669481 == dataTag) { // 'Emji' || 'emji'
                val absoluteOffset = targetOffset + dataOffset
                readBuffer.position(absoluteOffset.toInt())
                return MetadataList().apply {
                    // The matched data is read little-endian. The int at its start gives the table
                    // position relative to that start, and the int at the table gives how far back
                    // the vtable lies. The short at the vtable start is its size. Example: a value
                    // of 12 at position 100 puts the table at 112, and if the int there is 8, the
                    // vtable starts at 104.
                    readBuffer.order(ByteOrder.LITTLE_ENDIAN)
                    val dataOffsetLocal = readBuffer.getInt(readBuffer.position())
                    data = readBuffer
                    tablePosition = readBuffer.position() + dataOffsetLocal
                    vtableStart = tablePosition - readBuffer.getInt(tablePosition)
                    vtableSize = readBuffer.getShort(vtableStart)
                }
            }
        }
    }
    // Reached when no record in the first table matches or no entry in the second one does.
    throw IOException("Cannot read metadata.")
}

/**
 * One SocketTimeout for this socket is created and passed to both the stream-level SocketSink and
 * the returned wrapper.
 */
@Throws(IOException::class)
fun Socket.socketSink(): SocketSink {
    val timeout = SocketTimeout(this)
    val newStream = SocketSink(getOutputStream(), timeout)
    return SocketSink(timeout, newStream)
}

/**
 * As with socketSink, one SocketTimeout instance is passed to both the stream-level SocketSource
 * and the returned wrapper.
 */
@Throws(IOException::class)
fun Socket.socketSource(): SocketSource {
    val timeout = SocketTimeout(this)
    val newStream = SocketSource(getInputStream(), timeout)
    return SocketSource(timeout, newStream)
}

/**
 * Sets or clears only the light-status-bar bit and leaves every other visibility flag as it was.
 */
fun Window.setLightStatusBar(isLight: Boolean) {
    if (isLight) {
        decorView.systemUiVisibility =
            decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    } else {
        decorView.systemUiVisibility =
            decorView.systemUiVisibility and (View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv())
    }
}

fun throwIllegal(s: String) {
    throw IllegalArgumentException(s)
}

/**
 * Returns a canonical host string, or null when the host is invalid. Text with a colon is treated
 * as IPv6, with surrounding brackets stripped before parsing. Other text is converted by
 * IDN.toASCII and lowercased with Locale.US, so the result does not depend on the device locale.
 * It is then rejected if empty or if any character is a control character, DEL or above, or one of
 * the listed delimiters.
 */
fun String.canonicalizeHost(): String? {
    return if (contains(":")) {
        val canonicalized = (if (startsWith("[") && endsWith("]")) {
            parseIpv6Address(this, 1, length - 1)
        } else {
            parseIpv6Address(this, 0, length)
        }) ?: return null

        val address = canonicalized.address
        if (address.size == 16) return inet6AddressToAscii(address)
        if (address.size == 4) return canonicalized.hostAddress

        // getByAddress returns 4 or 16 bytes here, so this branch is not expected to run.
        throw AssertionError("Invalid IPv6 address: '$this'")
    } else {
        try {
            val result = IDN.toASCII(this).lowercase(Locale.US)
            if (result.isEmpty()) return null
            for (element in result) {
                if (element <= '\u001F' || element >= '\u007F' || " #%/:?@[\\]".indexOf(
                        element
                    ) != -1) {
                    return null
                }
            }
            result
        } catch (_: IllegalArgumentException) {
            null
        }
    }
}

/**
 * Writes the 16 bytes as colon-separated groups, replacing the longest run of zero groups with
 * "::". A single zero group is not collapsed, and among equal runs the first one wins because the
 * comparison is strict.
 */
private fun inet6AddressToAscii(address: ByteArray): String? {
    // Find the longest run of zero groups to collapse into "::".
    var longestRunOffset = -1
    var longestRunLength = 0

    var i = 0
    // Each pass measures the zero run starting at i, then jumps past the nonzero group that ended
    // it.
    while (i < address.size) {
        var currentRunOffset = i
        while (currentRunOffset < 16 && address[currentRunOffset].toInt() == 0 && address[currentRunOffset + 1].toInt() == 0) {
            currentRunOffset += 2
        }

        val currentRunLength = currentRunOffset - i
        if (currentRunLength > longestRunLength && currentRunLength >= 4) {
            longestRunOffset = i
            longestRunLength = currentRunLength
        }
        i = currentRunOffset + 2
    }

    val result = Buffer().apply {
        var groupOffset = 0
        while (groupOffset < address.size) {
            // One ':' is written here and the next group adds its own, giving "::" in the middle.
            // A run reaching the end needs the second one. Example: groups 1,0,0,0,0,0,0,2 give a
            // run at offset 2 of length 12, so the output is "1", then ':', then ":2", making
            // "1::2".
            if (groupOffset == longestRunOffset) {
                writeByte(':'.code)
                groupOffset += longestRunLength
                if (groupOffset == 16) writeByte(':'.code)
                continue
            }

            if (groupOffset > 0) writeByte(':'.code)
            val group =
                (address[groupOffset].toInt() and 0xff shl 8) or (address[groupOffset + 1].toInt() and 0xff)
            writeHexShort(group)
            groupOffset += 2
        }
    }
    return result.readUtf8()
}
