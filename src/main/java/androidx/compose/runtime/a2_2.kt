package androidx.compose.runtime

// Maps the obfuscated name onto State, the read-only view of a state.
typealias a2_2<T> = State<T>
