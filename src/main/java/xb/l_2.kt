/*
 * Always throws IllegalArgumentException with the message, so a call never returns.
 */
package xb

// Maps the obfuscated name onto the standard library's argument check failure.
object l_2 {
    @JvmStatic
    fun y(message: String): Nothing = throw IllegalArgumentException(message)
}
