/*
 * Looks up a system service by its class through ContextCompat.
 */
package a1

import android.content.Context
import androidx.core.content.ContextCompat

/** ContextCompat under its shortened name: b gets a system service by its class. */
object b_2 {
    /**
     * Yields null when the class names no known service.
     */
    @JvmStatic
    fun <T> b(context: Context, serviceClass: Class<T>): T? = ContextCompat.getSystemService(context, serviceClass)
}
