/*
 * Registers BackHandler with onBack and chooses enabled from the default mask.
 */
package androidx.activity.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.composeWith

// Maps the obfuscated name onto BackHandler: a handles the system back with onBack while enabled;
// bit 0 of the default mask leaves it enabled.
object c_2 {
    /**
     * Example: defaults 1 passes true whatever enabled holds; defaults 0 passes enabled as given.
     */
    @JvmStatic
    fun a(enabled: Boolean, onBack: () -> Unit, composer: Composer, changed: Int, defaults: Int) =
        composeWith(composer) { BackHandler(if (defaults and 1 != 0) true else enabled, onBack) }
}
