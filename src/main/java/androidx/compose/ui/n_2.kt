package androidx.compose.ui

// Maps the obfuscated name onto Modifier.
typealias n_2 = Modifier
