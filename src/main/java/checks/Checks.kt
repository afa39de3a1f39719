package checks

object Checks {

    /** Gives back the reference, failing at once when it is null. */
    @JvmStatic
    fun <T> checkNotNull(reference: T?): T = reference ?: throw NullPointerException()
}
