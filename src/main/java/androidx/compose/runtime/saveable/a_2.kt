/*
 * Calls rememberSaveable from a raw composer and hands the remembered value back out of
 * composeWith.
 */
package androidx.compose.runtime.saveable

import androidx.compose.runtime.Composer
import androidx.compose.runtime.composeWith

// Maps the obfuscated name onto rememberSaveable: c remembers what init makes, kept across
// configuration changes and process death and made again when the inputs change; bit 1 of the
// default mask uses the automatic saver.
object a_2 {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun c(inputs: Array<Any?>, saver: Saver<*, *>?, init: () -> Any, composer: Composer, changed: Int, defaults: Int): Any? {
        var value: Any? = null
        composeWith(composer) {
            // A null saver also selects the automatic saver; any other saver is cast to Saver<Any,
            // Any> so that it matches the untyped init.
            value = if (defaults and 2 != 0 || saver == null) rememberSaveable(*inputs, init = init)
            else rememberSaveable(*inputs, saver = saver as Saver<Any, Any>, init = init)
        }
        return value
    }
}
