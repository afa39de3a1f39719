package androidx.compose.runtime

// Maps the obfuscated name onto the Composer that composable bodies receive.
typealias i_2 = Composer
