package androidx.lifecycle

/**
 * The obfuscated name of Observer whose callback the app's code implements as b.
 */
fun interface k0_2<T> : Observer<T> {
    fun b(t: T)

    override fun onChanged(value: T) = b(value)
}
