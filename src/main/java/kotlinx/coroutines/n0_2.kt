/*
 * Exposes the Dispatchers object itself through the static field a.
 */
package kotlinx.coroutines

// Maps the obfuscated name onto Dispatchers.
object n0_2 {
    @JvmField
    val a = Dispatchers
}
