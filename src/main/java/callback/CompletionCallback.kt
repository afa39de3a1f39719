package callback

/** Runs once when a neon object has lit all its parts. */
typealias CompletionCallback = () -> Unit
