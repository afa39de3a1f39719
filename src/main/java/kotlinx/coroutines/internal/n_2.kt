/*
 * Exposes Dispatchers.Main as a static field, read once when the object is first loaded.
 */
package kotlinx.coroutines.internal

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainCoroutineDispatcher

// Maps the obfuscated name onto the main dispatcher that MainDispatcherLoader provides.
object n_2 {
    @JvmField
    val a: MainCoroutineDispatcher = Dispatchers.Main
}
