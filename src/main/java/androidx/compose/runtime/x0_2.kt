package androidx.compose.runtime

// Maps the obfuscated name onto MutableState, the state that the decompiled bodies write.
typealias x0_2<T> = MutableState<T>
