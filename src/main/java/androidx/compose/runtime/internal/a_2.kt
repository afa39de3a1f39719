package androidx.compose.runtime.internal

// Maps the obfuscated name onto Compose's composable lambda: a key, whether it is tracked, and the
// block that it runs.
class a_2(key: Int, tracked: Boolean, block: Any) : ComposableLambda by composableLambdaInstance(key, tracked, block)
