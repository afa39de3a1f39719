package androidx.compose.ui.layout

// Maps the obfuscated name onto LayoutCoordinates, which position callbacks receive.
typealias o_2 = LayoutCoordinates
