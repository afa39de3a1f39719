package z

// Maps the obfuscated name onto Rect, the bounds of a layout in the window.
typealias d_2 = androidx.compose.ui.geometry.Rect
