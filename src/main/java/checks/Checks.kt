/*
 * Validates arguments and hands them back typed as non-null, so a caller can check and use a value
 * in one expression.
 */
package checks

/**
 * Argument checks that fail fast with the usual exceptions.
 */
object Checks {

    /** Gives back the reference, failing at once when it is null. */
    @JvmStatic
    fun <T> checkNotNull(reference: T?): T = reference ?: throw NullPointerException()

    /** Throws IllegalArgumentException for a null or empty string. */
    @JvmStatic
    fun checkNotEmpty(value: String?): String {
        // require throws IllegalArgumentException, and its contract smart-casts value to String
        // for the return.
        require(!value.isNullOrEmpty()) { "Given String is empty or null" }
        return value
    }
}
