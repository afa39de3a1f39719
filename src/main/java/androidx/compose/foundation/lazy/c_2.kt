package androidx.compose.foundation.lazy

// Maps the obfuscated name onto LazyItemScope, the scope of a lazy list's item.
typealias c_2 = LazyItemScope
