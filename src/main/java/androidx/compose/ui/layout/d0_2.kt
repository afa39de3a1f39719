package androidx.compose.ui.layout

// Maps the obfuscated name onto Measurable.
typealias d0_2 = Measurable
