package checks

/**
 * Argument checks that fail fast with the usual exceptions.
 */
object Checks {

    @JvmStatic
    fun <T : Any> checkNotNull(value: T?): T = requireNotNull(value)

    /** Throws IllegalArgumentException for a null or empty string. */
    @JvmStatic
    fun checkNotEmpty(value: String?): String {
        require(!value.isNullOrEmpty()) { "Given String is empty or null" }
        return value
    }
}
