/*
 * Gives callers a static entry to composableLambda, which keeps the lambda in the given composer's
 * slot table under key.
 */
package androidx.compose.runtime.internal

import androidx.compose.runtime.Composer

// Maps the obfuscated name onto the composable lambdas that compiled bodies remember: b keeps one
// tracked lambda per key in the composition, updated to the latest block.
object f {
    @JvmStatic
    fun b(key: Int, block: Any, composer: Composer): ComposableLambda = composableLambda(composer, key, true, block)
}
