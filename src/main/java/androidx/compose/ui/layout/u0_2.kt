package androidx.compose.ui.layout

// Maps the obfuscated name onto the measure scope of a subcomposing layout.
typealias u0_2 = SubcomposeMeasureScope
