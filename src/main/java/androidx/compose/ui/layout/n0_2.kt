package androidx.compose.ui.layout

// Maps the obfuscated name onto Placeable.
typealias n0_2 = Placeable
